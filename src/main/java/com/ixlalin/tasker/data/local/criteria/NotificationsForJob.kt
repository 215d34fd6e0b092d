/*
 * Returns all notifications whose job id equals the given id exactly; an id with no notifications
 * yields an empty result.
 */
package com.ixlalin.tasker.data.local.criteria

import com.ixlalin.tasker.data.local.Notification
import io.realm.Realm
import io.realm.RealmResults

class NotificationsForJob(val jobId: String) : RealmCriteria<Notification> {
    override fun toRealmResults(realm: Realm): RealmResults<Notification> {
        return realm.where(Notification::class.java).equalTo("jobId", jobId).findAll()
    }
}
