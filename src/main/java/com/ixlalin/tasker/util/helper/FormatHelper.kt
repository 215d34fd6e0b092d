/*
 * Turns dates, money amounts and addresses into Portuguese display strings, and parses date
 * strings back into Date values. The object holds no mutable state: each call builds its own
 * SimpleDateFormat or Calendar, and most functions return an empty string (or null, when parsing)
 * for null input. Time ranges share one path: datePlusWorkTime adds a fractional hour count to a
 * start date, and dateComplete, jobTime and weekdayWithTime format both the start and that end.
 * Header strings go through prependRelativeDate to gain a today or tomorrow prefix. Address
 * strings pick a pattern depending on whether the complement is blank.
 */
package com.ixlalin.tasker.util.helper

import android.os.Build
import android.text.Html
import android.text.Spanned
import android.text.format.DateUtils
import com.ixlalin.tasker.data.local.Address
import com.ixlalin.tasker.data.local.AddressReference
import com.ixlalin.tasker.data.local.Offer
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import org.apache.commons.lang3.StringUtils

object FormatHelper {

    val EMPTY_STRING = ""

    /**
     * SimpleDateFormat patterns; the words inside single quotes are literal text, and the month
     * and weekday names come from the locale passed at each call.
     */
    val DATE_HEADER =  "EEEE, dd 'de' MMMM"
    val MONTH_HEADER =  "MMMM"
    val DATE_EXTENSE = "dd 'de' MMMM"
    val DATE_EXTENSE_WITH_TIME = "dd 'de' MMMM 'às' HH:mm"
    val DATE_WITH_TIME = "HH:mm dd/MM/yyyy"
    val DATE_COMPLETE = "EEEE, dd/MM, 'das' HH:mm '\u00E0s'"
    val TIME = "HH:mm"
    val DATE = "dd/MM/yyyy"
    val WEEKDAY_DAY_MONTH = "EEEE, dd/MM"
    val DAY_MONTH = "dd/MM"
    /**
     * String.format patterns. %.0f rounds half up, so 2.5 becomes "3" unless the caller floors the
     * value first.
     */
    val DOUBLE_SIMPLE = "%.0f"
    val TODAY_STRING = "Hoje, %s"
    val TOMORROW_STRING = "Amanhã, %s"
    val INTEGER_SIMPLE = "%.0f"
    val CURRENCY_SIMPLE = "R$%.0f"
    val CURRENCY_PRECISE = "R$ %.2f"
    /**
     * The minus sign here is literal text, so the value is printed exactly as passed.
     */
    val CURRENCY_PRECISE_NEGATIVE = "R$ -%.2f"
    val ADDRESS_COMPLETE = "%s, %s, %s, %s - %s"
    val ADDRESS_WITHOUT_CITY_AND_STATE = "%s, %s, %s"
    val ADDRESS_WITHOUT_CITY_STATE_COMPLEMENT = "%s, %s"
    val ADDRESS_NO_COMPLEMENT_COMPLETE = "%s, %s, %s - %s"
    val ADDRESS_REGION = "%s - %s"
    val ADDRESS_WITH_REFERENCE = "%s (%s - %s min)"
    val JOB_TIME = "%s às %s"
    val ADDRESS_GEO = "geo:%s?q=%s"
    val ADDRESS_COORDS = "%.6f,%.6f"
    val ADDRESS_ROUTE = "geo:%s?q=%s(%s)"
    val DATE_COMPLETE_NO_DURATION = "EEEE, dd/MM, 'às' HH:mm"
    val WEEKDAY = "EEEE"

    fun doubleToString(value: Double): String {
        return String.format(DOUBLE_SIMPLE, value)
    }

    /**
     * Parses only "yyyy-MM-ddTHH:mm:ssZ", with the Z matched as a literal character and the time
     * read as UTC. Any parse failure yields null instead of an exception.
     */
    fun stringToDate(dateString: String): Date? {
        return try {
            SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'", Locale.getDefault())
                    .apply { timeZone = TimeZone.getTimeZone("UTC") }.parse(dateString)
        } catch (e: Exception) {
            null
        }
    }

