/*
 * Checks how FutureEarnings.mapFrom turns the server's future-earnings JSON, parsed with the app's
 * Gson setup, into screen models. It also checks that the payment use cases return whatever their
 * repository gives. The inner FakePaymentsRepository answers every call with the shared failure
 * when built with fails set, and otherwise with small fixed results. Its details call always fails
 * and only records the payout date it was given. Because all failures are this one value, equality
 * checks show a use case handed it on unchanged.
 */
package com.ixlalin.tasker.domain.usecase

import com.ixlalin.tasker.data.local.Entry
import com.ixlalin.tasker.data.model.FutureEarningsDetailResponse
import com.ixlalin.tasker.data.model.FutureEarningsResponse
import com.ixlalin.tasker.data.model.FutureEarningsResponseDTO
import com.ixlalin.tasker.data.repository.PaymentsRepository
import com.ixlalin.tasker.domain.model.FutureEarnings
import com.ixlalin.tasker.domain.model.FuturePayment
import com.ixlalin.tasker.network.PfzError
import com.ixlalin.tasker.network.PfzNetworkResult
import com.ixlalin.tasker.util.helper.GsonHelper
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test

/**
 * Future earnings and payments: the server's JSON mapped to the screens' models, and failures passed
 * on unchanged.
 */
class PaymentUseCasesTest {
    /**
     * Every failing repository call returns this one value, so a use case's result can be compared
     * with it directly.
     */
    private val failure = PfzNetworkResult.Failure(PfzError(503, "Service Unavailable"))

    private val gson = GsonHelper().buildSerializer()

    /**
     * The total equals the sum of the two weeks, 200.0 + 150.5 = 350.5, and the job counts are 3
     * and 2, in order.
     */
    private val futureEarningsJson = """{"data": {"total_payout": 350.5, "future_payments": [
        {"payout_date": "2026-12-21", "job_count": 3, "week_payout": 200.0},
        {"payout_date": "2026-12-28", "job_count": 2, "week_payout": 150.5}]}}"""

    /** Answers as the server did, or fails with [failure] when [fails]. */
    private inner class FakePaymentsRepository(val fails: Boolean) : PaymentsRepository {
        /**
         * Collects each payout date passed to getFutureEarningsDetails, so a test can check that
         * the use case forwards its argument.
         */
        val payoutDates = mutableListOf<String>()

        override suspend fun getPayments(): PfzNetworkResult<List<Entry>, PfzError> =
            if (fails) failure else PfzNetworkResult.Success(listOf(Entry().apply { id = "pay-1" }))

        override suspend fun getRelatedEntries(paymentId: String): PfzNetworkResult<List<Entry>, PfzError> =
            if (fails) failure else PfzNetworkResult.Success(listOf(Entry().apply { id = "ent-1"; parentEntryId = paymentId }))

        override suspend fun getFutureEarnings(): PfzNetworkResult<FutureEarningsResponse, PfzError> =
            if (fails) failure else PfzNetworkResult.Success(gson.fromJson(futureEarningsJson, FutureEarningsResponse::class.java))

        override suspend fun getFutureEarningsDetails(payoutDate: String): PfzNetworkResult<FutureEarningsDetailResponse, PfzError> {
            payoutDates += payoutDate
            return failure
        }
    }

    @Test
    fun futureEarningsMapTheServerJson() {
        val dto = gson.fromJson(futureEarningsJson, FutureEarningsResponseDTO::class.java)

        assertEquals(
            FutureEarnings(350.5, listOf(FuturePayment("2026-12-21", 3, 200.0), FuturePayment("2026-12-28", 2, 150.5))),
            FutureEarnings.mapFrom(dto.data)
        )
    }

    @Test
    fun missingFutureEarningsFieldsBecomeZeroAndEmpty() {
        // One payment object with no fields, and no total_payout at all.
        val dto = gson.fromJson("""{"data": {"future_payments": [{}]}}""", FutureEarningsResponseDTO::class.java)

        // Missing fields map to 0.0 for the total and to an entry with an empty date, zero jobs
        // and a 0.0 payout.
        assertEquals(FutureEarnings(0.0, listOf(FuturePayment("", 0, 0.0))), FutureEarnings.mapFrom(dto.data))
        // With null data, mapFrom gives a FutureEarnings equal to the default-constructed one.
        assertEquals(FutureEarnings(), FutureEarnings.mapFrom(null))
    }

    @Test
    fun futureEarningsUseCasesPassTheResultOn() = runBlocking {
        val earnings = GetFutureEarnings(FakePaymentsRepository(fails = false)).invoke()
        val data = (earnings as PfzNetworkResult.Success).value.data
        assertEquals(350.5, data.totalPayout, 0.0)
        // The job counts keep the JSON order, 3 then 2.
        assertEquals(listOf(3, 2), data.futurePayments.map { it.jobCount })

        assertEquals(failure, GetFutureEarnings(FakePaymentsRepository(fails = true)).invoke())

        // This instance is kept in a variable so the payout dates it recorded can be read after
        // the call.
        val repository = FakePaymentsRepository(fails = true)
        // The details call always fails, so the result is the shared failure whatever date is
        // passed.
        assertEquals(failure, GetFutureEarningsDetails(repository).invoke("2026-12-21"))
        assertEquals(listOf("2026-12-21"), repository.payoutDates)
    }

    @Test
    fun paymentAndEntriesUseCasesPassTheResultOn() = runBlocking {
        val payments = GetPaymentEntries(FakePaymentsRepository(fails = false)).invoke()
        assertEquals(listOf("pay-1"), (payments as PfzNetworkResult.Success).value.map { it.id })
        val entries = GetEntries(FakePaymentsRepository(fails = false)).invoke("pay-1")
        // GetEntries forwards its payment id, which comes back as each entry's parentEntryId.
        assertEquals(listOf("pay-1"), (entries as PfzNetworkResult.Success).value.map { it.parentEntryId })

        assertEquals(failure, GetPaymentEntries(FakePaymentsRepository(fails = true)).invoke())
        assertEquals(failure, GetEntries(FakePaymentsRepository(fails = true)).invoke("pay-1"))
    }
}
