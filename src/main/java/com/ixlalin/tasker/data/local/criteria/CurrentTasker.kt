/*
 * Returns every stored Tasker with no filter or sort, so the caller gets all rows rather than one.
 */
package com.ixlalin.tasker.data.local.criteria

import com.ixlalin.tasker.data.local.Tasker
import io.realm.Realm
import io.realm.RealmResults

class CurrentTasker : RealmCriteria<Tasker> {
    override fun toRealmResults(realm: Realm): RealmResults<Tasker> {
        return realm.where(Tasker::class.java).findAll()
    }
}
