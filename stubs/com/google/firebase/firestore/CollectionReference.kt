// Stand-in for Cloud Firestore's collection reference (firebase-firestore, not served here).
package com.google.firebase.firestore

class CollectionReference internal constructor(
    private val firestore: FirebaseFirestore,
    val path: String
) {
    fun document(documentPath: String): DocumentReference = DocumentReference(firestore, path, documentPath)
}
