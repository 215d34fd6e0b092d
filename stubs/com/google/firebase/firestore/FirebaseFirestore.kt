// Stand-in for Cloud Firestore (com.google.firebase:firebase-firestore, not served here): an
// in-memory document store with the members the app calls. Its first documents come from the
// "firestore" object of the backend seed file (-Dbackend.seed, default stubs/backend-seed.json):
// { "collection": { "documentId": { "field": value } } }.
package com.google.firebase.firestore

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import java.io.File

class FirebaseFirestore private constructor() {
    internal val collections = mutableMapOf<String, MutableMap<String, MutableMap<String, Any?>>>()

    var firestoreSettings: FirebaseFirestoreSettings = FirebaseFirestoreSettings.Builder().build()

    fun collection(collectionPath: String): CollectionReference = CollectionReference(this, collectionPath)

    init {
        loadSeed()
    }

    private fun loadSeed() {
        val file = File(System.getProperty("backend.seed", "stubs/backend-seed.json"))
        if (!file.isFile) return
        val type = object : TypeToken<Map<String, Any?>>() {}.type
        val seed: Map<String, Any?> = Gson().fromJson(file.readText(), type) ?: return
        val firestore = seed["firestore"] as? Map<*, *> ?: return
        firestore.forEach { (collection, documents) ->
            (documents as? Map<*, *>)?.forEach { (id, data) ->
                val fields = (data as? Map<*, *>)?.entries?.associate { it.key.toString() to it.value } ?: emptyMap()
                collections.getOrPut(collection.toString()) { mutableMapOf() }[id.toString()] = fields.toMutableMap()
            }
        }
    }

    companion object {
        private var instance: FirebaseFirestore? = null

        @JvmStatic
        @Synchronized
        fun getInstance(): FirebaseFirestore = instance ?: FirebaseFirestore().also { instance = it }
    }
}
