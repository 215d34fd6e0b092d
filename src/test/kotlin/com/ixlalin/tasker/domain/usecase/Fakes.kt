/*
 * Test doubles for the use-case tests: canned network results, fake offers and jobs repositories,
 * and a counter of reload events. The fake repositories return a settable answer and log each
 * call. Tests set answer before invoking a use case, then check calls for the order and arguments
 * sent.
 */
package com.ixlalin.tasker.domain.usecase

import com.ixlalin.tasker.data.local.Offer
import com.ixlalin.tasker.data.repository.JobsRepository
import com.ixlalin.tasker.data.repository.OffersRepository
import com.ixlalin.tasker.network.PfzError
import com.ixlalin.tasker.network.PfzNetworkResult
import com.ixlalin.tasker.util.event.ResourcesShouldBeReloadedEvent
import okhttp3.ResponseBody.Companion.toResponseBody
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import retrofit2.Response
import java.util.Date

/** The answers the server can give to a PATCH with no body. */
val accepted: PfzNetworkResult<Response<Unit>, PfzError> = PfzNetworkResult.Success(Response.success(Unit))
/**
 * A failure with no HTTP status, carrying only a message.
 */
val unreachable: PfzNetworkResult<Response<Unit>, PfzError> = PfzNetworkResult.Failure(PfzError(message = "timeout"))
/**
 * An HTTP error still arrives as Success wrapping a non-2xx Response. The use-case tests expect it
 * to become a Failure carrying that code.
 */
fun refused(code: Int): PfzNetworkResult<Response<Unit>, PfzError> =
    PfzNetworkResult.Success(Response.error(code, "{}".toResponseBody()))

/** Offers repository answering every call with [answer] and recording the ids it was sent. */
class FakeOffersRepository(
    var answer: PfzNetworkResult<Response<Unit>, PfzError> = accepted,
    var offers: PfzNetworkResult<List<Offer>, PfzError> = PfzNetworkResult.Success(emptyList())
) : OffersRepository {
    // One entry per call, the verb followed by its arguments, in call order.
    val calls = mutableListOf<String>()

    // The offer lists come from offers, and the two list calls are not logged.
    override suspend fun getAllOffers() = offers
    override suspend fun accept(offerId: String) = answer.also { calls += "accept $offerId" }
    override suspend fun reject(offerId: String) = answer.also { calls += "reject $offerId" }
    override suspend fun getAvailableOffersForPayoutDate(payoutDate: String) = offers
    override suspend fun acceptPreferentialMatchOffer(offerId: String, preferenceDayId: String) =
        answer.also { calls += "match $offerId $preferenceDayId" }
}

/**
 * Follows the same pattern for jobs; reschedule logs only the id, not the date.
 */
class FakeJobsRepository(var answer: PfzNetworkResult<Response<Unit>, PfzError> = accepted) : JobsRepository {
    val calls = mutableListOf<String>()

    /**
     * Arguments are joined by single spaces, so empty hold-back values show as trailing spaces.
     */
    override suspend fun checkInJob(jobId: String, checkInHoldbackType: String, checkInHoldbackDetail: String) =
        answer.also { calls += "check_in $jobId $checkInHoldbackType $checkInHoldbackDetail" }
    override suspend fun checkOutJob(jobId: String) = answer.also { calls += "check_out $jobId" }
    override suspend fun cancelJob(jobId: String) = answer.also { calls += "cancel $jobId" }
    override suspend fun rescheduleJob(jobId: String, date: Date) = answer.also { calls += "reschedule $jobId" }
}

/** Counts the reload events posted on the default bus while registered. */
class ReloadEvents {
    /**
     * The number of events seen since register.
     */
    var count = 0

    @Subscribe
    fun on(event: ResourcesShouldBeReloadedEvent) {
        count++
    }

    /**
     * Returns itself so creating and registering fit in one expression. unregister must follow, or
     * the instance stays subscribed on the shared bus.
     */
    fun register() = apply { EventBus.getDefault().register(this) }

    fun unregister() = EventBus.getDefault().unregister(this)
}
