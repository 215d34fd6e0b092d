/*
 * Checks the date, currency and percentage formatters as they appear in pt-BR. setUp makes pt-BR
 * the default locale and tearDown restores the previous one. The date helper builds a date in the
 * default time zone from a 1-based month, with seconds and milliseconds cleared. Checks for today,
 * yesterday and tomorrow use the current time, so setUp brings the framework clock into line with
 * the system clock.
 */
package com.ixlalin.tasker.util.extension

import android.os.SystemClock
import com.ixlalin.tasker.util.formatPercent
import com.ixlalin.tasker.util.helper.FormatHelper
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.util.Calendar
import java.util.Date
import java.util.Locale

/**
 * Dates and amounts as the screens show them, in the app's pt-BR locale.
 */
@RunWith(RobolectricTestRunner::class)
class DateAndNumberFormattingTest {

    /**
     * Holds the locale found before the test, so tearDown can put it back.
     */
    private lateinit var defaultLocale: Locale

    @Before
    fun setUp() {
        defaultLocale = Locale.getDefault()
        // Set before any formatter runs, so every result uses Brazilian patterns and month and
        // weekday names.
        Locale.setDefault(Locale("pt", "BR"))
        // The framework's clock (DateUtils) runs on Robolectric's time; bring it to the real one.
        SystemClock.setCurrentTimeMillis(System.currentTimeMillis())
    }

    @After
    fun tearDown() {
        Locale.setDefault(defaultLocale)
    }

    /**
     * clear() zeroes every field, so seconds and milliseconds are 0 and dates compare exactly;
     * Calendar months are 0-based, so month 12 becomes 11.
     */
    private fun date(year: Int, month: Int, day: Int, hour: Int = 0, minute: Int = 0): Date =
        Calendar.getInstance().apply { clear(); set(year, month - 1, day, hour, minute) }.time

    @Test
    fun dateExtensionsFormatHourDayAndMonth() {
        val christmas = date(2024, 12, 25, 14, 5)
        assertEquals("14:05", christmas.hourMin())
        assertEquals("25/12", christmas.toDayAndMonth())
        assertEquals("25/12/2024 14:05", christmas.toDateAndTime())
        assertEquals("Quarta-feira, 25/12", christmas.toWeekDayAndDate())
        // A minute of 05 yields its last digit, 5.
        assertEquals(5, christmas.lastMinuteDigit())
        // Minutes become a fraction of an hour: 14 + 5/60 is about 14.0833.
        assertEquals(14.0 + 5 / 60.0, christmas.hours(), 0.0001)
    }

    @Test
    fun weekdayTextsTakeTheirArticleInThePlural() {
        assertEquals("Quarta-feira", date(2024, 12, 25).getWeekdayNormalText())
        assertEquals("Às Quartas-feiras", date(2024, 12, 25).getWeekdayPluralText())
        // The masculine Sábado takes Aos, while the feminine weekdays take Às.
        assertEquals("Aos Sábados", date(2024, 12, 28).getWeekdayPluralText())
        // A null date gives an empty string rather than throwing.
        assertEquals("", (null as Date?).getWeekdayPluralText())
    }

    @Test
    fun todayYesterdayAndPlusHours() {
        val now = Date()
        assertTrue(now.isToday())
        assertFalse(now.isYesterday())
        val yesterday = Calendar.getInstance().apply { add(Calendar.DAY_OF_MONTH, -1) }.time
        assertTrue(yesterday.isYesterday())
        assertFalse(yesterday.isToday())
        // 2.5 hours adds 2 h 30 min, and a negative amount can cross midnight back into the
        // previous day.
        assertEquals(date(2024, 12, 25, 12, 30), date(2024, 12, 25, 10, 0).plusHours(2.5))
        assertEquals(date(2024, 12, 24, 23, 0), date(2024, 12, 25, 1, 0).plusHours(-2.0))
    }

    @Test
    fun dateStringsAreReformattedOrKept() {
        assertEquals("25/12/2024", "2024-12-25".formatDateString("yyyy-MM-dd", "dd/MM/yyyy"))
        // Input that does not parse is returned unchanged.
        assertEquals("not a date", "not a date".formatDateString("yyyy-MM-dd", "dd/MM/yyyy"))
    }

    @Test
    fun amountsAndPercents() {
        assertEquals("R$ 12,50", FormatHelper.doubleToDoubleCurrency(12.5))
        assertEquals("", FormatHelper.doubleToDoubleCurrency(null))
        // 19.99 is shown as R$19, so the fraction is dropped rather than rounded, and there is no
        // space after the symbol.
        assertEquals("R$19", FormatHelper.doubleToIntegerCurrency(19.99))
        // Passing false formats the amount as negative.
        assertEquals("R$ -5,00", FormatHelper.doubleToDoubleCurrencyWithSymbol(5.0, false))
        // 0.456 gives 45%, so 45.6 is truncated, not rounded.
        assertEquals("45%", 0.456.formatPercent())
        assertEquals(0.0, (null as Double?).orZero(), 0.0)
        assertEquals(2.5, 2.5.orZero(), 0.0)
        assertEquals("", emptyString())
    }

    @Test
    fun jobTimesDurationsAndHeaders() {
        // A start at 08:00 plus 2.5 hours ends at 10:30.
        assertEquals("08:00 às 10:30", FormatHelper.jobTime(date(2024, 12, 25, 8, 0), 2.5))
        assertEquals("", FormatHelper.jobTime(null, 2.0))
        assertEquals("total de 8 horas", FormatHelper.formatHour(8.0))
        // Fractional hours use the Brazilian decimal comma.
        assertEquals("total de 2,5 horas", FormatHelper.formatHour(2.5))
        val tomorrow = Calendar.getInstance().apply { add(Calendar.DAY_OF_MONTH, 1) }.time
        assertTrue(FormatHelper.dateHeader(tomorrow).startsWith("Amanhã, "))
        assertTrue(FormatHelper.dateHeader(Date()).startsWith("Hoje, "))
        // A string in this day/month/year form yields null.
        assertNull(FormatHelper.stringToDate("25/12/2024"))
    }
}
