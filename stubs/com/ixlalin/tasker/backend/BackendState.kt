// Stand-in for the app's REST server (not available here): its data, held in memory as JSON-ish
// maps and lists under the seed's top-level names (taskers, offers, jobs, confirmations, payments,
// entries, deals, feedbacks, rollouts, config ...), plus the open sessions. Loaded from a JSON
// seed file; the routes read and change it as the real server would.
package com.ixlalin.tasker.backend

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.ToNumberPolicy
import com.google.gson.reflect.TypeToken
import java.io.File
import java.util.UUID

class BackendState(seed: Map<String, Any?>) {
    /** Everything the seed holds, by top-level name. */
    val data: MutableMap<String, Any?> = deepCopy(seed).toMutableMap()

    /** Open sessions: the rack.session cookie value to the tasker's id. */
    val sessions: MutableMap<String, String> = mutableMapOf()

    /**
     * The records of a collection (an array in the seed), created empty when the seed has none.
     */
    @Suppress("UNCHECKED_CAST")
    @Synchronized
    fun list(name: String): MutableList<MutableMap<String, Any?>> =
        data.getOrPut(name) { mutableListOf<MutableMap<String, Any?>>() } as MutableList<MutableMap<String, Any?>>

    /**
     * An object of the seed (config, functions_auth ...), created empty when the seed has none.
     */
    @Suppress("UNCHECKED_CAST")
    @Synchronized
    fun obj(name: String): MutableMap<String, Any?> =
        data.getOrPut(name) { mutableMapOf<String, Any?>() } as MutableMap<String, Any?>

    fun find(collection: String, id: String): MutableMap<String, Any?>? =
        list(collection).firstOrNull { it["id"]?.toString() == id }

    @Synchronized
    fun openSession(taskerId: String): String {
        val token = UUID.randomUUID().toString().replace("-", "")
        sessions[token] = taskerId
        return token
    }

    @Synchronized
    fun closeSession(token: String) {
        sessions.remove(token)
    }

    @Synchronized
    fun taskerOfSession(token: String?): MutableMap<String, Any?>? =
        token?.let { sessions[it] }?.let { find("taskers", it) }

    companion object {
        val gson: Gson = GsonBuilder().setObjectToNumberStrategy(ToNumberPolicy.LONG_OR_DOUBLE).serializeNulls().create()

        /** The seed file named by -Dbackend.seed, by default the one in stubs/. */
        fun seedFile(): File = File(System.getProperty("backend.seed", "stubs/backend-seed.json"))

        fun load(file: File = seedFile()): BackendState =
            BackendState(gson.fromJson(file.readText(), object : TypeToken<Map<String, Any?>>() {}.type))

        @Suppress("UNCHECKED_CAST")
        private fun <T> deepCopy(value: T): T = when (value) {
            is Map<*, *> -> value.entries.associateTo(mutableMapOf<String, Any?>()) { it.key.toString() to deepCopy(it.value) } as T
            is List<*> -> value.mapTo(mutableListOf()) { deepCopy(it) } as T
            else -> value
        }
    }
}
