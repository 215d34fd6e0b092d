/*
 * Lists the credit and debit entries that belong to one parent entry id, newest first by creation
 * time.
 */
package com.ixlalin.tasker.data.local.criteria

import com.ixlalin.tasker.data.local.Entry
import io.realm.Realm
import io.realm.RealmResults
import io.realm.Sort

class EntriesStatementWithParentEntryId(val parentEntryId: String) : RealmCriteria<Entry> {
    override fun toRealmResults(realm: Realm): RealmResults<Entry> {
        // The group keeps the or between credit and debit apart from the parent id test, so that
        // test applies to both types.
        return realm.where(Entry::class.java)
                .beginGroup()
                .equalTo("type", "credit")
                .or()
                .equalTo("type", "debit")
                .endGroup()
                .equalTo("parentEntryId", parentEntryId)
                .sort("createdAt", Sort.DESCENDING)
                .findAll()
    }
}
