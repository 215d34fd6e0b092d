/*
 * Turns a Feedback's service key into the long, localized service name through a
 * key-to-string-resource map and the base decorator's getString.
 */
package com.ixlalin.tasker.data.decorator

import android.content.Context
import com.ixlalin.tasker.R
import com.ixlalin.tasker.data.local.Feedback

class FeedbackDecorator(context: Context, val feedback: Feedback): BaseDecorator(context) {
    val SERVICES_LONG = mutableMapOf(
        Pair("cleaning",            R.string.service_name_long_cleaning),
        Pair("business_cleaning",   R.string.service_name_long_business_cleaning),
        Pair("heavy_cleaning",      R.string.service_name_long_heavy_cleaning),
        Pair("pre_moving_cleaning", R.string.service_name_long_pre_moving_cleaning),
        Pair("remodeling_cleaning", R.string.service_name_long_remodeling_cleaning),
        Pair("ironing",             R.string.service_name_long_ironing),
        Pair("furniture_assembly",  R.string.service_name_long_furniture_assembly),
        Pair("express_cleaning",    R.string.service_name_long_express_cleaning))

    fun service(): String {
        // Prefers feedback.service, then jobService, and returns an empty string when both are
        // null. A non-null key outside SERVICES_LONG makes the !! throw.
        val service = feedback.service ?: feedback.jobService ?: return ""

        return getString(SERVICES_LONG[service]!!)
    }
}
