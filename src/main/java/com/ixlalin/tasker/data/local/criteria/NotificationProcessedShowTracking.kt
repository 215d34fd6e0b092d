/*
 * Selects show-tracking notifications that have already been processed, the counterpart of
 * NotificationShowTracking, and applies no sort.
 */
package com.ixlalin.tasker.data.local.criteria

import com.ixlalin.tasker.data.local.Notification
import com.ixlalin.tasker.data.local.NotificationType
import io.realm.Realm
import io.realm.RealmResults

class NotificationProcessedShowTracking : RealmCriteria<Notification> {
    override fun toRealmResults(realm: Realm): RealmResults<Notification> {
        return realm.where(Notification::class.java)
                .equalTo("type", NotificationType.SHOW_TRACKING.type)
                .equalTo("processed", true)
                .findAll()
    }
}
