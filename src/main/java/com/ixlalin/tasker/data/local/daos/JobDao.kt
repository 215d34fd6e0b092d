/*
 * Persists Job records in the default Realm using a per-call lifecycle: each method opens a Realm
 * instance, closes it before returning, and hands back detached copies. The date helpers turn a
 * day count into an absolute Date with Calendar and pass it to a RealmCriteria subclass, which
 * query runs and copies. Jobs can be removed by item, by id, by a list of items or by criteria,
 * and each form deletes inside a transaction.
 */
package com.ixlalin.tasker.data.local.daos

import com.ixlalin.tasker.data.local.Job
import com.ixlalin.tasker.data.local.criteria.ActiveJobsNotConfirmedByTasker
import com.ixlalin.tasker.data.local.criteria.Criteria
import com.ixlalin.tasker.data.local.criteria.ForRangeHours
import com.ixlalin.tasker.data.local.criteria.JobsNotConfirmedByTasker
import com.ixlalin.tasker.data.local.criteria.JobsToRemove
import com.ixlalin.tasker.data.local.criteria.RealmCriteria
import io.realm.Realm
import io.realm.RealmObject
import io.realm.RealmResults
import java.util.Calendar
import java.util.Date

object JobDao : Dao<Job> {
    override fun all(): List<Job> {
        val realm = Realm.getDefaultInstance()
        val result = realm.where(Job::class.java).findAll()
        val jobs: List<Job> = realm.copyFromRealm(result)
        realm.close()

        return jobs
    }

    fun allToRemove(expireDate: Date): List<Job> {
        return query(JobsToRemove(expireDate))
    }

    /**
     * The cutoff is the current moment shifted by days calendar days, keeping the time of day. For
     * example, days = 2 at 10:00 on a Monday gives Wednesday 10:00, and a negative count moves the
     * cutoff into the past.
     */
    fun allNotConfirmedFrom(days: Int): List<Job> {
        val cal = Calendar.getInstance()
        cal.add(Calendar.DATE, days)
        val to = cal.time

        return query(JobsNotConfirmedByTasker(to))
    }

    /**
     * Uses the same cutoff arithmetic as allNotConfirmedFrom; only the criteria differs.
     */
    fun allActiveNotConfirmedFrom(days: Int): List<Job> {
        val cal = Calendar.getInstance()
        cal.add(Calendar.DATE, days)
        val to = cal.time

        return query(ActiveJobsNotConfirmedByTasker(to))
    }

    fun forRangeHours(hours: Int): List<Job> {
        return query(ForRangeHours(hours))
    }

    override fun find(id: String): Job? {
        val realm = Realm.getDefaultInstance()
        // With no match, abort closes the Realm and null is returned, so the !! below only runs on
        // a found row.
        val job: Job? = realm.where(Job::class.java).equalTo("id", id).findFirst() ?: return abort(realm)

        val copy: Job = realm.copyFromRealm(job!!)
        realm.close()
        return copy
    }

    override fun add(item: Job): Job {
        val realm = Realm.getDefaultInstance()
        try {
            realm.executeTransaction {
                // Inserts or overwrites by primary key; the caller's unmanaged item is returned,
                // not the managed copy.
                val job: Job = realm.copyToRealmOrUpdate(item)
            }
        } finally {
            realm.close()
        }
        return item
    }

    override fun add(items: List<Job>): List<Job> {
        val realm = Realm.getDefaultInstance()
        try {
            realm.executeTransaction {
                val job: List<Job> = realm.copyToRealmOrUpdate(items)
            }
        } finally {
            realm.close()
        }
        return items
    }

    override fun update(item: Job): Job {
        val realm = Realm.getDefaultInstance()
        try {
            realm.executeTransaction {
                val job: Job = realm.copyToRealmOrUpdate(item)
            }
        } finally {
            realm.close()
        }
        return item
    }

    override fun remove(item: Job) {
        val realm = Realm.getDefaultInstance()
        // The row is looked up before the transaction; a missing id leaves the transaction empty,
        // so the call does nothing.
        val job: Job? = realm.where(Job::class.java).equalTo("id", item.id).findFirst()
        try {
            realm.executeTransaction {
                if (job != null) {
                    RealmObject.deleteFromRealm(job)
                }
            }
        } finally {
            realm.close()
        }
    }

    fun removeById(id: String) {
        // find returns a detached copy, so remove runs a second lookup by its id; an unknown id
        // does nothing.
        find(id)?.let { remove(it) }
    }

    fun remove(items: List<Job>) {
        // Returning here avoids opening a Realm for an empty list.
        if (!items.any()) return

        val realm = Realm.getDefaultInstance()
        val jobIds = items.map {
            // Every item must carry an id; a null id throws here before any row is deleted.
            it.id!!
        }.toTypedArray()

        // A single in query matches all ids at once. Ids with no stored row are simply absent from
        // the results, and the whole set is deleted in one transaction.
        val results: RealmResults<Job> = realm.where(Job::class.java).`in`("id", jobIds).findAll()

        try {
            realm.executeTransaction { _ ->
                results.deleteAllFromRealm()
            }
        } finally {
            realm.close()
        }
    }

    override fun remove(query: Criteria<Job>) {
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

    override fun query(query: Criteria<Job>): List<Job> {
        val realmCriteria = (query as RealmCriteria)
        val realm = Realm.getDefaultInstance()
        val result = realmCriteria.toRealmResults(realm)
        val jobs: List<Job> = realm.copyFromRealm(result)
        realm.close()

        return jobs
    }

    private fun abort(realm: Realm): Job? {
        realm.close()
        return null
    }

}
