/*
 * Selects every stored offer with no filter and no sort, so the results come back in unspecified
 * order.
 */
package com.ixlalin.tasker.data.local.criteria

import com.ixlalin.tasker.data.local.Offer

import io.realm.Realm
import io.realm.RealmResults

class OffersAll : RealmCriteria<Offer> {
    override fun toRealmResults(realm: Realm): RealmResults<Offer> {
        return realm.where(Offer::class.java)
                .findAll()
    }
}
