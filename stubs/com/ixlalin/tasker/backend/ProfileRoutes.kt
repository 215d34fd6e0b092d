// Stand-in for the app's REST server (not available here): what the profile and confirmation screens
// need beyond the offer, job and feedback routes. The tasker's category ("categories" records by
// tasker_id), and the acceptance of a confirmation offer: an offer of type "confirmation" made to the
// tasker for a job already theirs, whose acceptance confirms that job (OfferJobRoutes' accept hands such
// offers here).
package com.ixlalin.tasker.backend

import com.ixlalin.tasker.backend.BackendServer.Reply

object ProfileRoutes {

    fun register(server: BackendServer) {
        val state = server.state

        // The tasker's category (fidelity system), wrapped in "data" as the app reads it.
        server.route("GET", "/taskers/categories") { request ->
            val categories = state.list("categories").firstOrNull { it["tasker_id"]?.toString() == request.taskerId }
            Reply(200, mapOf("data" to categories?.filterKeys { it != "tasker_id" }))
        }
    }

    /**
     * Accepts a confirmation offer: its job, which must be the tasker's and not cancelled, is confirmed
     * and the offer is closed.
     */
    fun acceptConfirmation(state: BackendState, offer: MutableMap<String, Any?>, taskerId: String): Reply {
        val job = state.find("jobs", offer["job_id"]?.toString() ?: "")
            ?.takeIf { it["tasker_id"]?.toString() == taskerId && it["state"] != "cancelled" }
            ?: return Reply(404, mapOf("error" to "Serviço não encontrado."))
        job["confirmed"] = true
        offer["state"] = "accepted"
        offer["available"] = false
        return Reply(200)
    }
}
