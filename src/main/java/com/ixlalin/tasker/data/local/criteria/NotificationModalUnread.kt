/*
 * Selects notifications that are both marked modal and still unread; setting read to true removes
 * one from the result.
 */
package com.ixlalin.tasker.data.local.criteria

import com.ixlalin.tasker.data.local.Notification
import io.realm.Realm
import io.realm.RealmResults

class NotificationModalUnread : RealmCriteria<Notification> {
    override fun toRealmResults(realm: Realm): RealmResults<Notification> {
        return realm.where(Notification::class.java).equalTo("modal", true).equalTo("read", false).findAll()
    }
}
