// Stand-in for the app's REST server (not available here): the feedback routes of the session's
// tasker. The seed's "feedbacks" are the clients' reviews of the tasker's jobs, newest answered
// first; "processed_feedbacks" the suggestions drawn from them, by service; "tasker_feedbacks" the
// questionnaires the tasker answers about a client (state "pending" until answered, then
// "answered"; an "expired" one takes no answer), ten a page.
package com.ixlalin.tasker.backend

import com.ixlalin.tasker.backend.BackendServer.Reply
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

object FeedbackRoutes {

    private const val PAGE_SIZE = 10
    private const val LAST_FEEDBACKS = 20

    fun register(server: BackendServer) {
        val state = server.state

        server.route("GET", "/taskers/last_feedbacks") { request ->
            val feedbacks = state.list("feedbacks").filter { it["tasker_id"]?.toString() == request.taskerId }
                .sortedByDescending { it["created_at"]?.toString() }
                .take(LAST_FEEDBACKS)
                .map { withoutTasker(it) }
            Reply(200, feedbacks)
        }

        server.route("GET", "/taskers/processed_feedbacks") { request ->
            val service = request.query["service"]
            val processed = state.list("processed_feedbacks")
                .firstOrNull { it["tasker_id"]?.toString() == request.taskerId && it["service"] == service }
            val score = state.list("feedbacks")
                .filter { it["tasker_id"]?.toString() == request.taskerId && it["service"] == service }
                .mapNotNull { (it["score"] as? Number)?.toDouble() }
                .takeIf { it.isNotEmpty() }?.average()
            Reply(200, mapOf(
                "processed_feedbacks" to ((processed?.get("reviews") as? List<*>).orEmpty().map { mapOf("review" to it) }),
                "service" to service,
                "score" to score
            ))
        }

        server.route("GET", "/taskers/tasker_feedbacks/") { request ->
            val page = request.query["page"]?.toIntOrNull()?.coerceAtLeast(1) ?: 1
            val feedbacks = state.list("tasker_feedbacks").filter { it["tasker_id"]?.toString() == request.taskerId }
                .sortedByDescending { it["job_date"]?.toString() }
                .drop((page - 1) * PAGE_SIZE).take(PAGE_SIZE)
                .map { withoutTasker(it) }
            Reply(200, feedbacks)
        }

        // The tasker's answer: score, comment and questions; answered once, before it expires.
        server.route("PATCH", "/taskers/tasker_feedbacks/{id}") { request ->
            val feedback = state.list("tasker_feedbacks")
                .firstOrNull { it["tasker_id"]?.toString() == request.taskerId && it["id"]?.toString() == request.params["id"] }
                ?: return@route Reply(404, mapOf("message" to "Avaliação não encontrada."))
            when {
                feedback["state"] == "expired" -> return@route Reply(422, mapOf("message" to "O prazo para avaliar este cliente terminou."))
                feedback["scored_at"] != null -> return@route Reply(422, mapOf("message" to "Este cliente já foi avaliado."))
            }
            val score = (request.fields["score"] as? Number)?.toInt()
            if (score == null || score !in 1..5) {
                return@route Reply(422, mapOf("message" to "Dê uma nota de 1 a 5."))
            }
            feedback["score"] = score
            feedback["comment"] = request.fields["comment"]
            feedback["questions"] = request.fields["questions"]
            feedback["scored_at"] = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssZ", Locale.US).format(Date())
            feedback["state"] = "answered"
            Reply(200, withoutTasker(feedback))
        }
    }

    private fun withoutTasker(record: Map<String, Any?>): Map<String, Any?> = record.filterKeys { it != "tasker_id" }
}
