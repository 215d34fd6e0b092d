package com.ixlalin.tasker.util

import android.content.Context
import android.net.ConnectivityManager

/**
 * Tells whether the device has a network connection right now.
 */
class Connectivity(private val context: Context) {

    fun isConnected(): Boolean {
        val connectivityManager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager?
        return connectivityManager?.activeNetworkInfo?.isConnected == true
    }
}
