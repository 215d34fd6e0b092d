/*
 * Selects offers that are still open: pending or accepted, marked available, tied to a job, not of
 * confirmation type, and dated after now, with the soonest job first.
 */
package com.ixlalin.tasker.data.local.criteria

import com.ixlalin.tasker.data.local.Offer

import io.realm.Realm
import io.realm.RealmResults
import io.realm.Sort

import java.util.Date

class OffersAvailable : RealmCriteria<Offer> {

    override fun toRealmResults(realm: Realm): RealmResults<Offer> {
        return realm.where(Offer::class.java)
                .beginGroup()
                .equalTo("state", "pending")
                .or()
                .equalTo("state", "accepted")
                .endGroup()
                .equalTo("available", true)
                .isNotNull("job")
                .greaterThan("jobDate", Date())
                .notEqualTo("type", "confirmation")
                .sort("jobDate", Sort.ASCENDING)
                .findAll()
    }
}
