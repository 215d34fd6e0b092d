/*
 * Finds jobs dated before the given date that are still unconfirmed and have a tasker id; unlike
 * ActiveJobsNotConfirmedByTasker, it keeps cancelled and skipped jobs.
 */
package com.ixlalin.tasker.data.local.criteria

import com.ixlalin.tasker.data.local.Job
import io.realm.Realm
import io.realm.RealmResults
import java.util.Date

class JobsNotConfirmedByTasker(val date: Date) : RealmCriteria<Job> {
    override fun toRealmResults(realm: Realm): RealmResults<Job> {
        return realm.where(Job::class.java).lessThan("date", date)
                .and().equalTo("confirmed", false)
                .and().isNotNull("tasker.id")
                .findAll()
    }
}
