/*
 * Records device locations as Position rows for a tasker and schedules tracking-related alarms.
 * savePosition throttles writes against the last stored position, stores the new one, then trims
 * the table when it holds more than POSITION_LIMIT entries. scheduleDisableTracking sets a
 * wall-clock alarm that broadcasts to TrackingDisableAlarm with the job id. enablePassiveTracking
 * hands its scheduling to PositionUpdaterAlarm.
 */
package com.ixlalin.tasker.util.helper

import android.app.AlarmManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.location.Location
import android.util.Log

import com.ixlalin.tasker.data.local.Position
import com.ixlalin.tasker.data.local.Tasker
import com.ixlalin.tasker.data.local.daos.PositionDao
import com.ixlalin.tasker.model.criteria.PositionOldest
import com.ixlalin.tasker.system.broadcastreceiver.PositionUpdaterAlarm
import com.ixlalin.tasker.system.broadcastreceiver.tracking.TrackingDisableAlarm
import com.ixlalin.tasker.system.location.PositionEventName
import com.ixlalin.tasker.system.location.PositionEventType

import java.util.Date

import org.apache.commons.lang3.RandomStringUtils

class GPSTrackingHelper {

    /**
     * Upper bound on stored positions. validatePositionLimit removes at most one row per save, so
     * a table already far above this count shrinks by only one per save.
     */
    private val POSITION_LIMIT: Long = 2000

    fun scheduleDisableTracking(context: Context, jobId: String?, deadline: Date) {
        Log.d("pfz", "test scheduleDisableTracking.scheduleDisableTracking ${deadline}")
        val trackingDisableIntent = Intent(context, TrackingDisableAlarm::class.java)
        trackingDisableIntent.putExtra("JOB_ID", jobId)
        // The fixed request code 0 with FLAG_UPDATE_CURRENT means every call yields the same
        // PendingIntent carrying the newest JOB_ID. AlarmManager replaces any earlier alarm for
        // that PendingIntent, so only the latest deadline stays pending.
        val trackingPendingIntent = PendingIntent.getBroadcast(context, 0, trackingDisableIntent, PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT)
        val alarmManager = context.getSystemService(Context.ALARM_SERVICE) as AlarmManager
        // RTC_WAKEUP treats deadline.time as wall-clock milliseconds and wakes the device if it is
        // asleep.
        alarmManager[AlarmManager.RTC_WAKEUP, deadline.time] = trackingPendingIntent
    }

    fun enablePassiveTracking(context: Context) {
        Log.d("pfz", "test scheduleDisableTracking.enablePassiveTracking")
        val positionUpdater = PositionUpdaterAlarm()
        positionUpdater.schedule(context)
    }

    fun savePosition(
        tasker: Tasker,
        location: Location,
        batteryLevel: Float,
        eventName: PositionEventName? = null,
        eventType: PositionEventType? = null,
        jobId: String? = null
    ) {

        val now = Date()
        val lastPosition = PositionDao.last()

        // Only create the position if it is the first one or
        // its timestamp is more than two minutes after the
        // last one
        lastPosition?.timestamp?.let {
            if (DateHelper.diffInMinutes(now, it) <= 2) {
                return
            }
        }

        // The id is 8 random alphanumeric characters. Event name and type are stored through their
        // eventName and type properties, or as null when not given.
        val position = Position().apply {
            this.id = RandomStringUtils.randomAlphanumeric(8)
            this.accuracy = location.accuracy
            this.latitude = location.latitude
            this.longitude = location.longitude
            this.provider = location.provider
            this.taskerId = tasker.id
            this.timestamp = now
            this.batteryLevel = batteryLevel
            this.eventName = eventName?.eventName
            this.eventType = eventType?.type
            this.jobId = jobId
        }

        PositionDao.add(position)

        // Trimming runs after the add. With the table at exactly POSITION_LIMIT, the new row
        // pushes the count over, and the first result of the PositionOldest query is removed.
        validatePositionLimit()
        logPosition(position)
    }

    private fun validatePositionLimit() {
        if (PositionDao.all().size > POSITION_LIMIT) {
            val oldestPosition = PositionDao.query(PositionOldest()).firstOrNull()
            oldestPosition?.let { PositionDao.remove(it) }
        }
    }

    private fun logPosition(position: Position) {
        log(String.format("POSITION RECORDED: %s - lat: %.6f - lng: %.6f - provider: %s",
            position.id, position.latitude, position.longitude, position.provider))
    }

    private fun log(message: String) {
    }

}
