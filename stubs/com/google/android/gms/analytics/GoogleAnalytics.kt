// Stand-in for Google Analytics (com.google.android.gms:play-services-analytics), which no Maven repository here serves.
// Only the members the app calls. Hits are queued in memory and written to the log every dispatch period.
package com.google.android.gms.analytics

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.util.Log

class GoogleAnalytics private constructor(val context: Context) {

    private val pending = mutableListOf<Map<String, String>>()
    private val handler = Handler(Looper.getMainLooper())
    private var dispatchPeriodSeconds = 0

    fun setLocalDispatchPeriod(seconds: Int) {
        dispatchPeriodSeconds = seconds
        scheduleDispatch()
    }

    fun newTracker(trackingId: String): Tracker = Tracker(this, trackingId)

    /** Writes every queued hit to the log and empties the queue. */
    fun dispatchLocalHits() {
        val hits = synchronized(pending) { pending.toList().also { pending.clear() } }
        hits.forEach { Log.i(TAG, it.toString()) }
    }

    internal fun enqueue(hit: Map<String, String>) {
        synchronized(pending) { pending.add(hit) }
        if (dispatchPeriodSeconds <= 0) dispatchLocalHits()
    }

    internal fun pendingHits(): List<Map<String, String>> = synchronized(pending) { pending.toList() }

    private fun scheduleDispatch() {
        handler.removeCallbacksAndMessages(null)
        if (dispatchPeriodSeconds <= 0) return
        handler.postDelayed(object : Runnable {
            override fun run() {
                dispatchLocalHits()
                handler.postDelayed(this, dispatchPeriodSeconds * 1000L)
            }
        }, dispatchPeriodSeconds * 1000L)
    }

    companion object {
        private const val TAG = "GAv4"
        private var instance: GoogleAnalytics? = null

        @JvmStatic
        @Synchronized
        fun getInstance(context: Context): GoogleAnalytics =
            instance ?: GoogleAnalytics(context.applicationContext ?: context).also { instance = it }
    }
}
