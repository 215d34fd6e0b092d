/*
 * Registers itself with the default EventBus on construction and reacts to two events: one clears
 * notifications by id or by resource kind, and the other queues a location fetch job once location
 * permission is granted.
 */
package com.ixlalin.tasker.system.broadcastreceiver

import android.content.Context
import com.ixlalin.tasker.system.location.LocationFetchJob
import com.ixlalin.tasker.system.push.NotificationService
import com.ixlalin.tasker.util.event.LocationPermissionGrantedEvent
import com.ixlalin.tasker.util.event.NotificationDeleteEvent
import com.ixlalin.tasker.util.singleton.JobSingleton
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

class ContextEventReceiver(val context: Context) {
    init {
        EventBus.getDefault().register(this)
    }

    @Subscribe
    fun onEvent(event: NotificationDeleteEvent) {
        val notificationService = NotificationService(context)

        // The first matching branch wins, so an `id` takes priority over `resource`. "job" and
        // "offer" need a non-null `resId`, or `!!` throws, and any other resource does nothing.
        when {
            event.id != null ->
            {
                notificationService.clearById(event.id!!)
            }
            event.resource != null && event.resource == "all" -> {
                notificationService.clearAllNotifications()
            }
            event.resource != null && event.resource == "job" -> {
                notificationService.clearJob(event.resId!!)
            }
            event.resource != null && event.resource == "offer" -> {
                notificationService.clearOffer(event.resId!!)
            }
        }
    }

    @Subscribe
    fun onEvent(event: LocationPermissionGrantedEvent) {
        // Runs through the shared job queue rather than on the event thread.
        JobSingleton.getInstance().addJobInBackground(LocationFetchJob())
    }
}
