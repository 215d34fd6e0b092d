// Stand-in for the Places SDK's entry point (com.google.android.libraries.places.api.Places), which no
// registry here serves. Initialising takes the API key from the manifest's meta-data; the clients it
// makes search with the platform's Geocoder.
package com.google.android.libraries.places.api

import android.content.Context
import com.google.android.libraries.places.api.net.PlacesClient

object Places {

    private var apiKey: String? = null

    @JvmStatic
    fun initialize(context: Context, apiKey: String?) {
        require(!apiKey.isNullOrEmpty()) { "API key must not be null or empty" }
        this.apiKey = apiKey
    }

    @JvmStatic
    fun isInitialized(): Boolean = apiKey != null

    @JvmStatic
    fun createClient(context: Context): PlacesClient {
        check(isInitialized()) { "Places must be initialized first" }
        return PlacesClient(context.applicationContext ?: context)
    }
}
