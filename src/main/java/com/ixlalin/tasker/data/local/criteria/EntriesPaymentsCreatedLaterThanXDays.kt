/*
 * Finds payment entries created strictly after a cutoff set a given number of days back from now.
 */
package com.ixlalin.tasker.data.local.criteria

import com.ixlalin.tasker.data.local.Entry
import io.realm.Realm
import io.realm.RealmResults
import org.joda.time.DateTime

class EntriesPaymentsCreatedLaterThanXDays(val days: Int) : RealmCriteria<Entry> {

    override fun toRealmResults(realm: Realm): RealmResults<Entry> {
        // With days = 7 the cutoff is exactly seven days ago, and an entry created at that instant
        // is excluded.
        val checkDate = DateTime.now().minusDays(days)

        return realm.where(Entry::class.java)
                .equalTo("type", "payment")
                .greaterThan("createdAt", checkDate.toDate())
                .findAll()
    }
}
