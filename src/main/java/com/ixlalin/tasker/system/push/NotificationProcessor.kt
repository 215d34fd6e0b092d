/*
 * Works through stored notifications by running four strategies in a fixed order: outbound, offer,
 * ongoing, then default. When any outbound notification is stored, offers are reloaded first, so
 * the strategies work with current offer data. Every run ends by queuing a tracking starter job.
 */
package com.ixlalin.tasker.system.push

import android.content.Context
import android.util.Log
import com.ixlalin.tasker.backgroundjob.TrackingStarterJob
import com.ixlalin.tasker.data.local.criteria.NotificationOutbound
import com.ixlalin.tasker.data.local.daos.NotificationDao
import com.ixlalin.tasker.system.push.strategies.DefaultStrategy
import com.ixlalin.tasker.system.push.strategies.OfferStrategy
import com.ixlalin.tasker.system.push.strategies.OngoingStrategy
import com.ixlalin.tasker.system.push.strategies.OutboundStrategy
import com.ixlalin.tasker.ui.home.service.OfferLoadService
import com.ixlalin.tasker.util.singleton.JobSingleton

class NotificationProcessor(val context: Context) {

    fun run() {
        if (hasOutbound()) {
            // A reload failure is caught in reload, so the strategies still run on whatever offer
            // data is present.
            reload()
        }

        OutboundStrategy(context).run()
        OfferStrategy(context).run()
        OngoingStrategy(context).run()
        DefaultStrategy(context).run()

        // Queued after every run, whether or not any strategy found work.
        JobSingleton.getInstance().addJobInBackground(
            TrackingStarterJob(context)
        )
    }

    private fun hasOutbound(): Boolean {
        // An empty query result means no outbound notifications are stored, so the offer reload is
        // skipped.
        return NotificationDao.query(NotificationOutbound()).any()
    }

    private fun reload() {
        Log.d("ProcessNotificationsJob", "Reloading offers before processing notifications...")

        try {
            // Called on the caller's thread before the strategies, which depend on its result.
            OfferLoadService().load()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
