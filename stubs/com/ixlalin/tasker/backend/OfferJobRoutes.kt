// Stand-in for the app's REST server (not available here): the offer and job routes of the
// session's tasker. The seed's "offers" name their job by job_id (a pack by job_ids), the tasker
// they are made to by tasker_id (none: open to every tasker), and may hold requester_preference_days
// ({id, date, payout}); they are answered with their jobs in full. "jobs" are the services; a job
// belongs to the tasker its tasker_id names, and carries its stage (confirmed, pre_check_in_at,
// check_in_at, check_out_at, eta, check_in_holdback). Accepting an offer gives its jobs to the
// tasker; each confirmation moves the job one stage on, in order. Refusals answer {"error": text}.
package com.ixlalin.tasker.backend

import com.ixlalin.tasker.backend.BackendServer.Reply
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

object OfferJobRoutes {

    fun register(server: BackendServer) {
        val state = server.state

        server.route("GET", "/taskers/offers/") { request ->
            Reply(200, state.list("offers").filter { it["state"] == PENDING && it["tasker_id"]?.toString() == request.taskerId }
                .map { offerView(state, it) })
        }

        // Offers open to any tasker; job_id narrows them to the ones made for that job of the
        // tasker, payout_date to the ones paid on that day.
        server.route("GET", "/taskers/offers/available/") { request ->
            val jobId = request.query["job_id"]
            val payoutDate = request.query["payout_date"]
            Reply(200, state.list("offers")
                .filter { it["state"] == PENDING && it["available"] == true && it["tasker_id"] == null }
                .filter { jobId == null || it["related_job_id"]?.toString() == jobId }
                .filter { payoutDate == null || it["payout_date"]?.toString() == payoutDate }
                .map { offerView(state, it) })
        }

        // The start time picked by the tasker ("date") becomes the job's date.
        server.route("PATCH", "/taskers/offers/{id}/accept") { request ->
            val offer = openOffer(state, request) ?: return@route notFound(OFFER_NOT_FOUND)
            if (offer["type"] == "confirmation") return@route ProfileRoutes.acceptConfirmation(state, offer, request.taskerId)
            val jobs = jobsOf(state, offer)
            if (jobs.any { it["tasker_id"] != null }) return@route refused(JOB_TAKEN)
            parseDate(request.fields["date"])?.let { date -> jobs.forEach { it["date"] = format(date) } }
            take(state, offer, jobs, request.taskerId)
            Reply(200)
        }

        server.route("PATCH", "/taskers/offers/{id}/reject") { request ->
            val offer = openOffer(state, request) ?: return@route notFound(OFFER_NOT_FOUND)
            offer["state"] = "rejected"
            offer["available"] = false
            Reply(200)
        }

        // A preferential match: the job takes the requester's preference day and its payout.
        server.route("PATCH", "/taskers/offers/{id}/match/{dayId}") { request ->
            val offer = openOffer(state, request) ?: return@route notFound(OFFER_NOT_FOUND)
            @Suppress("UNCHECKED_CAST")
            val day = (offer["requester_preference_days"] as? List<Map<String, Any?>>)
                ?.firstOrNull { it["id"]?.toString() == request.params["dayId"] }
                ?: return@route notFound("Data não encontrada.")
            val jobs = jobsOf(state, offer)
            if (jobs.any { it["tasker_id"] != null }) return@route refused(JOB_TAKEN)
            jobs.forEach { job ->
                day["date"]?.let { job["date"] = it }
                day["payout"]?.let { job["payout"] = it }
                job["preferential_accept_date"] = format(Date())
            }
            take(state, offer, jobs, request.taskerId)
            Reply(200)
        }

        // Takes a job of an open offer; the path names the job.
        server.route("POST", "/taskers/jobs/{id}/assign") { request ->
            val job = state.find("jobs", request.params["id"]!!) ?: return@route notFound(JOB_NOT_FOUND)
            if (job["tasker_id"] != null) return@route refused(JOB_TAKEN)
            parseDate(request.fields["start_time"])?.let { job["date"] = format(it) }
            val offers = state.list("offers").filter { it["state"] == PENDING && job["id"] in jobIds(it) }
            take(state, offers.firstOrNull() ?: mutableMapOf(), listOf(job), request.taskerId)
            offers.forEach { it["available"] = false }
            Reply(200)
        }

        // The tasker's jobs, in date order.
        server.route("GET", "/taskers/jobs/") { request ->
            Reply(200, state.list("jobs").filter { it["tasker_id"]?.toString() == request.taskerId && it["state"] != CANCELLED }
                .sortedBy { parseDate(it["date"]) }.map { jobView(state, it) })
        }

        server.route("PATCH", "/taskers/jobs/{id}/cancel") { request ->
            val job = ownJob(state, request) ?: return@route notFound(JOB_NOT_FOUND)
            if (job["check_out_at"] != null) return@route refused("Este serviço já foi finalizado.")
            job["state"] = CANCELLED
            state.list("cancellations").add(mutableMapOf("job_id" to job["id"], "tasker_id" to request.taskerId, "at" to format(Date())))
            Reply(200)
        }

        // Only express cleaning and furniture assembly, more than 24 hours ahead.
        server.route("PATCH", "/taskers/jobs/{id}/reschedule_time") { request ->
            val job = ownJob(state, request) ?: return@route notFound(JOB_NOT_FOUND)
            val date = parseDate(request.fields["date"]) ?: return@route refused("Data inválida.")
            val current = parseDate(job["date"]) ?: Date()
            if (job["service"] !in RESCHEDULABLE || current.time - Date().time < DAY)
                return@route refused("Este serviço não pode ser reagendado.")
            job["date"] = format(date)
            Reply(200)
        }

        server.route("PATCH", "/taskers/jobs/{id}/confirm") { request -> confirm(state, request) }
        server.route("PATCH", "/taskers/confirmations/{id}/attendance") { request -> confirm(state, request) }

        server.route("PATCH", "/taskers/confirmations/{id}/pre_check_in") { request ->
            val job = ownJob(state, request) ?: return@route notFound(JOB_NOT_FOUND)
            if (job["confirmed"] != true) return@route refused("Confirme a sua presença antes.")
            if (job["pre_check_in_at"] == null) job["pre_check_in_at"] = format(Date())
            Reply(200)
        }

        // Form fields holdback and holdback_detail: a holdback (absent customer, wrong address ...)
        // starts the wait; a check-in without one, later, ends it.
        server.route("PATCH", "/taskers/confirmations/{id}/check_in") { request ->
            val job = ownJob(state, request) ?: return@route notFound(JOB_NOT_FOUND)
            if (job["pre_check_in_at"] == null) return@route refused("Faça o pré check-in antes.")
            if (job["check_out_at"] != null) return@route refused("Este serviço já foi finalizado.")
            val holdback = request.fields["holdback"]?.toString()?.takeIf { it.isNotEmpty() }
            if (job["check_in_at"] == null) job["check_in_at"] = format(Date())
            job["check_in_holdback"] = holdback
            job["check_in_holdback_detail"] = request.fields["holdback_detail"]?.toString()?.takeIf { holdback != null }
            Reply(200)
        }

        server.route("PATCH", "/taskers/confirmations/{id}/check_out") { request ->
            val job = ownJob(state, request) ?: return@route notFound(JOB_NOT_FOUND)
            if (job["check_in_at"] == null) return@route refused("Faça o check-in antes.")
            if (job["check_out_at"] == null) job["check_out_at"] = format(Date())
            Reply(200)
        }

        server.route("PATCH", "/taskers/confirmations/{id}/eta") { request ->
            val job = ownJob(state, request) ?: return@route notFound(JOB_NOT_FOUND)
            if (job["check_in_at"] != null) return@route refused("O check-in já foi feito.")
            val eta = parseDate(request.fields["eta"]) ?: return@route refused("Horário inválido.")
            job["eta"] = format(eta)
            Reply(200)
        }
    }

