// Stand-in for the app's REST server (not available here): the session routes. Login checks the
// CPF (digits only) and password against the seed's taskers: an unknown CPF is 404, a wrong
// password 401, an app older than config.minimum_version (X-App-Version) 426; a good login opens a
// session and sets the rack.session cookie. Taskers are answered without their password.
package com.ixlalin.tasker.backend

import com.ixlalin.tasker.backend.BackendServer.Reply
import java.util.Base64
import java.util.Date
import java.util.UUID

object SessionRoutes {

    fun register(server: BackendServer) {
        val state = server.state

        server.route("POST", "/taskers/login", session = false) { request ->
            val cpf = digits(request.fields["cpf"]?.toString())
            val tasker = state.list("taskers").firstOrNull { digits(it["cpf"]?.toString()) == cpf && cpf.isNotEmpty() }
            when {
                isOutdated(state, request.headers["x-app-version"]) ->
                    Reply(426, mapOf("message" to "Atualize o aplicativo para continuar."))
                tasker == null -> Reply(404, mapOf("message" to "CPF não encontrado."))
                tasker["password"]?.toString() != request.fields["password"]?.toString() ->
                    Reply(401, mapOf("message" to "Senha incorreta."))
                else -> {
                    val token = state.openSession(tasker["id"].toString())
                    Reply(200, withoutPassword(tasker), mapOf("Set-Cookie" to "rack.session=$token; path=/; HttpOnly"))
                }
            }
        }

        server.route("GET", "/taskers/me") { request -> Reply(200, withoutPassword(request.tasker!!)) }

        server.route("DELETE", "/taskers/logout") { request ->
            state.closeSession(request.sessionToken!!)
            Reply(204)
        }

        server.route("POST", "/taskers/forget-password", session = false) { request ->
            val key = state.obj("config")["basic_auth_key"]?.toString()
            if (key != null && request.headers["authorization"] != "Basic $key") {
                return@route Reply(401, mapOf("success" to false, "message" to "Não autorizado."))
            }
            val cpf = digits(request.fields["cpf"]?.toString())
            val tasker = state.list("taskers").firstOrNull { digits(it["cpf"]?.toString()) == cpf && cpf.isNotEmpty() }
            if (tasker == null) {
                Reply(200, mapOf("success" to false, "message" to "CPF não encontrado."))
            } else {
                state.list("password_resets").add(mutableMapOf("tasker_id" to tasker["id"], "requested_at" to Date().time))
                Reply(200, mapOf("success" to true, "message" to "Enviamos as instruções para trocar a senha para o seu e-mail."))
            }
        }

        // Only the session's own tasker; the fields sent (form or JSON) replace the stored ones.
        server.route("PATCH", "/taskers/{id}") { request ->
            if (request.params["id"] != request.taskerId) {
                return@route Reply(403, mapOf("success" to false, "message" to BackendServer.SESSION_EXPIRED))
            }
            val tasker = request.tasker!!
            request.fields.filterKeys { it !in setOf("id", "cpf", "password") }.forEach { (key, value) -> tasker[key] = value }
            Reply(200, withoutPassword(tasker))
        }

        // The rollouts of the session's tasker (rollouts without tasker_id are everyone's), by feature.
        server.route("GET", "/taskers/rollout") { request ->
            val rollouts = state.list("rollouts")
                .filter { it["tasker_id"] == null || it["tasker_id"].toString() == request.taskerId }
                .associate { it["feature"].toString() to mapOf("available" to (it["available"] == true)) }
            Reply(200, rollouts)
        }

        server.route("GET", "/ixlalin-app-configuration/config.json", session = false) {
            Reply(200, mapOf("current_version" to state.obj("config")["current_version"]))
        }

        // The chat access token of the session's own chat user ("tasker:<id>").
        server.route("GET", "/chat_auth") { request ->
            val userId = request.query["user_id"]
            if (userId != "tasker:${request.taskerId}") {
                return@route Reply(403, mapOf("success" to false, "message" to "Usuário de chat inválido."))
            }
            val tokens = state.list("chat_tokens")
            val entry = tokens.firstOrNull { it["user_id"] == userId }
                ?: mutableMapOf<String, Any?>("user_id" to userId, "access_token" to newToken()).also { tokens.add(it) }
            Reply(200, mapOf("access_token" to entry["access_token"]))
        }
    }

    /** The tasker as the app gets it: every field but the password. */
    fun withoutPassword(tasker: Map<String, Any?>): Map<String, Any?> = tasker.filterKeys { it != "password" }

    private fun digits(text: String?): String = text?.filter { it.isDigit() } ?: ""

    private fun newToken(): String = Base64.getUrlEncoder().withoutPadding().encodeToString(UUID.randomUUID().toString().toByteArray())

    /** True when version is older than config.minimum_version; versions are compared number by number. */
    private fun isOutdated(state: BackendState, version: String?): Boolean {
        val minimum = state.obj("config")["minimum_version"]?.toString() ?: return false
        val given = version?.split(".")?.map { it.toIntOrNull() ?: 0 } ?: return false
        val wanted = minimum.split(".").map { it.toIntOrNull() ?: 0 }
        for (i in 0 until maxOf(given.size, wanted.size)) {
            val a = given.getOrElse(i) { 0 }
            val b = wanted.getOrElse(i) { 0 }
            if (a != b) return a < b
        }
        return false
    }
}
