package com.ixlalin.tasker.ui.job_offer.job.service

import com.ixlalin.tasker.data.local.Job
import com.ixlalin.tasker.data.remote.JobApi
import com.ixlalin.tasker.util.helper.GsonHelper
import com.ixlalin.tasker.util.lib.BaseApiService
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.toRequestBody
import java.io.IOException

/**
 * Sends the job's new date (already set on job) to the server as {"date": ...} in the app's date
 * format. Blocks until the server answers and throws IOException when it refuses.
 */
class JobRescheduleService(private val job: Job) : BaseApiService<JobApi>(JobApi::class.java) {

    fun reschedule() {
        val body = GsonHelper().buildSerializer().toJson(mapOf("date" to job.date))
            .toRequestBody("application/json".toMediaType())

        if (!api.reschedule(job.id ?: "", body).execute().isSuccessful)
            throw IOException("Job reschedule failed.")
    }
}
