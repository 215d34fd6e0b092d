/*
 * Derives display values from a possibly null Offer: type flags, formatted payout, job count,
 * date, neighborhood list, service color and reject-button visibility. Most members tolerate a
 * null offer through safe calls and fallbacks, but startEndDateWithDuration and
 * rejectOfferVisibility dereference it with !! and throw without one.
 */
package com.ixlalin.tasker.data.decorator

import android.view.View

import com.ixlalin.tasker.R
import com.ixlalin.tasker.data.local.Offer
import com.ixlalin.tasker.util.helper.FormatHelper

class OfferDecorator(var offer: Offer?) {
    /**
     * In backgroundColor, an unknown service, a missing job or a null offer falls back to the
     * cleaning color.
     */
    val SERVICES_COLOR: Map<String, Int> by lazy {
        mutableMapOf(
                "cleaning" to R.color.cleaning,
                "business_cleaning" to R.color.business_cleaning,
                "heavy_cleaning" to R.color.heavy_cleaning,
                "pre_moving_cleaning" to R.color.pre_moving_cleaning,
                "remodeling_cleaning" to R.color.remodeling_cleaning,
                "ironing" to R.color.ironing,
                "furniture_assembly" to R.color.furniture_assembly,
                "express_cleaning" to R.color.express_cleaning
        )
    }

    fun hasOffer() = offer != null

    fun outbound() = offer?.type == "outbound"

    fun preferential() = offer?.type == "preferential"

    fun showUser() = preferential() || !hasOffer()

    fun payout() = FormatHelper.doubleToIntegerCurrency(offer?.payout ?: 0.0)

    fun jobsNumber() = (offer?.jobs?.size ?: 0).toString()

    fun isPack() = offer?.type == "pack"

    fun isPreferentialMatch() = offer?.type == "preferential_match"

    fun offerDate() = FormatHelper.dateHeader(offer?.offerDate)

    fun regions(): String{
        // Neighborhoods of the offer's jobs, deduplicated in first-seen order; the fixed fallback
        // text is used only when the offer or its jobs list is null.
        return offer?.jobs?.map{it.address?.neighborhood}?.distinct()?.joinToString(", ") ?: "Desconhecido"
    }

    fun backgroundColor() = SERVICES_COLOR[offer?.job?.service] ?: R.color.cleaning

    fun startEndDateWithDuration() = FormatHelper.dateStartEndDuration(offer!!)

    fun rejectOfferVisibility() = if (offer!!.isPersisted()) View.VISIBLE else View.GONE
}
