/*
 * Collects notifications with none of the ongoing, processed or outbound flags set to true,
 * excluding the new_offer, show-tracking and hide-tracking types.
 */
package com.ixlalin.tasker.data.local.criteria

import com.ixlalin.tasker.data.local.Notification
import com.ixlalin.tasker.data.local.NotificationType
import io.realm.Realm
import io.realm.RealmResults

class NotificationsForDefaultStrategy : RealmCriteria<Notification> {
    override fun toRealmResults(realm: Realm): RealmResults<Notification> {
        // Testing notEqualTo true rather than equalTo false also admits any record whose flag is
        // null, if the field allows null.
        return realm.where(Notification::class.java)
                .notEqualTo("ongoing", true)
                .notEqualTo("processed", true)
                .notEqualTo("outbound", true)
                .notEqualTo("type", "new_offer")
                .notEqualTo("type", NotificationType.SHOW_TRACKING.type)
                .notEqualTo("type", NotificationType.HIDE_TRACKING.type)
                .findAll()
    }
}
