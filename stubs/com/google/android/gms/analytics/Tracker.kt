// Stand-in for Google Analytics (com.google.android.gms:play-services-analytics), which no Maven repository here serves.
// Only the members the app calls: a tracker stamps each hit with its tracking id and hands it to GoogleAnalytics.
package com.google.android.gms.analytics

class Tracker internal constructor(private val analytics: GoogleAnalytics, val trackingId: String) {

    var isExceptionReportingEnabled = false
        private set
    var isAutoActivityTrackingEnabled = false
        private set

    fun enableExceptionReporting(enable: Boolean) {
        isExceptionReportingEnabled = enable
    }

    fun enableAutoActivityTracking(enable: Boolean) {
        isAutoActivityTrackingEnabled = enable
    }

    fun send(params: Map<String, String>) {
        analytics.enqueue(params + ("&tid" to trackingId))
    }
}