    private fun confirm(state: BackendState, request: BackendServer.Request): Reply {
        val job = ownJob(state, request) ?: return notFound(JOB_NOT_FOUND)
        job["confirmed"] = true
        return Reply(200)
    }

    private fun openOffer(state: BackendState, request: BackendServer.Request): MutableMap<String, Any?>? =
        state.find("offers", request.params["id"]!!)?.takeIf {
            it["state"] == PENDING && (it["tasker_id"] == null || it["tasker_id"].toString() == request.taskerId)
        }

    private fun ownJob(state: BackendState, request: BackendServer.Request): MutableMap<String, Any?>? =
        state.find("jobs", request.params["id"]!!)?.takeIf {
            it["tasker_id"]?.toString() == request.taskerId && it["state"] != CANCELLED
        }

    /** The offer is accepted and its jobs are the tasker's now. */
    private fun take(state: BackendState, offer: MutableMap<String, Any?>, jobs: List<MutableMap<String, Any?>>, taskerId: String) {
        offer["state"] = "accepted"
        offer["available"] = false
        jobs.forEach { job ->
            job["tasker_id"] = taskerId
            job["state"] = "scheduled"
        }
        // Other open offers of the same jobs are gone.
        val ids = jobs.map { it["id"] }
        state.list("offers").filter { it !== offer && it["state"] == PENDING && jobIds(it).any { id -> id in ids } }
            .forEach { it["available"] = false; it["state"] = "unavailable" }
    }

