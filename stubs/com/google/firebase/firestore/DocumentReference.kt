// Stand-in for Cloud Firestore's document reference (firebase-firestore, not served here): reads
// and writes one document of the in-memory store.
package com.google.firebase.firestore

import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks

class DocumentReference internal constructor(
    private val firestore: FirebaseFirestore,
    private val collectionPath: String,
    val id: String
) {
    val path: String
        get() = "$collectionPath/$id"

    /**
     * A snapshot of the document as it is now; data is null when the document does not exist.
     */
    fun get(): Task<DocumentSnapshot> {
        val data = synchronized(firestore) {
            firestore.collections[collectionPath]?.get(id)?.toMap()
        }
        return Tasks.forResult(DocumentSnapshot(this, data))
    }

    /**
     * Writes the fields of data (a Map). With SetOptions.merge() the fields not in data keep their
     * stored values; otherwise the document is replaced.
     */
    fun set(data: Any, options: SetOptions): Task<Void> {
        val fields = (data as? Map<*, *>)
            ?: return Tasks.forException(IllegalArgumentException("Only maps can be written here"))
        synchronized(firestore) {
            val documents = firestore.collections.getOrPut(collectionPath) { mutableMapOf() }
            val document = if (options.merge) documents[id] ?: mutableMapOf() else mutableMapOf()
            fields.forEach { (key, value) -> document[key.toString()] = value }
            documents[id] = document
        }
        return Tasks.forResult(null)
    }
}
