/*
 * Selects every stored photo, unfiltered and unsorted, against the Realm the caller supplies.
 */
package com.ixlalin.tasker.data.local.criteria

import com.ixlalin.tasker.data.local.Photo

import io.realm.Realm
import io.realm.RealmResults

class PhotosAll : RealmCriteria<Photo> {
    override fun toRealmResults(realm: Realm): RealmResults<Photo> {
        return realm.where(Photo::class.java).findAll()
    }
}