    /**
     * Unlike the overload above, this one reads the string in the device's default time zone.
     */
    fun stringToDate(dateString: String?, pattern: String): Date? {
        dateString ?: return null

        return try {
            SimpleDateFormat(pattern, Locale.getDefault()).parse(dateString)
        } catch (e: Exception) {
            null
        }
    }

    /**
     * Floors before formatting, so 19.99 gives "R$19", where doubleToString would round it to 20.
     */
    fun doubleToIntegerCurrency(value: Double): String {
        return String.format(CURRENCY_SIMPLE, Math.floor(value))
    }

    fun floatToInteger(value: Float)
            : String = String.format(INTEGER_SIMPLE, Math.floor(value.toDouble()))

    fun floatToCurrency(value: Float?): String {
        return if (value != null) String.format(CURRENCY_PRECISE, value) else EMPTY_STRING
    }

    fun doubleToDoubleCurrency(value: Double?): String {
        return if (value != null) String.format(CURRENCY_PRECISE, value) else EMPTY_STRING
    }

    /**
     * With positive false, 12.5 gives "R$ -12.50", using the default locale's decimal separator.
     */
    fun doubleToDoubleCurrencyWithSymbol(value: Double?, positive: Boolean): String {
        return if (value != null) {
            if (positive) String.format(CURRENCY_PRECISE, value)
            else String.format(CURRENCY_PRECISE_NEGATIVE, value)
        } else EMPTY_STRING
    }

    fun dateHeader(date: Date?): String {
        date ?: return EMPTY_STRING
        val formattedDate = SimpleDateFormat(DATE_HEADER, Locale.getDefault()).format(date)
        // Capitalizes first, then prefixes, giving "Hoje, Sábado, ..." for today's date.
        return prependRelativeDate(StringUtils.capitalize(formattedDate), date)
    }

    fun monthHeader(date: Date?): String {
        date ?: return EMPTY_STRING
        return StringUtils.capitalize(SimpleDateFormat(MONTH_HEADER, Locale.getDefault()).format(date))
    }

    fun dateExtense(date: Date?): String {
        date ?: return EMPTY_STRING
        return StringUtils.capitalize(SimpleDateFormat(DATE_EXTENSE, Locale.getDefault()).format(date))
    }

    fun dateExtenseWithTime(date: Date?): String {
        date ?: return EMPTY_STRING
        return StringUtils.capitalize(SimpleDateFormat(DATE_EXTENSE_WITH_TIME, Locale.getDefault()).format(date))
    }

    /**
     * The start is printed with DATE_COMPLETE, and the end time from datePlusWorkTime is appended
     * after one space. The relative prefix goes only in front of the start part.
     */
    fun dateComplete(date: Date?, workTime: Double): String {
        date ?: return EMPTY_STRING

        val endDate = datePlusWorkTime(date, workTime)

        val initialDate = SimpleDateFormat(DATE_COMPLETE, Locale.getDefault()).format(date!!)
        val finalDate = SimpleDateFormat(TIME, Locale.getDefault()).format(endDate)

        return prependRelativeDate(StringUtils.capitalize(initialDate), date).plus(" ").plus(finalDate)
    }

    fun dateCompleteWithoutDuration(date: Date?): String {
        date ?: return EMPTY_STRING

        val initialDate = SimpleDateFormat(DATE_COMPLETE_NO_DURATION, Locale.getDefault()).format(date!!)
        // Here capitalization runs after the prefix, so it affects only the first letter of the
        // whole result.
        return prependRelativeDate(initialDate, date).capitalize()
    }

    fun jobTime(date: Date?, workTime: Double): String {
        date ?: return EMPTY_STRING

        val endDate = datePlusWorkTime(date, workTime)

        val startTime = SimpleDateFormat(TIME, Locale.getDefault()).format(date!!)
        val endTime = SimpleDateFormat(TIME, Locale.getDefault()).format(endDate)

        return String.format(JOB_TIME, startTime, endTime)
    }

