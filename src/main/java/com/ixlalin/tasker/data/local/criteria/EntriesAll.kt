/*
 * Returns every stored Entry with no filter or sort, in whatever order Realm yields them.
 */
package com.ixlalin.tasker.data.local.criteria

import com.ixlalin.tasker.data.local.Entry
import io.realm.Realm
import io.realm.RealmResults

class EntriesAll : RealmCriteria<Entry> {
    override fun toRealmResults(realm: Realm): RealmResults<Entry> {
        return realm.where(Entry::class.java)
                .findAll()
    }
}
