package com.ixlalin.tasker.util.helper

import java.util.Calendar
import java.util.Date
import java.util.concurrent.TimeUnit

/**
 * Differences and ids of dates, in the default time zone.
 */
object DateHelper {

    /**
     * Whole minutes from now to future, negative when future is before now: future 10:20 and
     * now 10:00 give 20, future 09:40 gives -20.
     */
    fun diffInMinutes(future: Date, now: Date): Long = TimeUnit.MILLISECONDS.toMinutes(future.time - now.time)

    /**
     * Whole hours from now to future, negative when future is before now.
     */
    fun diffInHours(future: Date, now: Date): Long = TimeUnit.MILLISECONDS.toHours(future.time - now.time)

    /**
     * The same number for every moment of one day, as yyyyMMdd: 25/12/2024 gives 20241225. No
     * date gives -1.
     */
    fun dateId(date: Date?): Long {
        date ?: return -1L
        val calendar = calendarOf(date)
        return monthId(date) * 100 + calendar.get(Calendar.DAY_OF_MONTH)
    }

    /**
     * The same number for every moment of one month, as yyyyMM: 25/12/2024 gives 202412. No date
     * gives -1.
     */
    fun monthId(date: Date?): Long {
        date ?: return -1L
        val calendar = calendarOf(date)
        return calendar.get(Calendar.YEAR) * 100L + calendar.get(Calendar.MONTH) + 1
    }

    /**
     * True when last is on another day than now, or when there is no last date.
     */
    fun isAnotherDay(last: Date?, now: Date): Boolean = dateId(last) != dateId(now)

    fun isTomorrow(date: Date): Boolean {
        val tomorrow = Calendar.getInstance()
        tomorrow.add(Calendar.DAY_OF_MONTH, 1)
        return dateId(date) == dateId(tomorrow.time)
    }

    private fun calendarOf(date: Date): Calendar {
        val calendar = Calendar.getInstance()
        calendar.time = date
        return calendar
    }
}
