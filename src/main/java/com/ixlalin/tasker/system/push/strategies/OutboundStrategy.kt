/*
 * Handles stored outbound notifications one per run. Each run takes the first record, opens its
 * activity and plays a sound when the offer it points to still exists, and deletes the record
 * either way. If more records remain, it queues another ProcessNotificationsJob, so a backlog
 * drains over several job runs. When none are stored, it removes everything matching the outbound
 * criteria.
 */
package com.ixlalin.tasker.system.push.strategies

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.util.Log
import com.ixlalin.tasker.backgroundjob.ProcessNotificationsJob
import com.ixlalin.tasker.data.local.Notification
import com.ixlalin.tasker.data.local.criteria.NotificationOutbound
import com.ixlalin.tasker.data.local.daos.NotificationDao
import com.ixlalin.tasker.data.local.daos.OfferDao
import com.ixlalin.tasker.system.push.IntentBuilder
import com.ixlalin.tasker.util.AudioPlayer
import com.ixlalin.tasker.util.singleton.JobSingleton

class OutboundStrategy(override val context: Context) : BaseStrategy(context), StrategyInterface {
    val notifications: List<Notification> by lazy {
        NotificationDao.query(NotificationOutbound())
    }

    override fun run() {
        Log.d("OutboundStrategy", "running")
        // Only the first record is handled; a size above 1 means at least one record remains after
        // this one is removed.
        if(notifications.any()){
            val notification = notifications.first()
            if(isValid(notification)){
                process(notification)
            }else{
                remove(notification)
            }

            if(notifications.size > 1){
                JobSingleton.getInstance().addJobInBackground(ProcessNotificationsJob())
            }
        }else{
            clear()
        }
    }

    private fun process(notification: Notification) {
        openActivity(notification)
        playAudio()
        remove(notification)
    }

    private fun isValid(notification: Notification): Boolean{
        // The offer id is the url's last path segment, so a url ending in /offers/42 looks up
        // "42"; a null segment makes the record invalid.
        val offerId = Uri.parse(notification.url)?.lastPathSegment ?: return false
        return OfferDao.find(offerId) != null
    }

    private fun remove(notification: Notification){
        NotificationDao.remove(notification)
    }

    private fun clear(){
        NotificationDao.remove(NotificationOutbound())
    }

    private fun playAudio(){
        AudioPlayer.play("new-offer.mp3", context)
    }

    private fun openActivity(notification: Notification) {
        val intentBuilder = IntentBuilder(context, notification.url, notification.id)
        val intent = intentBuilder.build()
        // Starting an activity from a non-Activity context requires FLAG_ACTIVITY_NEW_TASK.
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        intent.putExtra("outbound", true)
        context.startActivity(intent)
    }
}
