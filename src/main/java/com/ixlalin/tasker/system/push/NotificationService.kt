/*
 * Keeps the app's stored notifications and its system tray entries in step, and shows queued
 * messages as dialogs inside activities. The companion functions only post NotificationDeleteEvent
 * objects on the default EventBus. The instance methods cancel tray entries through
 * NotificationManager and delete or update rows through NotificationDao. verifyMessage turns an
 * intent carrying the open-dialog flag into a stored notification, and openDialog later shows and
 * deletes such rows one per call. Unread modal notifications are loaded once, when the instance is
 * created, and checkModalMessages shows them in order, calling itself again from each dialog's OK
 * button.
 */
package com.ixlalin.tasker.system.push

import android.app.AlertDialog
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import com.ixlalin.tasker.R
import com.ixlalin.tasker.data.local.Notification
import com.ixlalin.tasker.data.local.criteria.NotificationDialog
import com.ixlalin.tasker.data.local.criteria.NotificationModalUnread
import com.ixlalin.tasker.data.local.criteria.NotificationsForJob
import com.ixlalin.tasker.data.local.criteria.NotificationsForOffer
import com.ixlalin.tasker.data.local.daos.NotificationDao
import com.ixlalin.tasker.util.activity.BaseAppCompatActivity
import com.ixlalin.tasker.util.event.NotificationDeleteEvent
import com.ixlalin.tasker.util.helper.DialogHelper
import org.apache.commons.lang3.StringUtils
import org.greenrobot.eventbus.EventBus

class NotificationService(internal var context: Context) {

    companion object {
        /**
         * Extra key that isOpenDialog reads and that verifyMessage removes once the intent has
         * been handled.
         */
        val OPEN_DIALOG_PARAM = "open_dialog_param"
        val ACTION_JOB_RESCHEDULE = "job_reschedule"
        val ACTION_OFFER_PREFERENTIAL = "offer_preferential"

        fun requestRemoval(id: Int) {
            EventBus.getDefault().post(NotificationDeleteEvent(id))
        }

        /**
         * Posts nothing if either argument is null; otherwise the event carries the type "job",
         * the action and the id.
         */
        fun requestRemoveJob(jobId: String?, action: String?) {
            if (jobId == null) {
                return
            }

            if (action == null) {
                return
            }

            EventBus.getDefault().post(NotificationDeleteEvent("job", action, jobId))
        }

        fun requestRemoveOffer(offerId: String?, action: String?) {
            if (offerId == null) {
                return
            }

            if (action == null) {
                return
            }

            EventBus.getDefault().post(NotificationDeleteEvent("offer", action, offerId))
        }

        /**
         * Uses the type "all" with a null action and id, so the handler must not need either value
         * for this case.
         */
        fun requestClearAll() {
            EventBus.getDefault().post(NotificationDeleteEvent("all", null, null))
        }
    }

    /**
     * Fetched lazily, on the first tray cancel made through removeFromNotificationCenter.
     */
    val manager: NotificationManager by lazy {
        context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
    }

    /**
     * Queried once, during construction, so rows added later are not shown by checkModalMessages.
     * notificationsRead indexes into this fixed list.
     */
    val pendingNotifications: List<Notification> =
            NotificationDao.query(NotificationModalUnread())

    var notificationsRead = 0

    /**
     * Removing the flag at the end makes a later call with the same intent return at the
     * isOpenDialog check. This happens even when the message is empty and nothing is stored.
     */
    fun verifyMessage(intent: Intent?) {
        if (intent == null) {
            return
        }

        if (!isOpenDialog(intent)) {
            return
        }

        val message = intent.getStringExtra("message")

        if (!StringUtils.isEmpty(message)) {
            val notification = Notification()
            notification.message = message
            notification.url = "ixlalin://dialog"
            NotificationDao.add(notification)
        }

        intent.removeExtra(OPEN_DIALOG_PARAM)
    }

    /**
     * Only the first matching row is handled per call. It is removed even when its message is
     * empty and no dialog appears, so the next call reaches the next row.
     */
    fun openDialog(baseAppCompatActivity: BaseAppCompatActivity) {
        val notifications = NotificationDao.query(NotificationDialog())

        if (notifications.size == 0) {
            return
        }

        val notification = notifications[0]

        if (!StringUtils.isEmpty(notification.message)) {
            DialogHelper().showInfo(baseAppCompatActivity, notification.message!!)
        }

        NotificationDao.remove(notification)
    }

    // The flag may arrive either as a boolean extra or as the string "true"
    fun isOpenDialog(intent: Intent?): Boolean {
        // A string such as "TRUE" passes after lowercasing. A missing string gives null, and
        // null.equals("true") is false.
        return intent != null &&
                intent.hasExtra(OPEN_DIALOG_PARAM) &&
                (
                        intent.getBooleanExtra(OPEN_DIALOG_PARAM, false) ||
                                intent.getStringExtra(OPEN_DIALOG_PARAM)?.lowercase().equals("true")
                        )
    }

    /**
     * Cancels every tray entry of the app but leaves the stored rows untouched.
     */
    fun clearAllNotifications() {
        val manager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        manager.cancelAll()
    }

    fun clearById(id: Int) {
        removeById(id)
    }

    fun clearJob(jobId: String) {
        val notifications = NotificationDao.query(NotificationsForJob(jobId))
        cleanNotifications(notifications)
    }

    fun clearOffer(offerId: String) {
        val notifications = NotificationDao.query(NotificationsForOffer(offerId))
        cleanNotifications(notifications)
    }

    fun checkModalMessages() {
        if (pendingNotifications.isEmpty()) {
            return
        }

        // With 3 pending rows, the first call shows index 0 and sets the count to 1. Each OK press
        // shows the next row. After index 2 the count is 3, and 4 <= 3 fails, so the chain stops.
        // The dialog cannot be cancelled, so only OK moves it on.
        if (notificationsRead + 1 <= pendingNotifications.size) {
            val notification = pendingNotifications[notificationsRead]
            notificationsRead++

            AlertDialog.Builder(context)
                    .setCancelable(false)
                    .setTitle(notification.title)
                    .setMessage(notification.message)
                    .setPositiveButton(R.string.ok) { d, _ ->
                        d.dismiss()
                        checkModalMessages()
                    }
                    .show()

            // Runs right after show(), before the user has pressed OK.
            updateShown(notification)
        }
    }

    private fun updateShown(notification: Notification) {
        // Notifications without an action (pushes store a missing one as "") are deleted
        // outright. Ones with an action stay stored, marked read.
        if (notification.action.isNullOrEmpty()) {
            clearById(notification.id)
        } else {
            setRead(notification.id)
        }
    }

    /**
     * Each id is looked up again in removeById, so rows already deleted only have their tray entry
     * cancelled.
     */
    private fun cleanNotifications(notifications: List<Notification>) {
        notifications
                .map { n -> n.id }
                .forEach { id ->
                    removeById(id)
                }
    }

    /**
     * The tray entry is cancelled first, even when no stored row has this id. The row is then
     * deleted if it is found.
     */
    private fun removeById(id: Int) {
        removeFromNotificationCenter(id)

        val notification = NotificationDao.find(id) ?: return

        NotificationDao.remove(notification)
    }

    private fun removeFromNotificationCenter(notificationId: Int) {
        manager.cancel(notificationId)
    }

    /**
     * An unknown id is ignored without an error.
     */
    fun setRead(notificationId: Int) {
        val notification = NotificationDao.find(notificationId) ?: return

        notification.read = true

        NotificationDao.update(notification)
    }

}
