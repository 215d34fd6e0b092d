/*
 * Stores and reads Photo records in the default Realm, opening and closing an instance inside each
 * call. Lookup and single removal match on the "desktop" field rather than an id. Reads return
 * detached copies, and writes run inside executeTransaction with the close in finally.
 */
package com.ixlalin.tasker.data.local.daos

import com.ixlalin.tasker.data.local.Photo
import com.ixlalin.tasker.data.local.criteria.Criteria
import com.ixlalin.tasker.data.local.criteria.RealmCriteria
import io.realm.Realm
import io.realm.RealmObject

object PhotoDao : Dao<Photo> {

    override fun all(): List<Photo> {
        val realm = Realm.getDefaultInstance()
        val result = realm.copyFromRealm(realm.where(Photo::class.java).findAll())
        realm.close()
        return result
    }

    /**
     * The id argument is matched against "desktop"; when nothing matches, abort closes the realm
     * and null is returned.
     */
    override fun find(id: String): Photo? {
        val realm = Realm.getDefaultInstance()
        val photo = realm.where(Photo::class.java).equalTo("desktop", id).findFirst() ?: return abort(realm)
        val result = realm.copyFromRealm(photo)
        realm.close()
        return result
    }

    /**
     * Upserts by primary key and hands back the caller's own instance, not the managed copy.
     */
    override fun add(item: Photo): Photo {
        val realm = Realm.getDefaultInstance()
        try {
            realm.executeTransaction {
                realm.copyToRealmOrUpdate(item)
            }
        } finally {
            realm.close()
        }

        return item
    }

    /**
     * The whole list is written in one transaction, so an exception rolls back every item.
     */
    override fun add(items: List<Photo>): List<Photo> {
        val realm = Realm.getDefaultInstance()
        try {
            realm.executeTransaction {
                realm.copyToRealmOrUpdate(items)
            }
        } finally {
            realm.close()
        }

        return items
    }

    override fun update(item: Photo): Photo {
        val realm = Realm.getDefaultInstance()
        try {
            realm.executeTransaction {
                realm.copyToRealmOrUpdate(item)
            }
        } finally {
            realm.close()
        }

        return item
    }

    /**
     * The lookup runs before the transaction on the same realm, so the found object stays valid
     * until close. When nothing matches, the transaction commits without deleting anything.
     */
    override fun remove(item: Photo) {
        val realm = Realm.getDefaultInstance()
        val photo = realm.where(Photo::class.java).equalTo("desktop", item.desktop).findFirst()

        try {
            realm.executeTransaction {
                if (photo != null) {
                    RealmObject.deleteFromRealm(photo)
                }
            }
        } finally {
            realm.close()
        }
    }

    override fun remove(query: Criteria<Photo>) {
        val realmCriteria = query as RealmCriteria
        val realm = Realm.getDefaultInstance()
        try {
            realm.executeTransaction {
                realmCriteria.toRealmResults(realm).deleteAllFromRealm()
            }
        } finally {
            realm.close()
        }
    }

    /**
     * The RealmResults are copied into plain objects before close, because managed results become
     * unusable once the realm is closed.
     */
    override fun query(query: Criteria<Photo>): List<Photo> {
        val realmCriteria = query as RealmCriteria
        val realm = Realm.getDefaultInstance()
        val result = realm.copyFromRealm(realmCriteria.toRealmResults(realm))
        realm.close()
        return result
    }

    private fun abort(realm: Realm): Photo? {
        realm.close()
        return null
    }

}