    /**
     * For example, a start of 08:00 with workTime 3.0 yields "08:00 às 11:00 (total de 3 horas)".
     */
    fun jobTimeWithDuration(date: Date?, workTime: Double): String {
        date ?: return EMPTY_STRING

        val jobTimeWithDuration = "%s (%s)"

        return jobTimeWithDuration.format(jobTime(date, workTime), formatHour(workTime))
    }

    /**
     * Uses the last character of the decimal minute: minute 37 gives 7, and minute 5 gives 5.
     */
    fun lastMinuteDigit(date: Date): Int {
        val cal = Calendar.getInstance()
        cal.time = date
        return cal.get(Calendar.MINUTE).toString().last().toString().toInt()
    }

    fun jobPeriod(date: Date?): String {
        date ?: return EMPTY_STRING

        val morning = "Manhã"
        val noon = "Qualquer horário"
        val afternoon = "Tarde"
        val night = "Noite"

        // The cast cannot meet null because date was checked above. The value is a whole hour from
        // 0 to 23.
        val dateHour:Double = FormatHelper.hourDoubleFromDate(date) as Double

        // Hours 1–11 give morning, exactly 12 gives the "any time" label, 13–17 give afternoon,
        // and 18–23 give night. Hour 0 falls through to an empty string.
        return when {
            dateHour < 12 && dateHour > 0 -> morning
            dateHour == 12.toDouble() -> noon
            dateHour > 12 && dateHour < 18 -> afternoon
            dateHour >= 18.toDouble() -> night
            else -> EMPTY_STRING
        }
    }

    fun hourDoubleFromDate(date: Date?) : Double? {
        // A null date gives -1.0, which lies outside the 0–23 range that real dates produce.
        date ?: return -1.toDouble()

        return SimpleDateFormat("HH", Locale.getDefault()).format(date).toDouble()
    }

    fun formatHour(workTime: Double): String {
        // Whole values drop the decimals (8.0 gives "total de 8 horas"). Others keep one decimal,
        // written with the default locale's separator.
        return if (workTime % 1 == 0.0) String.format("total de %.0f horas", workTime)
        else String.format("total de %.1f horas", workTime)
    }

    fun addressWithoutCityAndState(address: Address?): String {
        address ?: return EMPTY_STRING

        // A null or blank complement gives "street, number". Otherwise the result is "street,
        // number, complement".
        if(address?.complement == null || StringUtils.isBlank(address?.complement)){
            return String.format(ADDRESS_WITHOUT_CITY_STATE_COMPLEMENT, address?.address, address?.number)
        } else {
            return String.format(
                    ADDRESS_WITHOUT_CITY_AND_STATE,
                    address?.address,
                    address?.number,
                    address?.complement
            )
        }
    }

    fun addressComplete(address: Address?): String {
        address ?: return EMPTY_STRING

        // With a complement, the order is street, number, complement, neighborhood, then "- city".
        // A null field prints as the text "null".
        if(address?.complement == null || StringUtils.isBlank(address?.complement)){
            return getAddressNoComplementComplete(address)
        } else {
            return String.format(
                    ADDRESS_COMPLETE,
                    address?.address,
                    address?.number,
                    address?.complement,
                    address?.neighborhood,
                    address?.city
            )
        }
    }

    fun getAddressNoComplementComplete(address: Address?): String{
        address ?: return EMPTY_STRING
        return String.format(
                ADDRESS_NO_COMPLEMENT_COMPLETE,
                address?.address,
                address?.number,
                address?.neighborhood,
                address?.city
        )
    }

    fun addressToURI(address: Address?): String {
        address ?: return EMPTY_STRING

        return String.format(ADDRESS_GEO, addressCoords(address), addressCoords(address),  getAddressNoComplementComplete(address))
    }

