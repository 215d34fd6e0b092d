package com.ixlalin.tasker.ui.job_offer.job.service

import com.ixlalin.tasker.data.local.Offer
import com.ixlalin.tasker.data.remote.JobApi
import com.ixlalin.tasker.data.remote.lib.IxlalinApi
import com.ixlalin.tasker.data.remote.lib.Session
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject
import java.io.IOException

/**
 * Takes an offer that is not stored here (an available or exclusive one) by assigning its job to
 * the tasker in session, with the same request the offer screen sends. Blocks until the server
 * answers and throws IOException when it refuses.
 */
object JobAssignService {

    fun assign(offer: Offer) {
        val body = JSONObject()
        body.put("tasker_id", Session.currentTasker()?.id)
        body.put("job_id", offer.job?.id)
        body.put("start_time", offer.jobDate)

        val response = IxlalinApi(JobApi::class.java).create()
            .assign(offer.job?.id ?: "", body.toString().toRequestBody("application/json".toMediaType()))
            .execute()

        if (!response.isSuccessful) throw IOException("Job assign failed.")
    }
}
