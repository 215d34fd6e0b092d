/*
 * Selects every stored tasker with no filter or sort. The results stay bound to the Realm passed
 * in.
 */
package com.ixlalin.tasker.data.local.criteria

import com.ixlalin.tasker.data.local.Tasker

import io.realm.Realm
import io.realm.RealmResults

class TaskersAll : RealmCriteria<Tasker> {
    override fun toRealmResults(realm: Realm): RealmResults<Tasker> {
        return realm.where(Tasker::class.java)
                .findAll()
    }
}
