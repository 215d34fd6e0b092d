/*
 * Stores and reads Entry objects in the default Realm, with the same per-call open and close
 * pattern used for deals. Queries and lookups copy their results out before closing, so returned
 * entries are detached. Inserts and updates are upserts keyed by primary key.
 */
package com.ixlalin.tasker.data.local.daos

import com.ixlalin.tasker.data.local.Entry
import com.ixlalin.tasker.data.local.criteria.Criteria
import com.ixlalin.tasker.data.local.criteria.RealmCriteria

import io.realm.Realm
import io.realm.RealmObject

class EntryDaoImpl: Dao<Entry> {

    override fun all(): List<Entry> {
        val realm = Realm.getDefaultInstance()
        // The results are copied before close so the list survives once the instance is shut.
        val entries = realm.copyFromRealm(realm.where(Entry::class.java).findAll())
        realm.close()
        return entries
    }

    override fun find(id: String): Entry? {
        val realm = Realm.getDefaultInstance()
        val entry = realm.where(Entry::class.java)
                .equalTo("id", id)
                .findFirst()
                ?: return abort(realm)
        val managedEntry = realm.copyFromRealm(entry)
        realm.close()
        return managedEntry
    }

    override fun add(item: Entry): Entry {
        val realm = Realm.getDefaultInstance()
        try {
            realm.executeTransaction {
                // The entry is upserted, and the caller's unmanaged object is returned instead of
                // the managed copy.
                realm.copyToRealmOrUpdate(item)
            }
        } finally {
            realm.close()
        }
        return item
    }

    override fun add(items: List<Entry>): List<Entry> {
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

    override fun update(item: Entry): Entry {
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

    override fun remove(item: Entry) {
        val realm = Realm.getDefaultInstance()
        // The lookup uses only the id of the given entry. A missing row leaves the transaction
        // empty.
        val entry = realm.where(Entry::class.java).equalTo("id", item.id).findFirst()
        try {
            realm.executeTransaction {
                if (entry != null) {
                    RealmObject.deleteFromRealm(entry)
                }
            }
        } finally {
            realm.close()
        }
    }

    override fun remove(query: Criteria<Entry>) {
        // The cast comes before the Realm is opened, so a Criteria that is not a RealmCriteria
        // fails before any instance exists.
        val realmQuery = query as RealmCriteria<Entry>
        val realm = Realm.getDefaultInstance()
        try {
            realm.executeTransaction {
                realmQuery.toRealmResults(realm).deleteAllFromRealm()
            }
        } finally {
            realm.close()
        }
    }

    override fun query(query: Criteria<Entry>): List<Entry> {
        val realmQuery = query as RealmCriteria<Entry>
        val realm = Realm.getDefaultInstance()
        // The results are built and copied on the same instance, which is then closed.
        val copy = realm.copyFromRealm(realmQuery.toRealmResults(realm))
        realm.close()
        return copy
    }

    /**
     * Closes the instance on the not-found path, so find can return null without leaving it open.
     */
    private fun abort(realm: Realm): Entry? {
        realm.close()
        return null
    }

}
