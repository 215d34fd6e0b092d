/*
 * Reports how the device reaches the network by checking the transports of the active network.
 * getConnectionType keeps no state, needs only a Context, and returns one of the ConnectionType
 * values.
 */
package com.ixlalin.tasker.util.helper

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import androidx.core.content.ContextCompat

object NetworkHelper {

    fun getConnectionType(context: Context): ConnectionType {

        ContextCompat.getSystemService(context, ConnectivityManager::class.java)?.let { connectivityManager ->
            val networkCapabilities =
                connectivityManager.getNetworkCapabilities(connectivityManager.activeNetwork)
            // NO_CONNECTION is returned when the ConnectivityManager service is unavailable or the
            // active network's capabilities are null.
            networkCapabilities?.let {
                // Transports are checked in order, so a network that reports both Wi-Fi and
                // cellular counts as WIFI. A network with none of the three checked transports
                // gives UNKNOWN.
                return when {
                    networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) -> {
                        ConnectionType.WIFI
                    }
                    networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) -> {
                        ConnectionType.CELLULAR
                    }
                    networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET) -> {
                        ConnectionType.ETHERNET
                    }
                    else -> {
                        ConnectionType.UNKNOWN
                    }
                }
            }
        }
        return ConnectionType.NO_CONNECTION
    }

    enum class ConnectionType {
        WIFI, CELLULAR, ETHERNET, UNKNOWN, NO_CONNECTION
    }
}
