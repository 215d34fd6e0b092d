/*
 * Sets each job's inlineOptionals to a display label looked up by the job's service key. Jobs can
 * come from a list of offers or from a plain job list. The lookup map is built lazily on first use
 * and shared by every later call.
 */
package com.ixlalin.tasker.data.remote.serializers

import com.ixlalin.tasker.data.local.Job
import com.ixlalin.tasker.data.local.Offer

object OptionalSerializer {
    private val services: MutableMap<String, String> by lazy {
        mutableMapOf(
            "cleaning" to "Limpeza Residencial",
            "business_cleaning" to "Limpeza Comercial",
            "heavy_cleaning" to "Limpeza Pesada",
            "pre_moving_cleaning" to "Limpeza Pré Mudança",
            "remodeling_cleaning" to "Limpeza Pós Obra",
            "ironing" to "Passar Roupas",
            "furniture_assembly" to "Montagem de Móveis",
            "express_cleaning" to "Limpeza Expressa"
        )
    }

    fun parseOffers(offers: List<Offer>) {
        for (offer in offers) {
            // An offer may hold both a jobs list and a single job; both are labeled, and nulls are
            // skipped.
            offer.jobs?.forEach(this::parse)
            offer.job?.let(this::parse)
        }
    }

    fun parseJobs(jobs: List<Job>) {
        jobs.forEach(this::parse)
    }

    fun parse(job: Job?) {
        // A service key missing from the map sets inlineOptionals to null, replacing any earlier
        // value.
        job?.let { jb -> job.inlineOptionals = services[jb.service] }
    }
}
