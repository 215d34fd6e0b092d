package com.ixlalin.tasker.util.helper

import android.content.Context
import com.google.firebase.crashlytics.FirebaseCrashlytics

/**
 * A helper class to record Exceptions by CrashLytics
 */
object CrashlyticsHelper {

    /**
     * Method to record exception by crashlytics
     * @param exception the exception to record, or null to record a generic one
     * @param context the caller's context, not needed for recording
     */
    fun recordException(exception: Exception?, context: Context? = null) {
        // A null argument is replaced by a generic exception, so the event is still recorded.
        FirebaseCrashlytics.getInstance().recordException(
                exception ?: Exception("Unknown error")
        )
    }

}