    fun addressToRouteURI(address: Address?): String {
        address ?: return EMPTY_STRING

        // Builds a geo URI whose query repeats the coordinates and puts the full address, without
        // complement, in parentheses as a label.
        return String.format(ADDRESS_ROUTE, addressCoords(address), addressCoords(address),  getAddressNoComplementComplete(address))
    }

    fun addressRegion(address : Address?): String {
        address ?: return EMPTY_STRING

        return String.format(ADDRESS_REGION, address?.neighborhood, address?.city)
    }

    fun addressWithReference(address: Address?): String {
        address ?: return EMPTY_STRING

        val reference: AddressReference? = address?.reference

        // If reference is null, both the name and the minutes print as "null". With a reference
        // the result is, for example, "Centro (Praça - 10 min)".
        return String.format(ADDRESS_WITH_REFERENCE, address?.neighborhood, reference?.name, reference?.footTimeToAddress.toString())
    }

    fun neighborhood(address: Address?): String {
        if(address != null && address.neighborhood != null){
            return address?.neighborhood as String
        }else{
            return EMPTY_STRING
        }
    }

    /**
     * Whole hours are added first. The fraction is then turned into minutes: 2.5 adds 2 hours and
     * (25 − 20) / 10 × 60 = 30 minutes.
     */
    fun datePlusWorkTime(date: Date, workTime: Double): Date {

        val calendar = Calendar.getInstance(Locale.getDefault())
        calendar.time = date
        calendar.add(Calendar.HOUR, workTime.toInt())
        calendar.add(
                Calendar.MINUTE,
                (((workTime * 10) - (workTime.toInt() * 10)) / 10 * 60).toInt()
        )
        return calendar.time
    }

    private fun addressCoords(address: Address): String {
        // Locale.US forces a dot as the decimal separator. A comma from a Portuguese locale would
        // clash with the comma that separates lat from lng. Six decimals are kept.
        return String.format(Locale.US, ADDRESS_COORDS, address?.lat, address?.lng)
    }

    private fun prependRelativeDate(fString: String, date: Date): String {
        var string = fString
        // The today check runs first, so a date is tested against DateHelper.isTomorrow only when
        // it is not today. Any other date comes back unchanged.
        if (DateUtils.isToday(date.time)) {
            string = String.format(TODAY_STRING, string)
        } else if (DateHelper.isTomorrow(date)) {
            string = String.format(TOMORROW_STRING, string)
        }
        return string
    }

    fun dateToTime(date: Date?): String {
        // Deve retornar a hora da data
        date ?: return EMPTY_STRING
        return SimpleDateFormat(TIME, Locale.getDefault()).format(date)
    }

    fun dateToWeekdayDayMonth(date: Date?): String {
        date ?: return EMPTY_STRING
        return SimpleDateFormat(WEEKDAY_DAY_MONTH, Locale.getDefault()).format(date)
    }

    fun dateToWeekday(date: Date?): String {
        date ?: return EMPTY_STRING
        return SimpleDateFormat(WEEKDAY, Locale.getDefault()).format(date)
    }

    fun dateToString(date: Date?): String {
        date ?: return EMPTY_STRING
        return SimpleDateFormat(DATE, Locale.getDefault()).format(date)
    }

    /**
     *      Expected:   <b>Sábado</b> das 08:00 às 20:00
     */
    fun weekdayWithTimeWithHtml(date: Date?, workTime: Double): Spanned {
        // The bold tags are turned into styled text by fromHtml.
        return fromHtml(weekdayWithTime(date, workTime, true))
    }

    /**
     *      Expected:   Sábado das 08:00 às 20:00
     */
    fun weekdayWithTime(date: Date?, workTime: Double): String {
        return weekdayWithTime(date, workTime, false)
    }

