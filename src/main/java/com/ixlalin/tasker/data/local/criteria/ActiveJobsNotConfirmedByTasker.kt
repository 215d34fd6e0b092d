/*
 * Selects jobs dated strictly before the given date that are still unconfirmed and have a tasker
 * id set, leaving out jobs whose state is cancelled or skipped.
 */
package com.ixlalin.tasker.data.local.criteria

import com.ixlalin.tasker.data.local.Job
import io.realm.Realm
import io.realm.RealmResults
import java.util.Date

class ActiveJobsNotConfirmedByTasker(val date: Date) : RealmCriteria<Job> {
    override fun toRealmResults(realm: Realm): RealmResults<Job> {
        return realm.where(Job::class.java).lessThan("date", date)
                .and().equalTo("confirmed", false)
                .and().isNotNull("tasker.id")
                .and().notEqualTo("state", "cancelled")
                .and().notEqualTo("state", "skipped")
                .findAll()
    }
}
