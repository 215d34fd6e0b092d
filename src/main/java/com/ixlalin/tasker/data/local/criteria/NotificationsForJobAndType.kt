/*
 * Selects stored notifications that match both a job id and a notification type. The type is
 * compared through the string held in the enum's type property, and both equalities must hold.
 */
package com.ixlalin.tasker.data.local.criteria

import com.ixlalin.tasker.data.local.Notification
import com.ixlalin.tasker.data.local.NotificationType

import io.realm.Realm
import io.realm.RealmResults

class NotificationsForJobAndType(val jobId: String, val notificationType: NotificationType) : RealmCriteria<Notification> {
    override fun toRealmResults(realm: Realm): RealmResults<Notification> {
        return realm.where(Notification::class.java)
                .equalTo("jobId", jobId)
                .equalTo("type", notificationType.type)
                .findAll()
    }
}
