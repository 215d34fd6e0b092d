/*
 * Receiver that queues a LocationFetchJob at default priority each time it fires, together with
 * `schedule`, which arms a repeating wake-up alarm aimed back at this same receiver.
 */
package com.ixlalin.tasker.system.broadcastreceiver

import android.app.AlarmManager
import android.app.PendingIntent
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.birbit.android.jobqueue.Params
import com.ixlalin.tasker.backgroundjob.JobPriority
import com.ixlalin.tasker.system.location.LocationFetchJob
import com.ixlalin.tasker.util.singleton.JobSingleton
import java.util.Calendar

class PositionUpdaterAlarm: BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent) {
        JobSingleton.getInstance().addJobInBackground(LocationFetchJob(Params(JobPriority.DEFAULT)))
    }

    fun schedule(context: Context) {
        // 5 * 60 * 1000 = 300000, passed as a millisecond interval, which is five minutes.
        val locationFetcherIntervalSeconds: Int = 5 * 60 * 1000
        val calendar = Calendar.getInstance()
        calendar.timeInMillis = System.currentTimeMillis()
        // The first alarm fires ten seconds from now.
        calendar.add(Calendar.SECOND, 10)
        val alarm = context.getSystemService(Context.ALARM_SERVICE) as AlarmManager
        val intent = Intent(context, PositionUpdaterAlarm::class.java)
        // The same request code 0 and the same intent give a matching PendingIntent, so `cancel`
        // drops any earlier schedule and repeated `schedule` calls do not stack alarms.
        val pending = PendingIntent.getBroadcast(context, 0, intent, PendingIntent.FLAG_IMMUTABLE)
        alarm.cancel(pending)
        // The system may shift inexact repeats to batch them, and RTC_WAKEUP wakes the device for
        // each delivery.
        alarm.setInexactRepeating(AlarmManager.RTC_WAKEUP, calendar.timeInMillis, locationFetcherIntervalSeconds.toLong(), pending)
    }
}
