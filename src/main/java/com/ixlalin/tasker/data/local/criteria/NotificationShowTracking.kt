/*
 * Lists show-tracking notifications that are not yet processed, ordered by sent time.
 */
package com.ixlalin.tasker.data.local.criteria

import com.ixlalin.tasker.data.local.Notification
import com.ixlalin.tasker.data.local.NotificationType
import io.realm.Realm
import io.realm.RealmResults

class NotificationShowTracking : RealmCriteria<Notification> {
    override fun toRealmResults(realm: Realm): RealmResults<Notification> {
        // A single-field sort defaults to ascending, so the oldest sent notification comes first.
        return realm.where(Notification::class.java)
                .equalTo("type", NotificationType.SHOW_TRACKING.type)
                .equalTo("processed", false)
                .sort("sentAt")
                .findAll()
    }
}
