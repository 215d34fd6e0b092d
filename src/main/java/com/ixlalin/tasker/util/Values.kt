/*
 * App-wide constants: weekday labels, result codes and the location permission request.
 */
package com.ixlalin.tasker.util

import android.Manifest.permission.ACCESS_COARSE_LOCATION
import android.Manifest.permission.ACCESS_FINE_LOCATION

/**
 * Lowercase English day keys map to Portuguese labels; the mutable map is built on first access.
 */
val WEEKDAYS by lazy {
    mutableMapOf("monday" to "Segunda",
        "tuesday" to "Terça",
        "wednesday" to "Quarta",
        "thursday" to "Quinta",
        "friday" to "Sexta",
        "saturday" to "Sábado",
        "sunday" to "Domingo")
}

val SUCCESS = 1
val FAILURE = 0

val LOCATION_PERMISSION_REQUEST = 1001
val LOCATION_PERMISSIONS = arrayOf(
    ACCESS_FINE_LOCATION,
    ACCESS_COARSE_LOCATION,
)
