// Stand-in for Cloud Functions for Firebase (com.google.firebase:firebase-functions, not served
// here): the callable functions the app calls, run in this process.
// - firestoreAuthGetJwtTokenForTasker {auth, tasker_id}: a custom token that signs in (through the
//   FirebaseAuth stand-in) as the tasker;
// - locationsHttpCreateLocationForTasker {auth, positions}: stores each position in the Firestore
//   stand-in, collection "locations", under the position's id; answers how many it stored.
// Both check auth {username, password} against the "functions_auth" object of the backend seed
// (-Dbackend.seed, default stubs/backend-seed.json) when the seed has one.
package com.google.firebase.functions

import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.google.firebase.auth.CustomTokens
import com.google.firebase.firestore.FirebaseFirestore
import com.google.firebase.firestore.SetOptions
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import org.json.JSONArray
import org.json.JSONObject
import java.io.File
import java.util.UUID

class FirebaseFunctions private constructor() {
    private val credentials: Map<*, *>? by lazy { readCredentials() }

    private val callables: Map<String, (Map<String, Any?>) -> Any?> = mapOf(
        "firestoreAuthGetJwtTokenForTasker" to { data ->
            val taskerId = data["tasker_id"] as? String
                ?: throw IllegalArgumentException("tasker_id is required")
            CustomTokens.issue(taskerId)
        },
        "locationsHttpCreateLocationForTasker" to { data ->
            val positions = data["positions"] as? List<*>
                ?: throw IllegalArgumentException("positions is required")
            val locations = FirebaseFirestore.getInstance().collection("locations")
            positions.forEach { position ->
                val fields = position as? Map<*, *> ?: throw IllegalArgumentException("A position must be an object")
                val id = fields["id"]?.toString() ?: UUID.randomUUID().toString()
                locations.document(id).set(fields, SetOptions.merge())
            }
            positions.size
        }
    )

    fun getHttpsCallable(name: String): HttpsCallableReference = HttpsCallableReference(this, name)

    /**
     * Runs the callable on data; the task fails for an unknown name, wrong credentials or bad
     * data.
     */
    internal fun call(name: String, data: Any?): Task<HttpsCallableResult> {
        return try {
            val callable = callables[name] ?: throw IllegalArgumentException("No function named $name")
            val arguments = toPlain(data) as? Map<*, *> ?: emptyMap<String, Any?>()
            checkCredentials(arguments["auth"] as? Map<*, *>)
            Tasks.forResult(HttpsCallableResult(callable(arguments.entries.associate { it.key.toString() to it.value })))
        } catch (e: Exception) {
            Tasks.forException(e)
        }
    }

    private fun checkCredentials(auth: Map<*, *>?) {
        val expected = credentials ?: return
        if (auth?.get("username") != expected["username"] || auth?.get("password") != expected["password"]) {
            throw SecurityException("Unauthenticated")
        }
    }

    private fun readCredentials(): Map<*, *>? {
        val file = File(System.getProperty("backend.seed", "stubs/backend-seed.json"))
        if (!file.isFile) return null
        val seed: Map<String, Any?> = Gson().fromJson(file.readText(), object : TypeToken<Map<String, Any?>>() {}.type)
        return seed["functions_auth"] as? Map<*, *>
    }

    /**
     * Turns what a call may carry (maps, lists, org.json objects) into plain maps and lists.
     */
    private fun toPlain(value: Any?): Any? = when (value) {
        is JSONObject -> value.keys().asSequence().associateWith { toPlain(value.opt(it)) }
        is JSONArray -> (0 until value.length()).map { toPlain(value.opt(it)) }
        is Map<*, *> -> value.entries.associate { it.key.toString() to toPlain(it.value) }
        is Collection<*> -> value.map { toPlain(it) }
        JSONObject.NULL -> null
        else -> value
    }

    companion object {
        private val instance = FirebaseFunctions()

        @JvmStatic
        fun getInstance(): FirebaseFunctions = instance
    }
}
