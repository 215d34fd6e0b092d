/*
 * Returns every job that has a preferential accept date set, whatever that date is.
 */
package com.ixlalin.tasker.data.local.criteria

import com.ixlalin.tasker.data.local.Job
import io.realm.Realm
import io.realm.RealmResults

class JobPreferentials : RealmCriteria<Job> {
    override fun toRealmResults(realm: Realm): RealmResults<Job> {
        return realm.where(Job::class.java).isNotNull("preferentialAcceptDate").findAll()
    }
}
