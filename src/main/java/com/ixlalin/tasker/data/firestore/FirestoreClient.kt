/*
 * Thin wrapper over an injected FirebaseFirestore. It builds document references, starts a one-off
 * read of a document, and merges a tasker into taskers/{taskerId}.
 */
package com.ixlalin.tasker.data.firestore

import com.google.android.gms.tasks.Task
import com.google.firebase.firestore.DocumentReference
import com.google.firebase.firestore.DocumentSnapshot
import com.google.firebase.firestore.FirebaseFirestore
import com.google.firebase.firestore.SetOptions

class FirestoreClient(private val firestore: FirebaseFirestore) {
    fun getDocument(collection: String, documentKey: String) : DocumentReference {
        return firestore.collection(collection).document(documentKey)
    }

    fun getDocumentString(collection: String, documentKey: String) : Task<DocumentSnapshot> {
        return firestore.collection(collection).document(documentKey)
            .get()
    }

    fun saveTasker(tasker: Tasker, taskerId: String) : Task<Void> {
        // Merge keeps any fields that are not in the map. Gson leaves out null properties by
        // default, so the tasker's null fields leave the stored values unchanged.
        return firestore.collection("taskers").document(taskerId)
            .set(tasker.serializeToMap(), SetOptions.merge())
    }
}
