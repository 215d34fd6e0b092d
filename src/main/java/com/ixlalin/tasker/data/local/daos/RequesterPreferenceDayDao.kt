/*
 * Stores and reads RequesterPreferenceDay records in the default Realm, keyed by the "id" field.
 * Unlike the object daos it is a class, but it holds no state, so separate instances all act on
 * the same default realm. Each call opens an instance, detaches read results with copyFromRealm,
 * runs writes in executeTransaction and closes the realm in finally or before returning.
 */
package com.ixlalin.tasker.data.local.daos

import com.ixlalin.tasker.data.local.RequesterPreferenceDay
import com.ixlalin.tasker.data.local.criteria.Criteria
import com.ixlalin.tasker.data.local.criteria.RealmCriteria
import io.realm.Realm
import io.realm.RealmObject

class RequesterPreferenceDayDao : Dao<RequesterPreferenceDay> {

    override fun all(): List<RequesterPreferenceDay> {
        val realm = Realm.getDefaultInstance()
        val result = realm.copyFromRealm(realm.where(RequesterPreferenceDay::class.java).findAll())
        realm.close()
        return result
    }

    /**
     * A missing id returns null after abort closes the realm.
     */
    override fun find(id: String): RequesterPreferenceDay? {
        val realm = Realm.getDefaultInstance()
        val preferenceDay = realm.where(RequesterPreferenceDay::class.java).equalTo("id", id).findFirst() ?: return abort(realm)
        val result = realm.copyFromRealm(preferenceDay)
        realm.close()
        return result
    }

    override fun add(item: RequesterPreferenceDay): RequesterPreferenceDay {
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
     * All items are upserted in one transaction, so if any write fails, none is kept. An empty
     * list commits nothing and returns the same empty list.
     */
    override fun add(items: List<RequesterPreferenceDay>): List<RequesterPreferenceDay> {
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

    override fun update(item: RequesterPreferenceDay): RequesterPreferenceDay {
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
     * The lookup and the delete share one write transaction, so no other write can come between
     * them.
     */
    override fun remove(item: RequesterPreferenceDay) {
        val realm = Realm.getDefaultInstance()
        try {
            realm.executeTransaction {
                val obj = realm.where(RequesterPreferenceDay::class.java).equalTo("id", item.id).findFirst()
                if (obj != null) {
                    RealmObject.deleteFromRealm(obj)
                }
            }
        } finally {
            realm.close()
        }
    }

    override fun remove(query: Criteria<RequesterPreferenceDay>) {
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
     * Copies the RealmResults into unmanaged objects so the list stays readable after close; the
     * cast throws ClassCastException for criteria that are not RealmCriteria.
     */
    override fun query(query: Criteria<RequesterPreferenceDay>): List<RequesterPreferenceDay> {
        val realmCriteria = query as RealmCriteria
        val realm = Realm.getDefaultInstance()
        val result = realm.copyFromRealm(realmCriteria.toRealmResults(realm))
        realm.close()
        return result
    }

    /**
     * Closes the realm on the not-found path so find can return early without leaving the instance
     * open.
     */
    private fun abort(realm: Realm): RequesterPreferenceDay? {
        realm.close()
        return null
    }

}
