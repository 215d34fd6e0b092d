/*
 * Stores a notification offer date and a shown-offer counter in their own private
 * SharedPreferences file. Every access reads from storage, and edits are saved with apply, which
 * returns before the disk write finishes.
 */
package com.ixlalin.tasker.data.local.preferences

import android.content.Context
import android.content.SharedPreferences
import java.util.Date

class NotificationPreferences(var context: Context) {

    internal val SESSION_FILENAME = "notification_file"
    internal val NOTIFICATION_OFFER_DATE = "notification_offer_date"
    internal val SHOWED_OFFER_COUNT = "showed_offer_count"

    /**
     * A missing value gives Date(0), so any comparison against it sees a date at the epoch.
     */
    var notificationOfferDate: Date
        get() = Date(getSharedPreferences().getLong(NOTIFICATION_OFFER_DATE, 0))
        set(date) = getSharedPreferences().edit().putLong(NOTIFICATION_OFFER_DATE, date.time).apply()

    var showedOfferCount: Int
        get() = getSharedPreferences().getInt(SHOWED_OFFER_COUNT, 0)
        set(count) {
            getSharedPreferences().edit().putInt(SHOWED_OFFER_COUNT, count).apply()
        }

    private fun getSharedPreferences(): SharedPreferences {
        return context.getSharedPreferences(SESSION_FILENAME, Context.MODE_PRIVATE)
    }
}
