/*
 * Lists every entry of type payment, newest first by creation time, and leaves out entries of any
 * other type.
 */
package com.ixlalin.tasker.data.local.criteria

import com.ixlalin.tasker.data.local.Entry
import io.realm.Realm
import io.realm.RealmResults
import io.realm.Sort

class EntriesPayments : RealmCriteria<Entry> {
    override fun toRealmResults(realm: Realm): RealmResults<Entry> {
        return realm.where(Entry::class.java)
                .equalTo("type", "payment")
                .sort("createdAt", Sort.DESCENDING)
                .findAll()
    }
}
