/*
 * Stores and reads Position records in the default Realm, opening, using and closing an instance
 * in each call. Reads return copyFromRealm copies that are detached from the closed instance.
 * Writes upsert or delete inside executeTransaction, with the close in finally. last() sorts by
 * timestamp to fetch the most recent entry.
 */
package com.ixlalin.tasker.data.local.daos

import com.ixlalin.tasker.data.local.Position
import com.ixlalin.tasker.data.local.criteria.Criteria
import com.ixlalin.tasker.data.local.criteria.RealmCriteria
import io.realm.Realm
import io.realm.RealmObject
import io.realm.Sort

object PositionDao : Dao<Position> {

    override fun all(): List<Position> {
        val realm = Realm.getDefaultInstance()
        val result = realm.copyFromRealm(realm.where(Position::class.java).findAll())
        realm.close()
        return result
    }

    /**
     * Matches the "id" field; a miss goes through abort, so the realm is closed before null is
     * returned.
     */
    override fun find(id: String): Position? {
        val realm = Realm.getDefaultInstance()
        val position = realm.where(Position::class.java).equalTo("id", id).findFirst() ?: return abort(realm)
        val result = realm.copyFromRealm(position)
        realm.close()
        return result
    }

    override fun add(item: Position): Position {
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

    override fun add(items: List<Position>): List<Position> {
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

    /**
     * Performs the same upsert as add, so an id that is not yet stored is inserted rather than
     * rejected.
     */
    override fun update(item: Position): Position {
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
     * A missing id is ignored: the transaction still commits but deletes nothing.
     */
    override fun remove(item: Position) {
        val realm = Realm.getDefaultInstance()
        val position = realm.where(Position::class.java).equalTo("id", item.id).findFirst()

        try {
            realm.executeTransaction {
                if (position != null) {
                    RealmObject.deleteFromRealm(position)
                }
            }
        } finally {
            realm.close()
        }
    }

    /**
     * Deletes every match of the criteria in one transaction; the cast throws ClassCastException
     * for any argument that is not a RealmCriteria.
     */
    override fun remove(query: Criteria<Position>) {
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

    override fun query(query: Criteria<Position>): List<Position> {
        val realmCriteria = query as RealmCriteria
        val realm = Realm.getDefaultInstance()
        val result = realm.copyFromRealm(realmCriteria.toRealmResults(realm))
        realm.close()
        return result
    }

    private fun abort(realm: Realm): Position? {
        realm.close()
        return null
    }

    /**
     * Sorting by timestamp in descending order puts the largest value first. With stored
     * timestamps 100, 250 and 180, the entry with 250 is returned. An empty table returns null via
     * abort.
     */
    fun last(): Position? {
        val realm = Realm.getDefaultInstance()
        val position = realm.where(Position::class.java).sort("timestamp", Sort.DESCENDING).findFirst() ?: return abort(realm)
        val result = realm.copyFromRealm(position)
        realm.close()
        return result
    }

}
