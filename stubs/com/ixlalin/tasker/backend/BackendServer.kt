// Stand-in for the app's REST server (not available here): a small HTTP server on 127.0.0.1 over a
// BackendState. Settings: -Dbackend.port (default 8089), -Dbackend.seed (default
// stubs/backend-seed.json). Routes are a plain table of method + path pattern ({name} matches one
// segment); later code adds its own with route(...). A route that needs a session answers 403 to a
// request whose rack.session cookie names no open session.
package com.ixlalin.tasker.backend

import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.net.InetSocketAddress
import java.net.URLDecoder
import java.util.concurrent.Executors

class BackendServer(
    val state: BackendState = BackendState.load(),
    val port: Int = Integer.getInteger("backend.port", DEFAULT_PORT)
) {
    class Request(
        val method: String,
        val path: String,
        val params: Map<String, String>,
        val query: Map<String, String>,
        val headers: Map<String, String>,
        val body: String,
        /** The session's tasker, for routes that need a session. */
        val tasker: MutableMap<String, Any?>?,
        val sessionToken: String?
    ) {
        /** The fields of a form body, or of a JSON object body. */
        val fields: Map<String, Any?> by lazy {
            when {
                body.isBlank() -> emptyMap()
                headers["content-type"]?.startsWith("application/x-www-form-urlencoded") == true -> parseQuery(body)
                else -> runCatching {
                    @Suppress("UNCHECKED_CAST")
                    BackendState.gson.fromJson(body, Map::class.java) as Map<String, Any?>
                }.getOrDefault(emptyMap())
            }
        }

        val taskerId: String
            get() = tasker?.get("id")?.toString() ?: ""
    }

    class Reply(val status: Int, val body: Any? = null, val headers: Map<String, String> = emptyMap())

    private class Route(
        val method: String,
        val pattern: Regex,
        val names: List<String>,
        val session: Boolean,
        val handler: (Request) -> Reply
    )

    private val routes = mutableListOf<Route>()
    private var server: HttpServer? = null

    init {
        RegionOfInterestRoutes.register(this)
        SessionRoutes.register(this)
        ProfileRoutes.register(this)
        PaymentRoutes.register(this)
        FeedbackRoutes.register(this)
        OfferJobRoutes.register(this)
    }

    /**
     * Adds a route. path is the request path, e.g. "/taskers/{id}"; session = false for the routes
     * that answer without a login.
     */
    fun route(method: String, path: String, session: Boolean = true, handler: (Request) -> Reply) {
        val names = Regex("\\{([a-zA-Z_]+)}").findAll(path).map { it.groupValues[1] }.toList()
        val pattern = Regex("^" + path.split(Regex("\\{[a-zA-Z_]+}")).joinToString("([^/]+)") { Regex.escape(it) } + "/?$")
        synchronized(routes) { routes.add(Route(method.uppercase(), pattern, names, session, handler)) }
    }

    fun start(): BackendServer {
        val httpServer = HttpServer.create(InetSocketAddress("127.0.0.1", port), 0)
        httpServer.createContext("/") { exchange -> handle(exchange) }
        httpServer.executor = Executors.newCachedThreadPool()
        httpServer.start()
        server = httpServer
        return this
    }

    /** The server's base URL, with the port it got (port 0 asks for any free one). */
    val url: String
        get() = "http://127.0.0.1:${server?.address?.port ?: port}/"

    fun stop() {
        server?.stop(0)
        server = null
    }

    private fun handle(exchange: HttpExchange) {
        val reply = try {
            dispatch(exchange)
        } catch (e: Exception) {
            Reply(500, mapOf("message" to (e.message ?: e.toString())))
        }
        reply.headers.forEach { (name, value) -> exchange.responseHeaders.add(name, value) }
        val bytes = reply.body?.let { (it as? String ?: BackendState.gson.toJson(it)).toByteArray() }
        if (bytes != null) exchange.responseHeaders.set("Content-Type", "application/json; charset=utf-8")
        exchange.sendResponseHeaders(reply.status, if (bytes == null || bytes.isEmpty()) -1 else bytes.size.toLong())
        bytes?.takeIf { it.isNotEmpty() }?.let { exchange.responseBody.write(it) }
        exchange.close()
    }

    private fun dispatch(exchange: HttpExchange): Reply {
        val method = exchange.requestMethod.uppercase()
        val path = exchange.requestURI.rawPath
        val (route, match) = synchronized(routes) {
            routes.firstNotNullOfOrNull { route ->
                route.pattern.find(path)?.takeIf { route.method == method }?.let { route to it }
            }
        } ?: return Reply(404, mapOf("message" to "Not found"))

        val headers = exchange.requestHeaders.entries.associate { it.key.lowercase() to it.value.joinToString(",") }
        val token = sessionToken(headers["cookie"])
        val tasker = state.taskerOfSession(token)
        if (route.session && tasker == null) {
            return Reply(403, mapOf("success" to false, "message" to SESSION_EXPIRED))
        }

        val params = route.names.mapIndexed { i, name -> name to decode(match.groupValues[i + 1]) }.toMap()
        val request = Request(
            method, path, params, parseQuery(exchange.requestURI.rawQuery ?: ""), headers,
            exchange.requestBody.readBytes().toString(Charsets.UTF_8), tasker, token
        )
        return synchronized(state) { route.handler(request) }
    }

    companion object {
        const val DEFAULT_PORT = 8089
        const val SESSION_EXPIRED = "Sua sessão expirou. Entre novamente."

        private fun sessionToken(cookie: String?): String? =
            cookie?.split(";")?.map { it.trim() }?.firstOrNull { it.startsWith("rack.session=") }?.substringAfter("=")

        private fun decode(text: String): String = URLDecoder.decode(text, "UTF-8")

        fun parseQuery(text: String): Map<String, String> =
            text.split("&").filter { it.isNotEmpty() }.associate {
                decode(it.substringBefore("=")) to decode(it.substringAfter("=", ""))
            }

        /** Runs the server with the seed and port of the settings until the process ends. */
        @JvmStatic
        fun main(args: Array<String>) {
            val server = BackendServer().start()
            println("Backend stand-in on ${server.url} with ${BackendState.seedFile()}")
        }
    }
}
