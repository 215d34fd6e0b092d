/*
 * Reads and writes Feedback records in the default Realm. Each method opens its own Realm instance
 * and closes it before returning, and hands back detached copies made with copyFromRealm. Writes
 * use copyToRealmOrUpdate inside a transaction, matching rows by primary key, and upsertAll
 * combines find and add(items) to merge DTO fields into stored rows.
 */
package com.ixlalin.tasker.data.local.daos

import com.ixlalin.tasker.data.local.Feedback
import com.ixlalin.tasker.data.local.FeedbackDTO
import com.ixlalin.tasker.data.local.criteria.Criteria
import com.ixlalin.tasker.data.local.criteria.FeedbacksUsers
import com.ixlalin.tasker.data.local.criteria.RealmCriteria
import io.realm.Realm
import io.realm.RealmObject

object FeedbackDao: Dao<Feedback> {
    override fun all(): List<Feedback> {
        val realm = Realm.getDefaultInstance()
        val result = realm.where(Feedback::class.java).findAll()
        val feedbacks: List<Feedback> = realm.copyFromRealm(result)
        realm.close()

        return feedbacks
    }


    /**
     * Runs the FeedbacksUsers criteria through query, so it returns detached copies like the other
     * readers.
     */
    fun allUser(): List<Feedback> = query(FeedbacksUsers())

    override fun find(id: String): Feedback? {
        val realm = Realm.getDefaultInstance()
        // With no match, abort closes the Realm and the elvis returns null, so the !! below only
        // sees a found row.
        val feedback: Feedback? = realm.where(Feedback::class.java).equalTo("id", id).findFirst() ?: return abort(realm)

        // The copy is taken before close because managed objects become invalid once their Realm
        // is closed.
        val copy: Feedback = realm.copyFromRealm(feedback!!)
        realm.close()
        return copy
    }

    override fun add(item: Feedback): Feedback {
        val realm = Realm.getDefaultInstance()
        try {
            realm.executeTransaction {
                // Inserts a new id or overwrites the stored row with that id; the managed result
                // is dropped and the caller's unmanaged item is returned.
                val o: Feedback = realm.copyToRealmOrUpdate(item)
            }
        } finally {
            realm.close()
        }
        return item
    }

    override fun add(items: List<Feedback>): List<Feedback> {
        val realm = Realm.getDefaultInstance()
        try {
            realm.executeTransaction {
                val o: List<Feedback> = realm.copyToRealmOrUpdate(items)
            }
        } finally {
            realm.close()
        }
        return items
    }

    override fun update(item: Feedback): Feedback {
        val realm = Realm.getDefaultInstance()
        try {
            realm.executeTransaction {
                val o: Feedback = realm.copyToRealmOrUpdate(item)
            }
        } finally {
            realm.close()
        }
        return item
    }

    override fun remove(item: Feedback) {
        val realm = Realm.getDefaultInstance()
        // The row is looked up before the transaction starts; when no row has this id the
        // transaction does nothing.
        val feedback: Feedback? = realm.where(Feedback::class.java).equalTo("id", item.id).findFirst()
        try {
            realm.executeTransaction {
                if (feedback != null) {
                    RealmObject.deleteFromRealm(feedback)
                }
            }
        } finally {
            realm.close()
        }
    }

    override fun remove(query: Criteria<Feedback>) {
        // Any Criteria that is not a RealmCriteria fails this cast with ClassCastException.
        val realmCriteria = (query as RealmCriteria)
        val realm = Realm.getDefaultInstance()
        try {
            realm.executeTransaction {
                realmCriteria.toRealmResults(realm).deleteAllFromRealm()
            }
        } finally {
            realm.close()
        }
    }

    override fun query(query: Criteria<Feedback>): List<Feedback> {
        val realmCriteria = (query as RealmCriteria)
        val realm = Realm.getDefaultInstance()
        val result = realmCriteria.toRealmResults(realm)
        val feedbacks: List<Feedback> = realm.copyFromRealm(result)
        realm.close()

        return feedbacks
    }

    /**
     * Inserts or updates by id; only review and service come from the DTOs, the other stored
     * fields stay.
     */
    fun upsertAll(feedbacks: List<FeedbackDTO>) {
        // Each DTO triggers one find, which opens and closes its own Realm, and then add(items)
        // writes the mapped list in one transaction.
        add(feedbacks.map { dto ->
            (find(dto.id) ?: Feedback().apply { id = dto.id }).apply {
                review = dto.review
                service = dto.service
            }
        })
    }

    private fun abort(realm: Realm): Feedback? {
        realm.close()
        return null
    }

}
