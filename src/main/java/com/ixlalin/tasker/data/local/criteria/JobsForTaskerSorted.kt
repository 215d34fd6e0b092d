/*
 * Lists jobs that have a tasker id. Jobs with the latest preferential accept date come first, and
 * ties are ordered by earliest job date.
 */
package com.ixlalin.tasker.data.local.criteria

import com.ixlalin.tasker.data.local.Job
import io.realm.Realm
import io.realm.RealmResults
import io.realm.Sort

class JobsForTaskerSorted : RealmCriteria<Job> {
    override fun toRealmResults(realm: Realm): RealmResults<Job> {
        return realm.where(Job::class.java)
                .isNotNull("tasker.id")
                .sort(arrayOf("preferentialAcceptDate", "date"),
                        arrayOf(Sort.DESCENDING, Sort.ASCENDING))
                .findAll()
    }
}
