/*
 * Stores two feedback values, a date kept as epoch milliseconds and a job count, in a private
 * SharedPreferences file. Each value is read fresh on every access and written with apply.
 */
package com.ixlalin.tasker.data.local.preferences

import android.content.Context
import android.content.SharedPreferences
import java.util.Date

class FeedbackPreferences(var context: Context) {

    internal val SESSION_FILENAME = "feedback_file"
    internal val FEEDBACK_DATE = "feedback_date"
    internal val FEEDBACK_JOB_COUNT = "job_count"

    /**
     * An unset value reads as 0, which gives Date(0), the epoch.
     */
    var feedbackDate: Date
        get() = Date(getSharedPreferences().getLong(FEEDBACK_DATE, 0))
        set(date) {
            getSharedPreferences().edit().putLong(FEEDBACK_DATE, date.time).apply()
        }

    /**
     * Defaults to 10 until it is first written.
     */
    var jobCount: Int
        get() = getSharedPreferences().getInt(FEEDBACK_JOB_COUNT, 10)
        set(jobCount) {
            getSharedPreferences().edit().putInt(FEEDBACK_JOB_COUNT, jobCount).apply()
        }

    private fun getSharedPreferences(): SharedPreferences {
        return context.getSharedPreferences(SESSION_FILENAME, Context.MODE_PRIVATE)
    }
}
