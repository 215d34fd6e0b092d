// Stand-in for Google Analytics (com.google.android.gms:play-services-analytics), which no Maven repository here serves.
// Only the members the app calls: an event hit is a map of Measurement Protocol parameters.
package com.google.android.gms.analytics

class HitBuilders {

    class EventBuilder {
        private val params = linkedMapOf("&t" to "event")

        fun setCategory(category: String): EventBuilder = apply { params["&ec"] = category }

        fun setAction(action: String): EventBuilder = apply { params["&ea"] = action }

        fun setLabel(label: String): EventBuilder = apply { params["&el"] = label }

        fun build(): Map<String, String> = params.toMap()
    }
}
