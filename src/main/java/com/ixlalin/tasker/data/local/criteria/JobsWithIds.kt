/*
 * Fetches the jobs whose id is among the given ids; an id with no matching job simply adds nothing
 * to the result.
 */
package com.ixlalin.tasker.data.local.criteria

import com.ixlalin.tasker.data.local.Job
import io.realm.Realm
import io.realm.RealmResults

class JobsWithIds(val jobIds: Array<String>) : RealmCriteria<Job> {
    override fun toRealmResults(realm: Realm): RealmResults<Job> {
        return realm.where(Job::class.java).`in`("id", jobIds)
                .findAll()
    }
}
