package com.ixlalin.tasker.system.broadcastreceiver.tracking

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.ixlalin.tasker.data.local.NotificationType
import com.ixlalin.tasker.data.local.daos.NotificationDao
import com.ixlalin.tasker.system.location.LocationTrackingService
import com.ixlalin.tasker.system.push.strategies.TrackingStrategy
import com.ixlalin.tasker.util.helper.GPSTrackingHelper

/**
 * Fires at the deadline of a show-tracking notification (scheduled by
 * GPSTrackingHelper.scheduleDisableTracking with the extra JOB_ID) and ends the tracking it started,
 * as a hide-tracking record would: the tracking notification goes, its record is dropped, the
 * tracking service stops and passive tracking comes back.
 */
class TrackingDisableAlarm : BroadcastReceiver() {

    override fun onReceive(context: Context, intent: Intent) {
        val jobId = intent.getStringExtra(JOB_ID)
        jobId?.let { NotificationDao.findByJobId(it) }
            ?.takeIf { it.type == NotificationType.SHOW_TRACKING.type }
            ?.let { NotificationDao.remove(it) }

        TrackingStrategy(context).run { cancel(NOTIFICATION_ID) }
        LocationTrackingService.stopService(context)
        GPSTrackingHelper().enablePassiveTracking(context)
    }

    companion object {
        const val JOB_ID = "JOB_ID"
    }
}
