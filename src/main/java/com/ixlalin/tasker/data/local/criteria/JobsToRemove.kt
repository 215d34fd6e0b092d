/*
 * Selects jobs that have no preferential accept date, or one on or after the expire date.
 */
package com.ixlalin.tasker.data.local.criteria

import com.ixlalin.tasker.data.local.Job
import io.realm.Realm
import io.realm.RealmResults
import java.util.Date

class JobsToRemove(val expireDate: Date) : RealmCriteria<Job> {
    override fun toRealmResults(realm: Realm): RealmResults<Job> {
        // The or makes a job match when either condition holds, so a missing date alone is enough.
        return realm.where(Job::class.java)
                .isNull("preferentialAcceptDate")
                .or()
                .greaterThanOrEqualTo("preferentialAcceptDate", expireDate)
                .findAll()
    }
}
