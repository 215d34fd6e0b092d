/*
 * Writes a local tasker to Firestore: it maps the record to the Firestore model, sends it with the
 * tasker's id (an empty string when the id is null), then suspends until a success listener
 * resumes with Unit or a failure listener rethrows the error at the caller.
 */
package com.ixlalin.tasker.data.remote.service

import com.ixlalin.tasker.data.firestore.FirestoreClient
import com.ixlalin.tasker.data.local.Tasker
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlin.coroutines.suspendCoroutine

class TaskerFirestoreService
constructor(private val firestoreClient: FirestoreClient) {

    // Bridges the Firestore task callbacks into a suspending call
    suspend fun saveTasker(tasker: Tasker) = suspendCoroutine { continuation ->
        firestoreClient.saveTasker(
            com.ixlalin.tasker.data.firestore.Tasker.mapFrom(tasker),
            tasker.id ?: ""
        ).addOnSuccessListener { continuation.resume(Unit) }
            .addOnFailureListener { continuation.resumeWithException(it) }
    }
}
