/*
 * Persists Notification records in the default Realm. Like the other DAOs, it opens a Realm per
 * call and returns detached copies. Notifications are keyed by an Int id, so the String lookup
 * inherited from Dao is disabled and find(Int) is used instead. Other lookups go by job id and by
 * tracking state. When add(item) receives a show or hide tracking notification, it first deletes
 * that job's existing tracking notifications, while add(items) and update write without that
 * cleanup.
 */
package com.ixlalin.tasker.data.local.daos

import com.ixlalin.tasker.data.local.Notification
import com.ixlalin.tasker.data.local.NotificationType
import com.ixlalin.tasker.data.local.criteria.Criteria
import com.ixlalin.tasker.data.local.criteria.NotificationsForJobAndType
import com.ixlalin.tasker.data.local.criteria.RealmCriteria
import io.realm.Realm
import io.realm.RealmObject
import org.apache.commons.lang3.StringUtils
import java.util.Date

object NotificationDao: Dao<Notification> {
    override fun all(): List<Notification> {
        val realm = Realm.getDefaultInstance()
        val result = realm.where(Notification::class.java).findAll()
        val notifications: List<Notification> = realm.copyFromRealm(result)
        realm.close()

        return notifications
    }

    override fun find(id: String): Notification? {
        // Always throws, so any caller that reaches a notification through the Dao interface with
        // a String id fails at runtime.
        throw Exception("Notification must be queried by int id")
    }

    fun find(id: Int): Notification? {
        val realm = Realm.getDefaultInstance()
        // With no match, abort closes the Realm and null is returned, so the !! below only runs on
        // a found row.
        val notification: Notification? = realm.where(Notification::class.java).equalTo("id", id).findFirst() ?: return abort(realm)

        val copy = realm.copyFromRealm(notification!!)
        realm.close()
        return copy
    }

    fun findByJobId(jobId: String): Notification? {
        val realm = Realm.getDefaultInstance()
        // findFirst returns whichever matching row comes first. If one job has several
        // notifications, only one is returned, and this query does not fix which.
        val notification: Notification? = realm.where(Notification::class.java).equalTo("jobId", jobId).findFirst() ?: return abort(realm)

        val copy = realm.copyFromRealm(notification!!)
        realm.close()
        return copy
    }

    fun findProcessedAndNotDead(): Notification? {
        val realm = Realm.getDefaultInstance()
        // Matches SHOW_TRACKING rows already marked processed whose deadline is later than the
        // moment of the call; a deadline exactly equal to now does not match. With no sort, the
        // first match is returned.
        val notification = realm.where(Notification::class.java)
                .equalTo("type", NotificationType.SHOW_TRACKING.type)
                .equalTo("processed", true)
                .greaterThan("deadline", Date())
                .findFirst()
                ?: return abort(realm)

        // No !! is needed because the elvis above already returned on null; the copy is taken
        // before close.
        val copy = realm.copyFromRealm(notification)
        realm.close()
        return copy
    }

    override fun add(item: Notification): Notification {
        // For a type of "show_tracking" or "hide_tracking" with a non-empty jobId, both tracking
        // kinds for that job are removed before the new row is written. For example, adding a
        // hide_tracking notification for job J deletes J's stored show and hide tracking
        // notifications and then inserts the new one. Each remove opens its own Realm, so the two
        // deletes and the insert run as three separate transactions.
        if ((item.type == "show_tracking" || item.type == "hide_tracking")
                && !StringUtils.isEmpty(item.jobId)
                && !StringUtils.isEmpty(item.type)) {
            remove(NotificationsForJobAndType(item.jobId!!, NotificationType.SHOW_TRACKING))
            remove(NotificationsForJobAndType(item.jobId!!, NotificationType.HIDE_TRACKING))
        }
        val realm = Realm.getDefaultInstance()
        try {
            realm.executeTransaction {
                // Inserts or overwrites by id; the caller's unmanaged item is returned.
                val notification: Notification = realm.copyToRealmOrUpdate(item)
            }
        } finally {
            realm.close()
        }
        return item
    }

    override fun add(items: List<Notification>): List<Notification> {
        val realm = Realm.getDefaultInstance()
        try {
            realm.executeTransaction {
                val notification: List<Notification> = realm.copyToRealmOrUpdate(items)
            }
        } finally {
            realm.close()
        }
        return items
    }

    override fun update(item: Notification): Notification {
        val realm = Realm.getDefaultInstance()
        try {
            realm.executeTransaction {
                val notification: Notification = realm.copyToRealmOrUpdate(item)
            }
        } finally {
            realm.close()
        }
        return item
    }

    override fun remove(item: Notification) {
        val realm = Realm.getDefaultInstance()
        // The lookup by the item's Int id happens before the transaction; when no row matches, the
        // call does nothing.
        val notification: Notification? = realm.where(Notification::class.java).equalTo("id", item.id).findFirst()
        try {
            realm.executeTransaction {
                if (notification != null) {
                    RealmObject.deleteFromRealm(notification)
                }
            }
        } finally {
            realm.close()
        }
    }

    override fun remove(query: Criteria<Notification>) {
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

    override fun query(query: Criteria<Notification>): List<Notification> {
        val realmCriteria = (query as RealmCriteria)
        val realm = Realm.getDefaultInstance()
        val result = realmCriteria.toRealmResults(realm)
        val notifications: List<Notification> = realm.copyFromRealm(result)
        realm.close()

        return notifications
    }

    private fun abort(realm: Realm): Notification? {
        realm.close()
        return null
    }

}
