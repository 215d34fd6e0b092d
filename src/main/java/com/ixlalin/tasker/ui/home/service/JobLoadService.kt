/*
 * Downloads all jobs synchronously and parses their optional and requested-day fields. It then
 * prunes local jobs, stores the received jobs under the current tasker, and records the refresh
 * time. Pruning takes the removal candidates from JobDao and keeps any that are still referenced
 * by the new list or by stored offers. It deletes the rest along with their notifications, then
 * drops offers left without jobs. A failed response throws LoadException before anything changes
 * locally.
 */
package com.ixlalin.tasker.ui.home.service

import com.ixlalin.tasker.data.local.Job
import com.ixlalin.tasker.data.local.criteria.OffersAll
import com.ixlalin.tasker.data.local.daos.JobDao
import com.ixlalin.tasker.data.local.daos.OfferDao
import com.ixlalin.tasker.data.remote.JobApi
import com.ixlalin.tasker.data.remote.lib.Session
import com.ixlalin.tasker.data.remote.serializers.OptionalSerializer
import com.ixlalin.tasker.data.remote.serializers.RequestedDaysSerializer
import com.ixlalin.tasker.system.push.NotificationService
import com.ixlalin.tasker.util.LoadException
import com.ixlalin.tasker.util.helper.RemoteConfigHelper
import com.ixlalin.tasker.util.lib.BaseApiService
import org.joda.time.DateTime

class JobLoadService : BaseApiService<JobApi>(JobApi::class.java) {

    fun load(): List<Job> {
        api.all().execute().also {
            if (!it.isSuccessful) {
                throw LoadException()
            }

            return success(it.body()!!).also {
                Session.jobsLastRefresh = DateTime.now()
            }
        }
    }

    private fun success(jobs: List<Job>): List<Job> {
        OptionalSerializer.parseJobs(jobs)
        RequestedDaysSerializer.parseJobs(jobs)
        // Pruning runs before the received jobs are saved, and the refresh time is set only after
        // both steps.
        return processJobs(jobs).also {
            persistReceivedJobs(jobs)
        }
    }

    private fun persistReceivedJobs(jobs: List<Job>) {
        jobs.forEach { it.tasker = currentTasker }
        JobDao.add(jobs)
    }

    private fun processJobs(jobs: List<Job>): List<Job> {
        val offers = OfferDao.query(OffersAll())

        // Local jobs that are candidates for removal
        val jobsToRemove = ArrayList<Job>()
        jobsToRemove.addAll(JobDao.allToRemove(RemoteConfigHelper.preferentialRemoveExpire))

        // Create list with all processed as not to remove jobs
        val jobsNotToRemove = ArrayList<Job?>()
        jobsNotToRemove.addAll(jobs)
        jobsNotToRemove.addAll(offers.map { it.job })
        jobsNotToRemove.addAll(offers.flatMap { it.jobs?.toList() ?: emptyList() })
        // Jobs flagged isPreferentialAccept give no protection, so a candidate referenced only by
        // such a job is still deleted.
        jobsNotToRemove.removeAll {
            it == null || it.isPreferentialAccept
        }

        // Only remove candidate jobs that don't have usage in the new list
        val realJobsToRemove = ArrayList<Job>()
        // realJobsToRemove gathers the candidates that are still referenced, and these are then
        // taken out of jobsToRemove. For example, with candidates A and B and only A referenced,
        // only B is deleted.
        jobsToRemove.forEach { local ->
            if(jobsNotToRemove.any { it?.id == local.id }) {
                realJobsToRemove.add(local)
            }
        }
        jobsToRemove.removeAll(realJobsToRemove)

        JobDao.remove(jobsToRemove)
        jobsToRemove.forEach {
            removeJobNotifications(it.id!!)
        }

        OfferDao.removeAllWithoutJobs()

        return jobs
    }

    private fun removeJobNotifications(jobId: String) {
        NotificationService.requestRemoveJob(jobId, null)
    }
}
