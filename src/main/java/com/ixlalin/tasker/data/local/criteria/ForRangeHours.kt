/*
 * Finds jobs whose date lies strictly inside a window of the given number of hours on each side of
 * now.
 */
package com.ixlalin.tasker.data.local.criteria

import com.ixlalin.tasker.data.local.Job
import io.realm.Realm
import io.realm.RealmResults
import org.joda.time.DateTime

class ForRangeHours(val hours: Int) : RealmCriteria<Job> {
    override fun toRealmResults(realm: Realm): RealmResults<Job> {
        val now = DateTime()
        // With hours = 2 at 10:00, the window runs from 08:00 to 12:00, and both ends are
        // excluded.
        val past = now.plusHours(-hours).toDate()
        val future = now.plusHours(hours).toDate()

        return realm.where(Job::class.java)
                .greaterThan("date", past)
                .lessThan("date", future)
                .findAll()
    }
}
