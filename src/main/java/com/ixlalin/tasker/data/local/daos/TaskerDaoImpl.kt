/*
 * Stores and reads Tasker records in the default Realm database. Each method opens its own Realm
 * instance and closes it before returning. Reads return detached copies made with copyFromRealm,
 * so callers can still use them after the instance closes. Writes run inside executeTransaction
 * with copyToRealmOrUpdate, so a record whose key already exists is overwritten rather than added
 * twice. Query and bulk-remove criteria must be RealmCriteria, which builds its results from the
 * open instance.
 */
package com.ixlalin.tasker.data.local.daos

import com.ixlalin.tasker.data.local.Tasker
import com.ixlalin.tasker.data.local.criteria.Criteria
import com.ixlalin.tasker.data.local.criteria.RealmCriteria
import com.ixlalin.tasker.util.IxlalinException
import io.realm.Realm
import io.realm.RealmObject

class TaskerDaoImpl : TaskerDao {

    override fun all(): List<Tasker> {
        val realm = Realm.getDefaultInstance()
        val data = realm.where(Tasker::class.java).findAll()
        val results = realm.copyFromRealm(data)
        realm.close()
        return results
    }

    override fun find(id: String): Tasker? {
        val realm = Realm.getDefaultInstance()
        // When nothing matches, the elvis branch closes the Realm through abort and returns null.
        val tasker = realm.where(Tasker::class.java).equalTo("id", id)
            .findFirst()
            ?: return abort(realm)

        val result = realm.copyFromRealm(tasker)
        realm.close()
        return result
    }

    override fun add(item: Tasker): Tasker {
        // Only the single-item add rejects a missing session token; the list add and update write
        // without this check.
        if (item.sessionToken == null) {
            throw IxlalinException(500, "Tasker without session token")
        }

        val realm = Realm.getDefaultInstance()
        try {
            realm.executeTransaction {
                realm.copyToRealmOrUpdate(item)
            }
        } finally {
            realm.close()
        }
        // The caller's own unmanaged object is returned, not the managed copy held by Realm.
        return item
    }

    override fun add(items: List<Tasker>): List<Tasker> {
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

    override fun update(item: Tasker): Tasker {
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

    override fun remove(item: Tasker) {
        val realm = Realm.getDefaultInstance()
        // The lookup uses the same open instance as the transaction, so the object is still valid
        // to delete; with no match, the transaction commits with no change.
        val current = realm.where(Tasker::class.java).equalTo("id", item.id)
            .findFirst()

        try {
            realm.executeTransaction {
                current?.let { RealmObject.deleteFromRealm(it) }
            }
        } finally {
            realm.close()
        }
    }

    override fun remove(query: Criteria<Tasker>) {
        // Any other Criteria implementation fails this cast with a ClassCastException.
        val criteria = (query as RealmCriteria<Tasker>)
        val realm = Realm.getDefaultInstance()
        try {
            realm.executeTransaction {
                criteria.toRealmResults(realm).deleteAllFromRealm()
            }
        } finally {
            realm.close()
        }
    }

    override fun query(query: Criteria<Tasker>): List<Tasker> {
        val criteria = query as RealmCriteria<Tasker>
        val realm = Realm.getDefaultInstance()
        val data = criteria.toRealmResults(realm)
        val results = realm.copyFromRealm(data)
        realm.close()
        return results
    }

    private fun abort(realm: Realm): Tasker? {
        realm.close()
        return null
    }

}
