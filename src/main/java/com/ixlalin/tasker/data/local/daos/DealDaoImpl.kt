/*
 * Stores and reads Deal objects in the default Realm, and each public method opens and closes its
 * own instance. Reads detach their results with copyFromRealm before closing, so callers get
 * objects that stay usable afterwards. Writes run in executeTransaction with copyToRealmOrUpdate,
 * so a deal whose primary key is already stored replaces that row. Criteria arguments must be
 * RealmCriteria.
 */
package com.ixlalin.tasker.data.local.daos

import com.ixlalin.tasker.data.local.Deal
import com.ixlalin.tasker.data.local.criteria.Criteria
import com.ixlalin.tasker.data.local.criteria.RealmCriteria

import io.realm.Realm
import io.realm.RealmObject

class DealDaoImpl: DealDao {
    override fun all(): List<Deal> {
        val realm = Realm.getDefaultInstance()
        // The copy must be made before the close, because managed results become invalid once the
        // instance is closed.
        val deals = realm.copyFromRealm(realm.where(Deal::class.java).findAll())
        realm.close()
        return deals
    }

    override fun find(id: String): Deal? {
        val realm = Realm.getDefaultInstance()
        val deal = realm.where(Deal::class.java)
                .equalTo("id", id)
                .findFirst()
                ?: return abort(realm)
        val managedDeal = realm.copyFromRealm(deal)
        realm.close()
        return managedDeal
    }

    override fun add(item: Deal): Deal {
        val realm = Realm.getDefaultInstance()
        try {
            realm.executeTransaction {
                // Upserts by primary key. The managed copy is thrown away, and the caller's own
                // unmanaged object is returned.
                realm.copyToRealmOrUpdate(item)
            }
        } finally {
            realm.close()
        }
        return item
    }

    override fun add(items: List<Deal>): List<Deal> {
        val realm = Realm.getDefaultInstance()
        try {
            realm.executeTransaction {
                // The whole list is written in one transaction, so a failure part way rolls back
                // every item.
                realm.copyToRealmOrUpdate(items)
            }
        } finally {
            realm.close()
        }
        return items
    }

    override fun update(item: Deal): Deal {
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

    override fun remove(item: Deal) {
        val realm = Realm.getDefaultInstance()
        // Only the id of the passed deal is used. If no row matches, the transaction does nothing.
        val deal = realm.where(Deal::class.java).equalTo("id", item.id).findFirst()
        try {
            realm.executeTransaction {
                if (deal != null) {
                    RealmObject.deleteFromRealm(deal)
                }
            }
        } finally {
            realm.close()
        }
    }

    override fun remove(query: Criteria<Deal>) {
        val realm = Realm.getDefaultInstance()
        // This is an unchecked cast: a Criteria that is not a RealmCriteria throws
        // ClassCastException here.
        val realmQuery = query as RealmCriteria<Deal>
        try {
            realm.executeTransaction {
                realmQuery.toRealmResults(realm).deleteAllFromRealm()
            }
        } finally {
            realm.close()
        }
    }

    override fun query(query: Criteria<Deal>): List<Deal> {
        val realm = Realm.getDefaultInstance()
        val realmQuery = query as RealmCriteria<Deal>
        val copy = realm.copyFromRealm(realmQuery.toRealmResults(realm))
        realm.close()
        return copy
    }

    private fun abort(realm: Realm): Deal? {
        realm.close()
        return null
    }

    override fun cleanup() {
        val realm = Realm.getDefaultInstance()
        try {
            realm.executeTransaction {
                // Deletes every Deal row in a single transaction.
                realm.where(Deal::class.java).findAll().deleteAllFromRealm()
            }
        } finally {
            realm.close()
        }
    }

    override fun count(): Long {
        val realm = Realm.getDefaultInstance()
        val count = realm.where(Deal::class.java).count()
        realm.close()
        return count
    }

    override fun amountSum(): Double {
        val realm = Realm.getDefaultInstance()
        val sum = realm.where(Deal::class.java).sum("amount").toDouble()
        realm.close()
        return sum
    }

}
