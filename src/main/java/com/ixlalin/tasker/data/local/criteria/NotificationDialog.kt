/*
 * Selects notifications whose url equals the fixed dialog link exactly; any other url, even a
 * close variant, does not match.
 */
package com.ixlalin.tasker.data.local.criteria

import com.ixlalin.tasker.data.local.Notification
import io.realm.Realm
import io.realm.RealmResults

class NotificationDialog : RealmCriteria<Notification> {
    override fun toRealmResults(realm: Realm): RealmResults<Notification> {
        return realm.where(Notification::class.java)
                .equalTo("url", "ixlalin://dialog")
                .findAll()
    }
}
