/*
 * Presents a Sendbird group channel and its job metadata as display text, colors and labels. The
 * metadata's service key selects entries in three lazily built maps: label drawable, color and
 * short name. The metadata date string is parsed once at construction, and the address, date, time
 * and period methods all format that parsed date through FormatHelper. The channel itself only
 * supplies the title and the last message time.
 */
package com.ixlalin.tasker.data.decorator

import android.content.Context
import androidx.annotation.DrawableRes
import com.ixlalin.tasker.R
import com.ixlalin.tasker.data.local.SendbirdGroupMetadata
import com.ixlalin.tasker.util.helper.FormatHelper
import com.sendbird.android.channel.GroupChannel
import java.io.Serializable
import java.util.Date

class GroupDecorator(
        context: Context,
        private val group: GroupChannel,
        private val metadata: SendbirdGroupMetadata
): BaseDecorator(context), Serializable {

    /**
     * Each map is built on first access for each instance, and its keys must match the service
     * values carried in the metadata.
     */
    val SERVICES_DRAWABLE by lazy {
        mutableMapOf(
                Pair("cleaning",            R.drawable.label_cleaning),
                Pair("business_cleaning",   R.drawable.label_business_cleaning),
                Pair("heavy_cleaning",      R.drawable.label_heavy_cleaning),
                Pair("pre_moving_cleaning", R.drawable.label_pre_moving_cleaning),
                Pair("remodeling_cleaning", R.drawable.label_remodeling_cleaning),
                Pair("ironing",             R.drawable.label_ironing),
                Pair("furniture_assembly",  R.drawable.label_furniture_assembly),
                Pair("express_cleaning",    R.drawable.label_express_cleaning))
    }

    val SERVICES_COLOR by lazy {
        mutableMapOf(
                Pair("cleaning",            R.color.cleaning),
                Pair("business_cleaning",   R.color.business_cleaning),
                Pair("heavy_cleaning",      R.color.heavy_cleaning),
                Pair("pre_moving_cleaning", R.color.pre_moving_cleaning),
                Pair("remodeling_cleaning", R.color.remodeling_cleaning),
                Pair("ironing",             R.color.ironing),
                Pair("furniture_assembly",  R.color.furniture_assembly),
                Pair("express_cleaning",    R.color.express_cleaning))
    }

    val SERVICES_SHORT by lazy {
        mutableMapOf(
                Pair("cleaning",            R.string.service_name_short_cleaning),
                Pair("business_cleaning",   R.string.service_name_short_business_cleaning),
                Pair("heavy_cleaning",      R.string.service_name_short_heavy_cleaning),
                Pair("pre_moving_cleaning", R.string.service_name_short_pre_moving_cleaning),
                Pair("remodeling_cleaning", R.string.service_name_short_remodeling_cleaning),
                Pair("ironing",             R.string.service_name_short_ironing),
                Pair("furniture_assembly",  R.string.service_name_short_furniture_assembly),
                Pair("express_cleaning",    R.string.service_name_short_express_cleaning))
    }

    val service: String? = metadata.service

    /**
     * Parsed once at construction with a millisecond-precision pattern and never re-read
     * afterwards.
     */
    val date: Date? = FormatHelper.stringToDate(metadata.date, "yyyy-MM-dd'T'HH:mm:ss.SSS")

    /**
     * A null or unknown service finds no map entry and yields the empty_string resource instead of
     * throwing.
     */
    fun serviceShort(): String {
        return if (SERVICES_SHORT[service] == null)
                   getString(R.string.empty_string)
               else
                   getString(SERVICES_SHORT[service]!!)
    }

    /**
     * A null or unknown service falls back to the regular cleaning label, as backgroundColor does
     * with its color.
     */
    @DrawableRes
    fun backgroundDrawable(): Int {
        return SERVICES_DRAWABLE[service] ?: R.drawable.label_cleaning
    }

    fun addressNeighborhood(): String {
        return metadata.addressNeighborhood.orEmpty()
    }

    fun addressNeighborhoodWithDate(): String {
        return addressNeighborhood() + ", " + jobDate()
    }

    fun jobDate(): String {
        return FormatHelper.dateToDayMonth(date)
    }

    fun jobPeriod(): String {
        return com.ixlalin.tasker.util.helper.FormatHelper.jobPeriod(date)
    }

    fun jobTime(): String {
        return FormatHelper.dateToTime(date)
    }

    fun title(): String {
        return group.name
    }

    fun backgroundColor(): Int {
        return SERVICES_COLOR[service] ?: R.color.cleaning
    }

    fun isPreferential(): Boolean {
        return false
    }

    /**
     * Uses the creation time of the channel's last message. When there is no last message, null is
     * passed on to FormatHelper.
     */
    fun lastMessageDate(): String {
        return FormatHelper.longToDateString(group.lastMessage?.createdAt, "HH:mm dd/MM/yyyy")
    }

    /**
     * Express cleaning jobs show a period from FormatHelper.jobPeriod instead of an exact time.
     * The result reads neighborhood, day and month, then period or time, joined by ", ".
     */
    fun addressNeighborhoodWithDateTime(): String {
        return addressNeighborhood() + ", " + jobDate() + ", " +
                (if (service == "express_cleaning") jobPeriod() else jobTime())
    }
}
