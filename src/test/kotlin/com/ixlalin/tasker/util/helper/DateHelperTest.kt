/*
 * Checks DateHelper against fixed local-time dates and against the current clock. It covers signed
 * minute and hour differences from now to another date, and day and month ids that stay equal
 * within a day or month and rise across a year change. It also checks that a null date gives an id
 * of -1, and covers the day-change and tomorrow tests.
 */
package com.ixlalin.tasker.util.helper

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import java.util.Calendar
import java.util.Date

class DateHelperTest {

    /**
     * The calendar is cleared first so seconds and milliseconds are zero, and the 1-based month
     * given here is shifted to Calendar's 0-based month.
     */
    private fun date(year: Int, month: Int, day: Int, hour: Int = 0, minute: Int = 0): Date =
        Calendar.getInstance().apply { clear(); set(year, month - 1, day, hour, minute) }.time

    @Test
    fun differencesAreFromNowToFutureAndNegativeWhenFutureIsPast() {
        val now = date(2024, 12, 25, 10, 0)
        assertEquals(20L, DateHelper.diffInMinutes(future = date(2024, 12, 25, 10, 20), now = now))
        assertEquals(-20L, DateHelper.diffInMinutes(future = date(2024, 12, 25, 9, 40), now = now))
        assertEquals(72L, DateHelper.diffInHours(date(2024, 12, 28, 10, 0), now))
        assertEquals(-7L, DateHelper.diffInHours(date(2024, 12, 25, 3, 0), now))
    }

    @Test
    fun idsAreEqualWithinADayOrAMonthOnly() {
        // The id is the year, month and day written as digits: 2024, 12 and 25 give 20241225, and
        // the hour plays no part.
        assertEquals(20241225L, DateHelper.dateId(date(2024, 12, 25, 23, 59)))
        assertEquals(DateHelper.dateId(date(2024, 12, 25, 0, 0)), DateHelper.dateId(date(2024, 12, 25, 23, 59)))
        assertEquals(202412L, DateHelper.monthId(date(2024, 12, 1)))
        assertEquals(DateHelper.monthId(date(2024, 12, 1)), DateHelper.monthId(date(2024, 12, 31)))
        assertTrue(DateHelper.monthId(date(2024, 12, 31)) < DateHelper.monthId(date(2025, 1, 1)))
        assertEquals(-1L, DateHelper.dateId(null))
        assertEquals(-1L, DateHelper.monthId(null))
    }

    @Test
    fun anotherDayAndTomorrow() {
        val now = Date()
        assertTrue(DateHelper.isAnotherDay(null, now))
        assertFalse(DateHelper.isAnotherDay(now, now))
        val yesterday = Calendar.getInstance().apply { add(Calendar.DAY_OF_MONTH, -1) }.time
        assertTrue(DateHelper.isAnotherDay(yesterday, now))
        val tomorrow = Calendar.getInstance().apply { add(Calendar.DAY_OF_MONTH, 1) }.time
        assertTrue(DateHelper.isTomorrow(tomorrow))
        assertFalse(DateHelper.isTomorrow(now))
    }
}
