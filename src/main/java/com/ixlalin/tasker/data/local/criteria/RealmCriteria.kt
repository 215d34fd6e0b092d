/*
 * A Criteria that can build live Realm results on an instance the caller has opened and still
 * owns.
 */
package com.ixlalin.tasker.data.local.criteria

import io.realm.Realm
import io.realm.RealmModel
import io.realm.RealmResults

interface RealmCriteria<T : RealmModel> : Criteria<T> {
    fun toRealmResults(realm: Realm): RealmResults<T>
}
