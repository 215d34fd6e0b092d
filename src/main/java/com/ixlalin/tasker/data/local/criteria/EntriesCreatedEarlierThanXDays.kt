/*
 * Finds payment entries created strictly before a cutoff set a given number of days back from now.
 */
package com.ixlalin.tasker.data.local.criteria

import com.ixlalin.tasker.data.local.Entry
import io.realm.Realm
import io.realm.RealmResults
import org.joda.time.DateTime

class EntriesCreatedEarlierThanXDays(val days: Int) : RealmCriteria<Entry> {

    override fun toRealmResults(realm: Realm): RealmResults<Entry> {
        // The cutoff is taken at call time: with days = 30, an entry from 31 days ago matches and
        // one from 29 days ago does not.
        val checkDate = DateTime.now().minusDays(days)

        return realm.where(Entry::class.java)
                .equalTo("type", "payment")
                .lessThan("createdAt", checkDate.toDate())
                .findAll()
    }
}
