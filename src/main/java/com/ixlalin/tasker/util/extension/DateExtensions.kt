package com.ixlalin.tasker.util.extension

import android.content.Context
import android.text.format.DateUtils

import com.ixlalin.tasker.R
import com.ixlalin.tasker.util.helper.FormatHelper

import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

fun Date.hourMinFormat(context : Context): String = SimpleDateFormat(context.getString(R.string.hour_min_date_format), Locale.getDefault()).format(this)

/**
 * Calendar carries overflow: 10:50 plus 15 gives 11:05; negative values subtract.
 */
fun Date.plusMinute(minute : Int) : Date{
    val now = Calendar.getInstance()
    now.time = this
    now.add(Calendar.MINUTE, minute)
    return now.time
}

fun Date.hourMin(): String = SimpleDateFormat(FormatHelper.TIME, Locale.getDefault()).format(this)

fun Date.toDayAndMonth(): String = SimpleDateFormat(FormatHelper.DAY_MONTH, Locale.getDefault()).format(this)

/**
 * Day, month, year and time, as "25/12/2024 14:30".
 */
fun Date.toDateAndTime(): String = SimpleDateFormat("dd/MM/yyyy HH:mm", Locale.getDefault()).format(this)

/**
 * Weekday, day and month with the first letter capitalized, as "Sábado, 25/12".
 */
fun Date.toWeekDayAndDate(): String = FormatHelper.dateToWeekdayDayMonth(this).replaceFirstChar { it.uppercase() }

fun Date.isToday(): Boolean = DateUtils.isToday(time)

fun Date.isYesterday(): Boolean = DateUtils.isToday(time + DateUtils.DAY_IN_MILLIS)

/**
 * Fractional hours are kept to the millisecond: 10:00 plus 2.5 gives 12:30.
 */
fun Date.plusHours(hours: Double): Date = Date(time + (hours * DateUtils.HOUR_IN_MILLIS).toLong())

/**
 * Hour of the day with the minutes as a fraction: 14:30 gives 14.5.
 */
fun Date.hours(): Double {
    val calendar = Calendar.getInstance()
    calendar.time = this
    return calendar.get(Calendar.HOUR_OF_DAY) + calendar.get(Calendar.MINUTE) / 60.0
}

fun Date.lastMinuteDigit(): Int = FormatHelper.lastMinuteDigit(this)

/**
 * The weekday with its first letter capitalized, as "Segunda-feira"; "" for no date.
 */
fun Date?.getWeekdayNormalText(): String =
    FormatHelper.dateToWeekday(this).replaceFirstChar { it.uppercase() }

/**
 * The weekday in the plural with its article, as "Às Segundas-feiras" or "Aos Sábados"; "" for no date.
 */
fun Date?.getWeekdayPluralText(): String {
    this ?: return emptyString()
    val prefix = when (FormatHelper.weekdayId(this)) {
        Calendar.SATURDAY, Calendar.SUNDAY -> "Aos"
        else -> "\u00c0s"
    }
    return "$prefix ${getWeekdayNormalText().replace("-", "s-")}s"
}

/**
 * Reads the string with the pattern from and writes it with the pattern to: "2024-12-25" from
 * "yyyy-MM-dd" to "dd/MM/yyyy" gives "25/12/2024". A string that does not parse is returned as is.
 */
fun String.formatDateString(from: String, to: String): String {
    val date = try {
        SimpleDateFormat(from, Locale.getDefault()).parse(this)
    } catch (e: ParseException) {
        null
    } ?: return this
    return SimpleDateFormat(to, Locale.getDefault()).format(date)
}
