/*
 * Wraps one Google Analytics Tracker shared by the whole app: startTracker builds it, and the send
 * methods turn a category, action and label into event hits on it. Until startTracker has run,
 * tracker is null and every send is silently dropped. sendTaskerEvent uses taskerId, which
 * TrackingHelper.setUser assigns, to build the category.
 */
package com.ixlalin.tasker.util.helper.tracking

import android.content.Context
import com.google.android.gms.analytics.GoogleAnalytics
import com.google.android.gms.analytics.HitBuilders
import com.google.android.gms.analytics.Tracker
import com.ixlalin.tasker.TaskerApp

object AnalyticsHelper {

    var tracker: Tracker? = null
    val GA_TRACKING = TaskerApp.appEnvironment.gaTracking
    var taskerId: String? = null

    fun startTracker(context: Context): Unit {
        tracker = newTracker(context)
    }

    fun sendEvent(category: String, action: String, label: String): Unit {
        sendGAEvent(category, action, label)
    }

    fun sendTaskerEvent(action: String, label: String): Unit {
        sendGAEvent(identifier(), action, label)
    }

    fun sendGAEvent(category: String, action: String, label: String): Unit {
        if (tracker != null) {
            val event = HitBuilders.EventBuilder()
                .setCategory(category)
                .setAction(action)
                .setLabel(label)
                .build()
            tracker!!.send(event)
        }
    }

    /**
     * If a tracker already exists it is returned unchanged, so calling startTracker again keeps
     * the first instance and its settings.
     */
    private fun newTracker(context: Context): Tracker {
        if (tracker == null) {
            val analytics = GoogleAnalytics.getInstance(context)
            analytics.setLocalDispatchPeriod(5)
            tracker = analytics.newTracker(GA_TRACKING)
            tracker!!.enableExceptionReporting(true)
            tracker!!.enableAutoActivityTracking(true)
        }
        return tracker!!
    }

    /**
     * While taskerId is null, Kotlin string interpolation gives the category "tasker_null".
     */
    private fun identifier(): String {
        return "tasker_$taskerId"
    }
}
