/*
 * Selects every stored notification whose offerId equals the given id, in no particular order. An
 * id that matches nothing gives empty results.
 */
package com.ixlalin.tasker.data.local.criteria

import com.ixlalin.tasker.data.local.Notification

import io.realm.Realm
import io.realm.RealmResults

class NotificationsForOffer(val offerId: String) : RealmCriteria<Notification> {
    override fun toRealmResults(realm: Realm): RealmResults<Notification> {
        return realm.where(Notification::class.java)
                .equalTo("offerId", offerId)
                .findAll()
    }
}
