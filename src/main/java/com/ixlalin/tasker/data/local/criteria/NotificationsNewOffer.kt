/*
 * Selects notifications whose type field is the literal "new_offer", whatever job or offer they
 * belong to. No sort is applied.
 */
package com.ixlalin.tasker.data.local.criteria

import com.ixlalin.tasker.data.local.Notification

import io.realm.Realm
import io.realm.RealmResults

class NotificationsNewOffer : RealmCriteria<Notification> {
    override fun toRealmResults(realm: Realm): RealmResults<Notification> {
        return realm.where(Notification::class.java)
                .equalTo("type", "new_offer")
                .findAll()
    }
}
