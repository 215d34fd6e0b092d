/*
 * Finds outbound, unprocessed notifications sent within the last ten minutes, leaving out the
 * show-tracking and hide-tracking types.
 */
package com.ixlalin.tasker.data.local.criteria

import com.ixlalin.tasker.data.local.Notification
import com.ixlalin.tasker.data.local.NotificationType
import io.realm.Realm
import io.realm.RealmResults
import org.joda.time.DateTime

class NotificationOutbound : RealmCriteria<Notification> {

    override fun toRealmResults(realm: Realm): RealmResults<Notification> {
        // The window is measured back from call time: at 12:00 the reference is 11:50, and a
        // notification sent exactly at 11:50 is excluded.
        val referenceDate = DateTime.now().minus(INTERVAL_NOTIFICATIONS_MILLISECONDS)
        return realm.where(Notification::class.java)
                .equalTo("outbound", true).equalTo("processed", false)
                .notEqualTo("type", NotificationType.SHOW_TRACKING.type)
                .notEqualTo("type", NotificationType.HIDE_TRACKING.type)
                .greaterThan("sentAt", referenceDate.toDate())
                .findAll()
    }

    /**
     * The interval works out to 1000 × 60 × 10 = 600000 milliseconds.
     */
    companion object {

        /**
         * Interval in milliseconds that we use to fetch the outbound notifications
         */
        private val INTERVAL_NOTIFICATIONS_MILLISECONDS: Long = 1000 * 60 * 10 // 10 minutes
    }
}
