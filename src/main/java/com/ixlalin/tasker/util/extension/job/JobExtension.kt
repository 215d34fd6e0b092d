/*
 * Turns a Job's raw fields into display values: service codes map to short name resources and
 * colours, amounts become formatted currency strings, and dates are compared with the current
 * time. Service checks compare the service code against fixed literals that match the keys of both
 * lazy maps, and reference text is read from the job's address.
 */
package com.ixlalin.tasker.util.extension.job

import android.content.Context
import androidx.compose.ui.graphics.Color
import com.ixlalin.tasker.R
import com.ixlalin.tasker.data.local.Job
import com.ixlalin.tasker.ui.compose.theme.PalleteService
import com.ixlalin.tasker.util.extension.plusHours
import com.ixlalin.tasker.util.helper.DateHelper
import com.ixlalin.tasker.util.helper.FormatHelper
import java.util.Date
import java.util.concurrent.TimeUnit
import org.joda.time.DateTime
import org.joda.time.Seconds

/**
 * Built once on first access; a service code missing from the map yields null, which titleService
 * replaces with an empty string resource.
 */
val SERVICES_SHORT: Map<String, Int> by lazy {
    mutableMapOf<String, Int>().apply {
        put("cleaning", R.string.service_name_short_cleaning)
        put("business_cleaning", R.string.service_name_short_business_cleaning)
        put("heavy_cleaning", R.string.service_name_short_heavy_cleaning)
        put("pre_moving_cleaning", R.string.service_name_short_pre_moving_cleaning)
        put("remodeling_cleaning", R.string.service_name_short_remodeling_cleaning)
        put("ironing", R.string.service_name_short_ironing)
        put("furniture_assembly", R.string.service_name_short_furniture_assembly)
        put("express_cleaning", R.string.service_name_short_express_cleaning)
    }
}

/**
 * Same keys as SERVICES_SHORT; backgroundColorService falls back to the cleaning colour for codes
 * not listed here.
 */
val SERVICES_COLOR: Map<String, Color> by lazy {
    mutableMapOf<String, Color>().apply {
        put("cleaning", PalleteService.cleaning)
        put("business_cleaning", PalleteService.businessCleaning)
        put("heavy_cleaning", PalleteService.heavyCleaning)
        put("pre_moving_cleaning", PalleteService.preMovingCleaning)
        put("remodeling_cleaning", PalleteService.remodelingCleaning)
        put("ironing", PalleteService.ironing)
        put("furniture_assembly", PalleteService.furnitureAssembly)
        put("express_cleaning", PalleteService.expressCleaning)
    }
}

/**
 * The receiver may be null; a null job or null service becomes "" and so each of these checks
 * returns false.
 */
fun Job?.isRemodelingCleaningService() = ((this?.service ?: "") == "remodeling_cleaning")
fun Job?.isHeavyCleaningService() = ((this?.service ?: "") == "heavy_cleaning")
fun Job?.isCleaningService() = ((this?.service ?: "") == "cleaning")
fun Job?.isPreMovingCleaningService() = ((this?.service ?: "") == "pre_moving_cleaning")
fun Job?.isExpressCleaningService() = ((this?.service ?: "") == "express_cleaning")
fun Job?.isFurnitureAssemblyService() = ((this?.service ?: "") == "furniture_assembly")

fun Job.isFavorite() = ((bonusType ?: "") == "favorite")
fun Job.hasNotes() = !(notes.isNullOrEmpty())
fun Job.payoutWithDecimals() = FormatHelper.doubleToDoubleCurrency(payout)
fun Job.isCashPayment() = paymentType == "cash"
fun Job.bonusAmount() = "+ " + FormatHelper.doubleToDoubleCurrency(bonus)
fun Job.totalPayout() = FormatHelper.doubleToDoubleCurrency(payout + bonus)
fun Job.paymentFromCustomer() = FormatHelper.doubleToDoubleCurrency(userPayout)
fun Job.canReschedule() = isFurnitureAssemblyService() || isExpressCleaningService()
fun Job.hasMultipleTaskers() = jobTaskerCount > 1
/**
 * Hours are fractional, so with the default 24 a date 30 hours ahead gives 30.0 and false, while a
 * date 2 hours in the past gives -2.0 and true.
 */
fun Job.nearToDate(hours: Int = 24): Boolean {
    val now = DateTime.now()
    val secondsBetween = Seconds.secondsBetween(now, DateTime(date))
    val hoursBetween = secondsBetween.seconds / 3600.0
    return hoursBetween < hours
}
fun Job.titleService() = service?.let { SERVICES_SHORT[it] } ?: R.string.empty_string

/**
 * Yields "" when there is no reference or its type is the literal "reference", otherwise the
 * localized humanized type.
 */
fun Job.referenceType(context: Context) : String {
    if (!this.hasReference()) return ""

    if (this.address!!.reference!!.type == "reference") {
        return ""
    } else {
        return context.getString(this.address!!.reference!!.humanizedType())
    }
}

fun Job.backgroundColorService() = service?.let { SERVICES_COLOR[it] } ?: PalleteService.cleaning

/**
 * True only when a reference exists and its type is something other than "reference".
 */
fun Job.containsReference(context: Context) : Boolean {
    return this.hasReference() && this.referenceType(context).isNotEmpty()
}

fun Job.isFrequencySingle() = (frequency ?: "") == "single"

fun Job.endDate(): Date? {
    return this.date?.plusHours(this.workTime)
}

// True when the exclusivity period ends within one day from now
fun Job.isExclusivityDateForBefore24Hours() : Boolean {
    // Compares 1440 minutes with the DateHelper difference truncated to Int; a null end time
    // short-circuits to false before the double-bang reads.
    return if (exclusivityEndAt == null) false else TimeUnit.DAYS.toMinutes(1) >= DateHelper.diffInMinutes(
        exclusivityEndAt!!, Date()).toInt()
}
