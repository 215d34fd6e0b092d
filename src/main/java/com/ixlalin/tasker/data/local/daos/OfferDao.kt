/*
 * Stores and reads Offer records in the default Realm, with one short-lived Realm instance per
 * call. Reads detach their results with copyFromRealm so they stay usable after the close. Writes
 * run in executeTransaction and close the Realm in finally. An offer counts as available when it
 * is not of type "pack" and has a job, or when it is a "pack" with a non-empty jobs list.
 * availableQuery builds that filter, and removeAllWithoutJobs deletes using inverted conditions.
 */
package com.ixlalin.tasker.data.local.daos

import com.ixlalin.tasker.data.local.Offer
import com.ixlalin.tasker.data.local.criteria.Criteria
import com.ixlalin.tasker.data.local.criteria.RealmCriteria
import io.realm.Realm
import io.realm.RealmObject
import io.realm.RealmQuery

object OfferDao : Dao<Offer> {

    override fun all(): List<Offer> {
        val realm = Realm.getDefaultInstance()
        val result = realm.copyFromRealm(realm.where(Offer::class.java).findAll())
        realm.close()
        return result
    }

    override fun find(id: String): Offer? {
        val realm = Realm.getDefaultInstance()
        // When nothing matches, the abort path closes the realm before returning null, so the
        // instance is not left open.
        val offer = realm.where(Offer::class.java).equalTo("id", id).findFirst() ?: return abort(realm)
        val result = realm.copyFromRealm(offer)
        realm.close()
        return result
    }

    /**
     * Works like find, but also returns null when an offer with this id exists and fails the
     * availability filter, for example a "pack" offer whose jobs list is empty.
     */
    fun findAvailable(id: String) : Offer? {
        val realm = Realm.getDefaultInstance()
        val offer = availableQuery(realm).equalTo("id", id).findFirst() ?: return abort(realm)
        val result = realm.copyFromRealm(offer)
        realm.close()
        return result
    }

    /**
     * The caller owns the realm passed in and must keep it open while using the query; this method
     * never closes it. Further conditions chained on the result are ANDed with the whole outer
     * group.
     */
    fun availableQuery(realm: Realm): RealmQuery<Offer> {
        return realm.where(Offer::class.java)
                .beginGroup()
                    .beginGroup()
                        .isNotNull("job").and().notEqualTo("type", "pack")
                    .endGroup().or()
                    .beginGroup()
                        .isNotEmpty("jobs").and().equalTo("type", "pack")
                    .endGroup()
                .endGroup()
    }

    /**
     * Inserts or replaces by primary key. The returned object is the argument itself, not a
     * managed copy, so later edits to it are not persisted.
     */
    override fun add(item: Offer): Offer {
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

    override fun add(items: List<Offer>): List<Offer> {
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

    override fun update(item: Offer): Offer {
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

    override fun remove(item: Offer) {
        val realm = Realm.getDefaultInstance()
        try {
            realm.executeTransaction {
                val obj = realm.where(Offer::class.java).equalTo("id", item.id).findFirst()
                if (obj != null) {
                    RealmObject.deleteFromRealm(obj)
                }
            }
        } finally {
            realm.close()
        }
    }

    /**
     * Deletes, in one transaction, every offer of a type other than "pack" that has a null job,
     * and every "pack" offer whose jobs list is empty.
     */
    fun removeAllWithoutJobs() {
        val realm = Realm.getDefaultInstance()
        try {
            realm.executeTransaction {
                val collection = realm.where(Offer::class.java)
                        .beginGroup()
                            .notEqualTo("type", "pack").and().isNull("job")
                        .endGroup()
                        .or()
                        .beginGroup()
                            .equalTo("type", "pack").and().isEmpty("jobs")
                        .endGroup()
                        .findAll() ?: return@executeTransaction
                if (collection.any()) {
                    collection.forEach {
                        RealmObject.deleteFromRealm(it)
                    }
                }
            }
        } finally {
            realm.close()
        }
    }

    override fun remove(query: Criteria<Offer>) {
        // Only RealmCriteria is supported; any other Criteria makes this cast throw
        // ClassCastException before a realm is opened.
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

    override fun query(query: Criteria<Offer>): List<Offer> {
        val realmCriteria = query as RealmCriteria
        val realm = Realm.getDefaultInstance()
        val result = realm.copyFromRealm(realmCriteria.toRealmResults(realm))
        realm.close()
        return result
    }

    private fun abort(realm: Realm): Offer? {
        realm.close()
        return null
    }

}
