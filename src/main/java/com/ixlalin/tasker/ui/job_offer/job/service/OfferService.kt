package com.ixlalin.tasker.ui.job_offer.job.service

import com.ixlalin.tasker.data.local.Offer
import com.ixlalin.tasker.data.model.CreateOfferChatFailureMotiveDTO
import com.ixlalin.tasker.data.model.ExceptionDTO
import com.ixlalin.tasker.data.remote.OfferApi
import com.ixlalin.tasker.data.remote.lib.IxlalinApi
import com.ixlalin.tasker.data.remote.serializers.OptionalSerializer
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject
import java.io.IOException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Offer requests of the job screens. accept and reject block until the server answers and throw
 * IOException when it refuses.
 */
object OfferService {

    /**
     * Sends the picked start time ({"date": ...}) only for a single job that needs one, as the
     * offer screen does.
     */
    fun accept(offer: Offer) {
        val body = JSONObject()
        if (!offer.isPack() && offer.job?.hasToPickTime() == true)
            body.put("date", offer.jobDate)

        val response = api().accept(offer.id ?: "", body.toString().toRequestBody("application/json".toMediaType()))
            .execute()

        if (!response.isSuccessful) throw IOException("Offer accept failed.")
    }

    fun reject(offer: Offer) {
        if (!api().reject(offer.id ?: "").execute().isSuccessful)
            throw IOException("Offer reject failed.")
    }

    /**
     * The offers available for the tasker's job, labelled and with jobDate taken from their job,
     * like the other available offers.
     */
    suspend fun availableOffersForJob(jobId: String): List<Offer> = withContext(Dispatchers.IO) {
        val response = api().availableOffersForJob(jobId).execute()
        if (!response.isSuccessful) throw IOException("Available offers load failed.")

        val offers = response.body() ?: emptyList()
        OptionalSerializer.parseOffers(offers)
        offers.forEach { it.jobDate = it.job?.date }
        offers
    }

    /**
     * Opens a chat with the client of the offer. A refusal names its motive, which becomes the
     * matching ExceptionDTO.
     */
    suspend fun createChat(offerId: String) {
        val response = api().createChat(offerId)
        when (response.failureMotive) {
            CreateOfferChatFailureMotiveDTO.JOB_UNAVAILABLE -> throw ExceptionDTO.JobUnavailableExceptionDTO()
            CreateOfferChatFailureMotiveDTO.JOB_ALREADY_ASSIGNED -> throw ExceptionDTO.JobAlreadyAssignedExceptionDTO()
            null -> Unit
        }
    }

    /**
     * A new client each time, so the session token stored now is the one sent.
     */
    private fun api(): OfferApi = IxlalinApi(OfferApi::class.java).create()
}
