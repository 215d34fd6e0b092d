// Stand-in for Google Play services' fused location (com.google.android.gms.location), which needs the
// Google Play services app this host lacks. It hands on to the platform's LocationManager.
package com.google.android.gms.location

import android.content.Context
import com.google.android.gms.common.api.Api

object LocationServices {
    /** Named for GoogleApiClient.Builder.addApi; the client here needs no connection of its own. */
    @JvmField
    val API: Api<Api.ApiOptions.NoOptions> = Api("LocationServices.API", LocalClientBuilder(), Api.ClientKey())

    @JvmStatic
    fun getFusedLocationProviderClient(context: Context): FusedLocationProviderClient {
        return FusedLocationProviderClient(context)
    }
}
