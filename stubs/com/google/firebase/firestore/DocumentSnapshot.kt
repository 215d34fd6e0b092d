// Stand-in for Cloud Firestore's document snapshot (firebase-firestore, not served here).
package com.google.firebase.firestore

class DocumentSnapshot internal constructor(
    val reference: DocumentReference,
    val data: Map<String, Any?>?
) {
    val id: String
        get() = reference.id

    fun exists(): Boolean = data != null

    fun get(field: String): Any? = data?.get(field)
}
