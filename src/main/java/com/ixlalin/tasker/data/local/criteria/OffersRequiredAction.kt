/*
 * Selects offers awaiting a response: confirmation type, still available and pending. Unlike
 * OffersAvailable, it has no date check, no job check and no sort.
 */
package com.ixlalin.tasker.data.local.criteria

import com.ixlalin.tasker.data.local.Offer

import io.realm.Realm
import io.realm.RealmResults

class OffersRequiredAction : RealmCriteria<Offer> {

    override fun toRealmResults(realm: Realm): RealmResults<Offer> {
        return realm.where(Offer::class.java)
                .equalTo("type", "confirmation")
                .equalTo("available", true)
                .equalTo("state", "pending")
                .findAll()
    }
}
