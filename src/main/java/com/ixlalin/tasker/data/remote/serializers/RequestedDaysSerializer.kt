/*
 * Joins each job's requestedDays keys into one comma-separated string in inlineRequestedDays,
 * translating each key through WEEKDAYS. A null job, or a null or empty day array, leaves the
 * field untouched.
 */
package com.ixlalin.tasker.data.remote.serializers

import com.ixlalin.tasker.data.local.Job
import com.ixlalin.tasker.data.local.Offer
import com.ixlalin.tasker.util.WEEKDAYS
import org.apache.commons.lang3.StringUtils

object RequestedDaysSerializer {
    fun parseOffers(offers: List<Offer>) {
        for (offer in offers) {
            // Only the offer's single job is handled here, not its jobs list.
            parse(offer.job)
        }
    }

    fun parseJobs(jobs: List<Job>) {
        jobs.forEach(this::parse)
    }

    private fun parse(job: Job?) {
        if (job == null) {
            return
        }

        if (job.requestedDays.isNullOrEmpty()) {
            return
        }
        // An array holding only blank entries still sets the field, to an empty string.
        job.inlineRequestedDays = StringUtils.join(translateArray(job.requestedDays), ", ")
    }

    private fun translateArray(days: Array<String>?): List<String> {
        val list = mutableListOf<String>()
        if (days == null) {
            return list
        }

        val daysList = mutableListOf<String>()
        // Blank entries are dropped before translation, so they add no separator.
        days.filterNotTo(daysList) { StringUtils.isBlank(it) }

        // A key missing from WEEKDAYS adds an empty entry. For example, a known key followed by an
        // unknown one joins to the label plus a trailing ", ".
        daysList.forEach { translateItem ->
            list.add(translate(translateItem) ?: "")
        }

        return list
    }

    private fun translate(key: String): String? {
        return WEEKDAYS[key]
    }
}