    /**
     *      Expected:   [Html<b>] Sábado [Html</b>] das 08:00 às 20:00
     */
    fun weekdayWithTime(date: Date?, workTime: Double, boldWeekDay: Boolean): String {
        date ?: return EMPTY_STRING

        val finalDate = datePlusWorkTime(date, workTime)

        // A fixed pt-PT locale keeps the weekday name in Portuguese whatever the device language
        // is.
        val locale = Locale("pt", "PT")

        val weekDay = SimpleDateFormat(WEEKDAY, locale).format(date)
        // SimpleDateFormat gives the weekday in lower case ("sábado"), so its first letter is
        // raised here.
        val fullWeekDay = upperCaseFirsLetter(weekDay)

        val initialTime = SimpleDateFormat(TIME, locale).format(date)
        val endTime = SimpleDateFormat(TIME, locale).format(finalDate)

        return if (boldWeekDay)
            String.format("<b>%s</b> das %s às %s", fullWeekDay, initialTime, endTime)
        else
            String.format("%s das %s às %s", fullWeekDay, initialTime, endTime)
    }

    fun dateToDayMonth(date: Date?): String {
        date ?: return EMPTY_STRING
        return SimpleDateFormat(DAY_MONTH, Locale.getDefault()).format(date)
    }

    fun datetime(date: Date?): String {
        date ?: return EMPTY_STRING
        return SimpleDateFormat(DATE_WITH_TIME, Locale.getDefault()).format(date)
    }

    fun dateStartEndDuration(offer: Offer): String {
        var initialHour = ""
        // A missing offerDate or endDate leaves that side as an empty string.
        offer.offerDate?.let {
            initialHour = SimpleDateFormat("HH:mm", Locale.getDefault()).format(offer.offerDate)
        }
        var finalHour = ""
        offer.endDate?.let{
            finalHour = SimpleDateFormat("HH:mm", Locale.getDefault()).format(offer.endDate)
        }
        var totalDuration: Double = 0.toDouble()
        // map is used only for its side effect of summing job workTime. Jobs of 2.0 and 1.5 give
        // "(3.5h)", with the separator following the default locale.
        offer?.jobs?.map { job -> totalDuration += job.workTime }
        return String.format("%s às %s (%.1fh)", initialHour, finalHour, totalDuration)
    }

    /**
     * Only the first character changes: "sábado" becomes "Sábado". An empty string is returned as
     * is.
     */
    fun upperCaseFirsLetter(original: String): String {
        return if (original.isNotEmpty())
            original.substring(0, 1).uppercase(Locale.getDefault()) + original.substring(1)
        else
            original
    }

    fun fromHtml(text: String): Spanned {
        // FROM_HTML_MODE_LEGACY on API 24 and above. Older releases use the single-argument
        // overload, which offers no mode.
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            Html.fromHtml(text, Html.FROM_HTML_MODE_LEGACY)
        } else {
            Html.fromHtml(text)
        }
    }

    fun changeTime(date: Date, hour: String, minute: String): Date {
        val calendar = Calendar.getInstance()
        calendar.time = date

        val yearNow = calendar[Calendar.YEAR]
        val monthNow = calendar[Calendar.MONTH]
        val dayNow = calendar[Calendar.DAY_OF_MONTH]

        // Keeps the calendar day and replaces the 24-hour hour and the minute. Seconds and
        // milliseconds are carried over from the original date. Non-numeric hour or minute text
        // throws NumberFormatException.
        calendar.set(yearNow, monthNow, dayNow, hour.toInt(), minute.toInt())

        return calendar.time
    }

    /**
     * Treats date as epoch milliseconds and formats them with the caller's pattern in the default
     * time zone. Null gives an empty string.
     */
    fun longToDateString(date: Long?, format: String): String {
        date ?: return ""

        val dateFormat = SimpleDateFormat(format, Locale.getDefault())
        dateFormat.timeZone = TimeZone.getDefault()
        val c = Calendar.getInstance()
        c.timeInMillis = date
        return dateFormat.format(c.time)
    }

    fun weekdayId(date: Date?): Int {
        date ?: return 0

        val cal = Calendar.getInstance()
        cal.time = date
        // Calendar numbers the days 1 (Sunday) to 7 (Saturday). The 0 returned for null lies
        // outside that range.
        return cal.get(Calendar.DAY_OF_WEEK)
    }
}
