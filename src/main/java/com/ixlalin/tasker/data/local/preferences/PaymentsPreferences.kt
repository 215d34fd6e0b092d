/*
 * Wraps an injected SharedPreferences and exposes two boolean flags. Unlike the other preference
 * classes here, it does not open a file itself. SESSION_FILENAME is a public constant.
 */
package com.ixlalin.tasker.data.local.preferences

import android.content.SharedPreferences

class PaymentsPreferences(private val sharedPreferences: SharedPreferences){

    companion object {
        const val SESSION_FILENAME = "payment_file"

        private const val EARN_MORE_NEWS_DIALOG = "earn_more_news_dialog"
        private const val FIRST_ACCESS_FUTURE_EARNINGS = "first_access_future_earnings"
    }

    var hasViewedDialogEarnMoreDialogNews: Boolean
        get() = sharedPreferences.getBoolean(EARN_MORE_NEWS_DIALOG, false)
        set(isViewed) {
            sharedPreferences.edit().putBoolean(EARN_MORE_NEWS_DIALOG, isViewed).apply()
        }

    /**
     * Defaults to true, so this reads as a first access until false is written.
     */
    var isFirstAccessFutureEarnings: Boolean
        get() = sharedPreferences.getBoolean(FIRST_ACCESS_FUTURE_EARNINGS, true)
        set(isViewed) {
            sharedPreferences.edit().putBoolean(FIRST_ACCESS_FUTURE_EARNINGS, isViewed).apply()
        }
}
