/*
 * Finds hide-tracking notifications that are not yet processed; once its processed flag is set, a
 * notification drops out of this result.
 */
package com.ixlalin.tasker.data.local.criteria

import com.ixlalin.tasker.data.local.Notification
import com.ixlalin.tasker.data.local.NotificationType
import io.realm.Realm
import io.realm.RealmResults

class NotificationHidenTracking : RealmCriteria<Notification> {
    override fun toRealmResults(realm: Realm): RealmResults<Notification> {
        return realm.where(Notification::class.java)
                .equalTo("type", NotificationType.HIDE_TRACKING.type)
                .equalTo("processed", false)
                .findAll()
    }
}
