/*
 * Wraps one Job and turns its raw fields into display strings, resource ids and view visibility
 * values for the UI. Service and frequency codes are looked up in lazily built maps. Unknown codes
 * fall back to an empty string resource or to the cleaning resources. Date, address and currency
 * formatting goes through FormatHelper, and localized text comes from getString and context. The
 * bonus type is resolved once at construction from job.bonusType; every other method reads the
 * current job on each call, so reassigning job does not update bonusType.
 */
package com.ixlalin.tasker.data.decorator

import android.content.Context
import android.graphics.Color
import android.text.Spanned
import android.view.View
import androidx.annotation.DrawableRes
import com.ixlalin.tasker.R
import com.ixlalin.tasker.data.local.Job
import com.ixlalin.tasker.data.local.RequesterPreferenceDay
import com.ixlalin.tasker.domain.model.BonusJobType
import com.ixlalin.tasker.util.helper.FormatHelper
import java.util.Date
import java.util.Locale
import org.apache.commons.lang3.text.WordUtils

/**
 * job is a var so the decorator can be pointed at another job, but bonusType below keeps the value
 * computed for the first one.
 */
class JobDecorator(context: Context, var job: Job) :
    BaseDecorator(context) {

    /**
     * Long service names keyed by service code; the nullable key type lets job.service go straight
     * into getOrElse, where a null or unknown code gives the empty string resource.
     */
    val SERVICES_LONG : Map<String?, Int> by lazy {
        mutableMapOf(
            "cleaning" to R.string.service_name_long_cleaning,
            "business_cleaning" to R.string.service_name_long_business_cleaning,
            "heavy_cleaning" to R.string.service_name_long_heavy_cleaning,
            "pre_moving_cleaning" to R.string.service_name_long_pre_moving_cleaning,
            "remodeling_cleaning" to R.string.service_name_long_remodeling_cleaning,
            "ironing" to R.string.service_name_long_ironing,
            "furniture_assembly" to R.string.service_name_long_furniture_assembly,
            "express_cleaning" to R.string.service_name_long_express_cleaning
        )
    }

    /**
     * Label background per service, read by backgroundDrawable, which falls back to the cleaning
     * label.
     */
    val SERVICES_DRAWABLE : Map<String, Int> by lazy {
        mutableMapOf(
            "cleaning" to R.drawable.label_cleaning,
            "business_cleaning" to R.drawable.label_business_cleaning,
            "heavy_cleaning" to R.drawable.label_heavy_cleaning,
            "pre_moving_cleaning" to R.drawable.label_pre_moving_cleaning,
            "remodeling_cleaning" to R.drawable.label_remodeling_cleaning,
            "ironing" to R.drawable.label_ironing,
            "furniture_assembly" to R.drawable.label_furniture_assembly,
            "express_cleaning" to R.drawable.label_express_cleaning
        )
    }

    /**
     * Icon per reference type, read by referenceIcon with the subway icon as fallback.
     */
    val REFERENCES_DRAWABLE : Map<String?, Int> by lazy {
        mutableMapOf(
            "subway" to R.drawable.ic_subway,
            "train" to R.drawable.ic_train,
            "reference" to R.drawable.ic_reference
        )
    }

    /**
     * Short service names, used by serviceShort and, through it, serviceShortWithPrice.
     */
    val SERVICES_SHORT : Map<String?, Int> by lazy {
        mutableMapOf(
            "cleaning" to R.string.service_name_short_cleaning,
            "business_cleaning" to R.string.service_name_short_business_cleaning,
            "heavy_cleaning" to R.string.service_name_short_heavy_cleaning,
            "pre_moving_cleaning" to R.string.service_name_short_pre_moving_cleaning,
            "remodeling_cleaning" to R.string.service_name_short_remodeling_cleaning,
            "ironing" to R.string.service_name_short_ironing,
            "furniture_assembly" to R.string.service_name_short_furniture_assembly,
            "express_cleaning" to R.string.service_name_short_express_cleaning
        )
    }

    val SERVICES_DESCRIPTIONS : Map<String, Int> by lazy {
        mutableMapOf(
            "cleaning" to R.string.service_description_cleaning,
            "business_cleaning" to R.string.service_description_business_cleaning,
            "heavy_cleaning" to R.string.service_description_heavy_cleaning,
            "pre_moving_cleaning" to R.string.service_description_pre_moving_cleaning,
            "remodeling_cleaning" to R.string.service_description_remodeling_cleaning,
            "ironing" to R.string.service_descripition_ironing,
            "furniture_assembly" to R.string.service_description_furniture_assembly,
            "express_cleaning" to R.string.service_description_express_cleaning
        )
    }

    /**
     * Several services share an icon: cleaning and business_cleaning use the spray, and the three
     * heavy, pre-moving and remodeling types use heavy_cleaning. Unknown codes get ic_spray in
     * serviceIcon.
     */
    val SERVICES_ICONS : Map<String, Int> by lazy {
        mutableMapOf(
            "cleaning" to R.drawable.ic_spray,
            "business_cleaning" to R.drawable.ic_spray,
            "heavy_cleaning" to R.drawable.heavy_cleaning,
            "pre_moving_cleaning" to R.drawable.heavy_cleaning,
            "remodeling_cleaning" to R.drawable.heavy_cleaning,
            "ironing" to R.drawable.ironing,
            "furniture_assembly" to R.drawable.furniture,
            "express_cleaning" to R.drawable.express_cleaning
        )
    }

    /**
     * Gray variants with the same keys and the same sharing as SERVICES_ICONS.
     */
    val SERVICES_ICONS_GRAY : Map<String, Int> by lazy {
        mutableMapOf(
            "cleaning" to R.drawable.ic_spray_gray,
            "business_cleaning" to R.drawable.ic_spray_gray,
            "heavy_cleaning" to R.drawable.heavy_cleaning_gray,
            "pre_moving_cleaning" to R.drawable.heavy_cleaning_gray,
            "remodeling_cleaning" to R.drawable.heavy_cleaning_gray,
            "ironing" to R.drawable.ironing_gray,
            "furniture_assembly" to R.drawable.furniture_gray,
            "express_cleaning" to R.drawable.express_cleaning_gray
        )
    }

    /**
     * Darker tone per service, read by statusBarColor.
     */
    val SERVICES_DARK_COLOR : Map<String, Int> by lazy {
        mutableMapOf(
            "cleaning" to R.color.cleaning_dark,
            "business_cleaning" to R.color.business_cleaning_dark,
            "heavy_cleaning" to R.color.heavy_cleaning_dark,
            "pre_moving_cleaning" to R.color.pre_moving_cleaning_dark,
            "remodeling_cleaning" to R.color.remodeling_cleaning_dark,
            "ironing" to R.color.ironing_dark,
            "furniture_assembly" to R.color.furniture_assembly,
            "express_cleaning" to R.color.express_cleaning_dark
        )
    }

    val SERVICES_COLOR : Map<String, Int> by lazy {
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

    /**
     * Frequency labels; "custom" is not a key because frequency() handles it before the lookup.
     */
    val FREQUENCIES : Map<String?, Int> by lazy {
        mutableMapOf(
            "single" to R.string.frequency_single,
            "once_week" to R.string.frequency_once_week,
            "twice_week" to R.string.frequency_twice_week,
            "once_2_weeks" to R.string.frequency_once_2_weeks,
            "once_month" to R.string.frequency_once_month,
            "every_day" to R.string.frequency_every_day,
            "every_workday" to R.string.frequency_every_workday
        )
    }

    val FREQUENCIES_SHORT : Map<String?, Int> by lazy {
        mutableMapOf(
            "single" to R.string.frequency_short_single,
            "once_week" to R.string.frequency_short_once_week,
            "twice_week" to R.string.frequency_short_twice_week,
            "once_2_weeks" to R.string.frequency_short_once_2_weeks,
            "once_month" to R.string.frequency_short_once_month,
            "every_day" to R.string.frequency_short_every_day,
            "every_workday" to R.string.frequency_short_every_workday
        )
    }

    /**
     * Last step of showHours; a service missing here counts as true there.
     */
    val SERVICE_SHOW_HOURS : Map<String, Boolean> by lazy {
        mutableMapOf(
            "cleaning" to true,
            "business_cleaning" to true,
            "heavy_cleaning" to true,
            "pre_moving_cleaning" to true,
            "remodeling_cleaning" to true,
            "ironing" to true,
            "furniture_assembly" to false,
            "express_cleaning" to false
        )
    }

    /**
     * When job.frequency equals this, the text comes from job.inlineRequestedDays instead of a
     * map.
     */
    val CUSTOM_FREQUENCY = "custom"
    /**
     * Matches job.bonusType against enum names case-insensitively, e.g. "none" matches NONE.
     * Locale.ROOT keeps the uppercasing independent of the device locale. A null type is compared
     * as empty, and anything with no match becomes NONE.
     */
    private val bonusType = BonusJobType.values().firstOrNull {
        it.name.uppercase(Locale.ROOT) == (job.bonusType ?: "").uppercase(Locale.ROOT)
    } ?: BonusJobType.NONE

    /**
     * Example: "once_week" gives the frequency_once_week text, while null or an unknown code gives
     * the empty string resource. The custom case may return null, hence String?.
     */
    fun frequency() : String? {
        if (CUSTOM_FREQUENCY == job.frequency) {
            return job.inlineRequestedDays
        }
        return getString(FREQUENCIES.getOrElse(job.frequency) { R.string.empty_string })
    }

    /**
     * Same flow as frequency() but with the short labels.
     */
    fun frequencyShort() : String? {
        if (CUSTOM_FREQUENCY == job.frequency) {
            return job.inlineRequestedDays
        }
        return getString(FREQUENCIES_SHORT.getOrElse(job.frequency) { R.string.empty_string })
    }

    /**
     * Formats the given date, not job.date, but still uses the job's workTime.
     */
    fun weekDay(date: Date) : String {
        return FormatHelper.weekdayWithTime(date, job.workTime)
    }

    /**
     * Capitalizes each word of the weekday, day and month string.
     */
    fun jobDate() : String {
        return WordUtils.capitalize(FormatHelper.dateToWeekdayDayMonth(job.date))
    }

    /**
     * Jobs flagged to show a period get a period text. Others get a time built from date and
     * workTime.
     */
    fun jobTime() : String {
        return if (job.shouldShowPeriod()) {
            FormatHelper.jobPeriod(job.date)
        } else {
            FormatHelper.jobTime(job.date, job.workTime)
        }
    }

    /**
     * Follows showHours, so a job whose hours are hidden also gets a date without a duration.
     */
    fun completeDate() : String {
        return if (showHours()) {
            FormatHelper.dateComplete(job.date, job.workTime)
        } else {
            FormatHelper.dateCompleteWithoutDuration(job.date)
        }
    }

    fun workTime() : String {
        return FormatHelper.formatHour(job.workTime)
    }

    fun jobAddress() : String {
        return FormatHelper.addressWithoutCityAndState(job.address)
    }

    /**
     * StringBuilder.append turns a null address, neighborhood or city into the text "null".
     */
    fun jobNeighborhoodAndCity() : String {
        return StringBuilder().append(job.address?.neighborhood).append(", ").append(job.address?.city).toString()
    }

    fun address() : String {
        return FormatHelper.addressComplete(job.address)
    }

    fun addressNoComplement() : String {
        return FormatHelper.getAddressNoComplementComplete(job.address)
    }

    fun payoutWithDecimals() : String {
        return FormatHelper.doubleToDoubleCurrency(job.payout)
    }

    /**
     * No selected day gives an empty string. Otherwise the payout comes from the day, not from the
     * job.
     */
    fun payoutWithDecimals(selectedDay : RequesterPreferenceDay?) : String {
        if (selectedDay == null) {
            return ""
        }
        return FormatHelper.doubleToDoubleCurrency(selectedDay.payout)
    }

    fun payoutNoDecimals() : String {
        return FormatHelper.doubleToIntegerCurrency(job.payout)
    }

    fun optionals() : String {
        return job.inlineOptionals ?: ""
    }

    /**
     * True only with two or more taskers.
     */
    fun hasMultipleTaskers() : Boolean {
        return job.jobTaskerCount > 1
    }

    fun user() : String {
        return job.userName ?: ""
    }

    fun serviceLong() : String {
        return getString(SERVICES_LONG.getOrElse(job.service) { R.string.empty_string })
    }

    fun serviceShort() : String {
        return getString(SERVICES_SHORT.getOrElse(job.service) { R.string.empty_string })
    }

    /**
     * Builds the short service name followed by the payout without decimals in parentheses.
     */
    fun serviceShortWithPrice() : String {
        return serviceShort() + " (" + payoutNoDecimals() + ")"
    }

    fun time() : String {
        return FormatHelper.dateToTime(job.date)
    }

    fun timeWithDuration() : String {
        return FormatHelper.jobTimeWithDuration(job.date, job.workTime)
    }

    fun weekdayDayMonth() : String {
        return FormatHelper.dateToWeekdayDayMonth(job.date)
    }

    fun addressNeighborhood() : String {
        return FormatHelper.addressRegion(job.address)
    }

    fun addressWithReference() : String {
        return FormatHelper.addressWithReference(job.address)
    }

    fun neighborhood() : String {
        return FormatHelper.neighborhood(job.address)
    }

    fun isPreferential() : Boolean {
        return job.preferential
    }

    /**
     * Unknown or null service falls back to the cleaning label.
     */
    fun backgroundDrawable() : Int {
        return SERVICES_DRAWABLE[job.service] ?: R.drawable.label_cleaning
    }

    fun statusBarColor() : Int {
        return SERVICES_DARK_COLOR[job.service] ?: R.color.cleaning_dark
    }

    fun backgroundColor() : Int {
        return SERVICES_COLOR[job.service] ?: R.color.cleaning
    }

    fun serviceIcon() : Int {
        return SERVICES_ICONS[job.service] ?: R.drawable.ic_spray
    }

    fun serviceIconGray() : Int {
        return SERVICES_ICONS_GRAY[job.service] ?: R.drawable.ic_spray_gray
    }

    /**
     * A null bonusType passes both equals checks, so e.g. bonus 10.0 with type null gives true.
     * Bonus 0.0 or an "eligible"/"elegible" type gives false.
     */
    fun hasBonus() : Boolean {
        return job.bonus > 0.0 && !job.bonusType.equals("eligible") && !job.bonusType.equals("elegible")
    }

    /**
     * The description template receives the bonus amount as its only format argument.
     */
    fun bonusText() : String {
        return String.format(getString(bonusType.description), FormatHelper.doubleToDoubleCurrency(job.bonus))
    }

    /**
     * The short template receives two arguments in order: the bonus amount, then totalPayout().
     */
    fun bonusAmountText() : String {
        return String.format(getString(bonusType.shortDescription), FormatHelper.doubleToDoubleCurrency(job.bonus), totalPayout())
    }

    fun bonusAmount() : String {
        return "+ " + FormatHelper.doubleToDoubleCurrency(job.bonus)
    }

    /**
     * Example: payout 100.0 plus bonus 15.0 is formatted as 115.0.
     */
    fun totalPayout() : String {
        return FormatHelper.doubleToDoubleCurrency(job.payout + job.bonus)
    }

    /**
     * Reschedulable jobs show their period. Others show "Início " followed by the start time.
     */
    fun startTime() : String {
        return if (job.canReschedule()) FormatHelper.jobPeriod(job.date) else "Início " + time()
    }

    /**
     * The user name, or empty when null, is inserted into the HTML template, which is then parsed
     * into styled text.
     */
    fun jobPreferentialMessage() : Spanned {
        return FormatHelper.fromHtml(context.getString(R.string.preferential_job_text, user()))
    }

    fun cashLabelVisibility() : Int {
        return if(job.isCashPayment()) View.VISIBLE else View.GONE
    }

    fun cancelledLabelVisibility() : Int {
        return if(job.isCancelled()) View.VISIBLE else View.GONE
    }

    /**
     * A cancelled job always gets the gray label, whatever labelName is. An unrecognised name
     * returns -1, which callers must not pass on as a drawable.
     */
    @DrawableRes
    fun getLabelBackground(labelName: String) : Int {
        if(job.isCancelled()) {
            return R.drawable.corner_label_gray
        } else {
            return when(labelName){
                "cash" -> R.drawable.label_cash
                "preferential" -> R.drawable.corner_label
                "service" -> backgroundDrawable()
                else -> -1
            }
        }
    }

    /**
     * Example: a reschedulable job that has a tasker and is not shown by period returns true even
     * for furniture_assembly. Without a tasker it falls through to the service map, where
     * furniture_assembly gives false.
     */
    fun showHours() : Boolean {
        // Jobs shown by period don't show hours
        if (job.shouldShowPeriod()) {
            return false
        }

        // Reschedulable jobs show hours once a tasker is assigned
        if (job.canReschedule()) {
            if (job.tasker != null) {
                return true
            }
        }

        // Otherwise it depends on the service, showing hours by default
        return SERVICE_SHOW_HOURS[job.service] ?: true
    }

    /**
     * True when there are no notes or the job is cancelled; true hides the instructions link and
     * removes its bottom padding.
     */
    private fun shouldShowInstructionsLabel() : Boolean {
        return !job.hasNotes() || job.isCancelled()
    }

    fun seeInstructionsVisibility() : Int {
        return if (shouldShowInstructionsLabel()) View.GONE else View.VISIBLE
    }

    /**
     * getDimension returns pixels, so callers get a pixel value, not dp.
     */
    fun containersPaddingBottom() : Float {
        return if (shouldShowInstructionsLabel())
            context.resources.getDimension(R.dimen.no_margin)
        else context.resources.getDimension(R.dimen.activity_vertical_margin_medium)
    }

    /**
     * A reference of type "reference" yields an empty referenceType, so its label stays hidden.
     */
    fun referenceLabelVisibility() : Int {
        return if (job.hasReference() && referenceType() != "") View.VISIBLE else View.GONE
    }

    @DrawableRes
    fun referenceIcon() : Int {
        return when {
            // Checks address.hasReference rather than job.hasReference; the !! calls assume that a
            // true result means address.reference is non-null.
            job.address?.hasReference() == true -> REFERENCES_DRAWABLE.getOrElse(job.address!!.reference!!.type) { R.drawable.ic_subway }
            else -> R.drawable.ic_subway
        }
    }

    /**
     * Type "reference" gives an empty string. Other types give the text from humanizedType.
     */
    fun referenceType() : String {
        if (!job.hasReference()) {
            return ""
        }
        // The !! here rely on job.hasReference() guaranteeing that address and reference are
        // present.
        job.address!!.reference!!.let {
            return if (it.type == "reference") "" else context.getString(it.humanizedType())
        }
    }

    /**
     * A missing color becomes black. Color.parseColor throws IllegalArgumentException for a string
     * it cannot parse.
     */
    fun referenceColor() : Int {
        return Color.parseColor(job.address?.reference?.color ?: "#000000")
    }
}
