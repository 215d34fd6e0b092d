/*
 * Finds ongoing notifications that are not yet processed, leaving out both the show-tracking and
 * hide-tracking types.
 */
package com.ixlalin.tasker.data.local.criteria

import com.ixlalin.tasker.data.local.Notification
import com.ixlalin.tasker.data.local.NotificationType
import io.realm.Realm
import io.realm.RealmResults

class NotificationOngoing : RealmCriteria<Notification> {
    override fun toRealmResults(realm: Realm): RealmResults<Notification> {
        // The chained conditions are joined by and, so a notification must pass all four filters
        // to match.
        return realm.where(Notification::class.java)
                .equalTo("ongoing", true)
                .equalTo("processed", false)
                .notEqualTo("type", NotificationType.SHOW_TRACKING.type)
                .notEqualTo("type", NotificationType.HIDE_TRACKING.type)
                .findAll()
    }
}
