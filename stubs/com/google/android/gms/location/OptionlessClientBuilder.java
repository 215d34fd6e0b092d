// Stand-in for Google Play services' fused location (com.google.android.gms.location), which needs the
// Google Play services app this host lacks: the client builder's entry point in Java, since
// GoogleApiClient hands an API added without options a null options value, which a Kotlin override
// of the @NonNull parameter refuses.
package com.google.android.gms.location;

import android.content.Context;
import android.os.Looper;
import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.internal.ClientSettings;

abstract class OptionlessClientBuilder extends Api.AbstractClientBuilder<Api.Client, Api.ApiOptions.NoOptions> {

    @Override
    public Api.Client buildClient(Context context, Looper looper, ClientSettings settings, Api.ApiOptions.NoOptions options,
                                  GoogleApiClient.ConnectionCallbacks callbacks,
                                  GoogleApiClient.OnConnectionFailedListener failedListener) {
        return buildClient(looper);
    }

    /** The client, whose callbacks go to the GoogleApiClient's looper. */
    protected abstract Api.Client buildClient(Looper looper);
}
