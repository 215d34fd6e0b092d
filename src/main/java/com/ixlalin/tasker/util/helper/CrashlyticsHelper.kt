package com.ixlalin.tasker.util.helper

import com.google.firebase.crashlytics.FirebaseCrashlytics

/**
 * A helper class to record Exceptions by CrashLytics
 */
object CrashlyticsHelper {

    /**
     * Method to record exception by crashlytics
     * @param exception the exception to record, or null to record a generic one
     */
    fun recordException(exception: Exception?) {
        // A null argument is replaced by a generic exception, so the event is still recorded.
        FirebaseCrashlytics.getInstance().recordException(
                exception ?: Exception("Unknown error")
        )
    }

}