    private fun jobIds(offer: Map<String, Any?>): List<Any?> =
        (offer["job_ids"] as? List<*>) ?: listOfNotNull(offer["job_id"])

    private fun jobsOf(state: BackendState, offer: Map<String, Any?>): List<MutableMap<String, Any?>> =
        jobIds(offer).mapNotNull { state.find("jobs", it.toString()) }

    private fun offerView(state: BackendState, offer: Map<String, Any?>): Map<String, Any?> {
        val jobs = jobsOf(state, offer).map { jobView(state, it) }
        val view = offer.filterKeys { it !in setOf("job_id", "job_ids", "tasker_id") }.toMutableMap()
        if (offer["job_ids"] != null) view["jobs"] = jobs else view["job"] = jobs.firstOrNull()
        return view
    }

    /** The job with its tasker in full, without the tasker's password. */
    private fun jobView(state: BackendState, job: Map<String, Any?>): Map<String, Any?> =
        job.filterKeys { it != "tasker_id" } +
            ("tasker" to job["tasker_id"]?.let { state.find("taskers", it.toString()) }?.let { SessionRoutes.withoutPassword(it) })

    private fun notFound(message: String) = Reply(404, mapOf("error" to message, "message" to message))

    private fun refused(message: String) = Reply(422, mapOf("error" to message, "message" to message))

    // The app's date format: ISO with a numeric zone offset.
    private fun format(date: Date): String = SimpleDateFormat(DATE_FORMAT, Locale.US).format(date)

    // The app's format, or Date.toString()'s, which the app's JSONObject bodies (start times) carry.
    private fun parseDate(value: Any?): Date? = when (value) {
        is Number -> Date(value.toLong())
        is String -> listOf(DATE_FORMAT, DATE_TEXT_FORMAT).firstNotNullOfOrNull {
            runCatching { SimpleDateFormat(it, Locale.US).parse(value) }.getOrNull()
        }
        else -> null
    }

    private const val DATE_FORMAT = "yyyy-MM-dd'T'HH:mm:ssZ"
    private const val DATE_TEXT_FORMAT = "EEE MMM dd HH:mm:ss zzz yyyy"
    private const val PENDING = "pending"
    private const val CANCELLED = "cancelled"
    private const val DAY = 24 * 60 * 60 * 1000L
    private val RESCHEDULABLE = setOf("express_cleaning", "furniture_assembly")
    private const val OFFER_NOT_FOUND = "Oferta não encontrada."
    private const val JOB_NOT_FOUND = "Serviço não encontrado."
    private const val JOB_TAKEN = "Este serviço já foi aceito por outro profissional."
}
