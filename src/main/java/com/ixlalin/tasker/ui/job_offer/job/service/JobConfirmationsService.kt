package com.ixlalin.tasker.ui.job_offer.job.service

import com.ixlalin.tasker.data.local.Job
import com.ixlalin.tasker.data.remote.ConfirmationsApi
import com.ixlalin.tasker.data.remote.lib.IxlalinApi
import com.ixlalin.tasker.data.remote.model.GonnaLateRequestDTO
import java.io.IOException
import java.util.Date

/**
 * The tasker's confirmations for a job: attendance, pre-check-in and the expected arrival when
 * late. Each call blocks until the server answers and throws IOException when it refuses.
 */
object JobConfirmationsService {

    fun confirm(job: Job) {
        check(api().confirm(job.id ?: "").execute().isSuccessful, "Job confirmation failed.")
    }

    fun preCheckIn(job: Job) {
        check(api().preCheckIn(job.id ?: "").execute().isSuccessful, "Job pre check-in failed.")
    }

    fun late(jobId: String, eta: Date) {
        check(api().late(jobId, GonnaLateRequestDTO(eta)).execute().isSuccessful, "Job eta update failed.")
    }

    /**
     * A new client each time, so the session token stored now is the one sent.
     */
    private fun api(): ConfirmationsApi = IxlalinApi(ConfirmationsApi::class.java).create()

    private fun check(successful: Boolean, message: String) {
        if (!successful) throw IOException(message)
    }
}
