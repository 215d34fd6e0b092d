/*
 * Checks Job and Offer extension functions on objects built in memory, with no backend or UI. The
 * job helper makes a Job whose service is cleaning unless another is given, and it sets only the
 * payment type and state; tests set other fields inline. The rules covered are payment,
 * rescheduling, service colors, frequency, end date, nearness to now, offer types, and the tags an
 * offer derives from its job. Building those tags takes an application context.
 */
package com.ixlalin.tasker.util.extension.job

import android.app.Application
import android.content.Context
import com.ixlalin.tasker.data.local.Job
import com.ixlalin.tasker.data.local.Offer
import com.ixlalin.tasker.ui.compose.theme.Pallete
import com.ixlalin.tasker.ui.compose.theme.PalleteService
import com.ixlalin.tasker.util.extension.offer.getTagList
import com.ixlalin.tasker.util.extension.offer.isFavorite
import com.ixlalin.tasker.util.extension.offer.isPreferential
import com.ixlalin.tasker.util.extension.offer.isPreferentialMatch
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.util.Calendar
import java.util.Date

/**
 * The rules the job and offer screens take from the job and offer extensions.
 */
@RunWith(RobolectricTestRunner::class)
class JobAndOfferExtensionTest {

    /**
     * The application context is what getTagList needs to build its tags.
     */
    private val context: Context = RuntimeEnvironment.getApplication()

    private fun job(service: String? = "cleaning", paymentType: String? = null, state: String? = null) = Job().also {
        it.service = service
        it.paymentType = paymentType
        it.state = state
    }

    @Test
    fun serviceAndPaymentChecks() {
        assertTrue(job(paymentType = "cash").isCashPayment())
        assertFalse(job(paymentType = "credit_card").isCashPayment())
        // Express cleaning and furniture assembly can be rescheduled, while plain cleaning cannot.
        assertTrue(job(service = "express_cleaning").canReschedule())
        assertTrue(job(service = "furniture_assembly").canReschedule())
        assertFalse(job(service = "cleaning").canReschedule())
        // A null job is not a cleaning service.
        assertFalse((null as Job?).isCleaningService())
        assertEquals(PalleteService.ironing, job(service = "ironing").backgroundColorService())
        // A job with no service falls back to the cleaning color.
        assertEquals(PalleteService.cleaning, job(service = null).backgroundColorService())
        assertTrue(job().also { it.frequency = "single" }.isFrequencySingle())
        // A job with no frequency set is not single.
        assertFalse(job().isFrequencySingle())
    }

    @Test
    fun endDateAndNearness() {
        // Calendar month 11 is the twelfth month, and a start at 8:00 plus 3.5 hours of work ends
        // at 11:30.
        val start = Calendar.getInstance().apply { clear(); set(2024, 11, 25, 8, 0) }.time
        val job = job().also { it.date = start; it.workTime = 3.5 }
        assertEquals(Calendar.getInstance().apply { clear(); set(2024, 11, 25, 11, 30) }.time, job.endDate())
        // Without a start date there is no end date.
        assertNull(job().endDate())
        val inTwoHours = Date(System.currentTimeMillis() + 2 * 3600_000L)
        // A job two hours ahead counts as near within 3 but not within 1.
        assertTrue(job().also { it.date = inTwoHours }.nearToDate(3))
        assertFalse(job().also { it.date = inTwoHours }.nearToDate(1))
    }

    @Test
    fun offerTypesAndTags() {
        assertTrue(Offer().also { it.type = "preferential" }.isPreferential())
        assertTrue(Offer().also { it.type = "preferential_match" }.isPreferentialMatch())
        assertTrue(Offer().also { it.type = "favorite" }.isFavorite())
        assertFalse((null as Offer?).isPreferential())

        val cashJob = job(service = "cleaning", paymentType = "cash", state = "cancelled")
        val tags = Offer().also { it.job = cashJob }.getTagList(context)
        // A cancelled cash cleaning job gives two tags, and its cancelled state turns every one of
        // them grey.
        assertEquals(2, tags.size)
        assertTrue("a cancelled job greys its tags", tags.all { it.grayScale })
        // The second tag keeps the primaryDarkness background even while greyed.
        assertEquals(Pallete.primaryDarkness, tags[1].backgroundColor)
        // An offer with no job gives no tags.
        assertTrue(Offer().getTagList(context).isEmpty())
    }
}
