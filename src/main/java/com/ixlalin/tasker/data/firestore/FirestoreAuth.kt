/*
 * Signs the session's tasker into Firebase with a custom token returned by a backend function,
 * then merges the tasker's push token into its Firestore document. authenticate acts only when no
 * Firebase user is signed in and the session holds a tasker with an id. In stealth mode it only
 * sets the Clarity user id. Failures of the function call or of sign-in are recorded to
 * Crashlytics and are not retried.
 */
package com.ixlalin.tasker.data.firestore

import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.ktx.auth
import com.google.firebase.ktx.Firebase
import com.microsoft.clarity.Clarity
import com.ixlalin.tasker.data.functions.Functions
import com.ixlalin.tasker.data.remote.lib.Session
import com.ixlalin.tasker.util.helper.CrashlyticsHelper
import org.koin.java.KoinJavaComponent

object FirestoreAuth {
    val auth: FirebaseAuth = Firebase.auth
    private val firestoreClient by KoinJavaComponent.inject<FirestoreClient>(FirestoreClient::class.java)

    fun authenticate(isStealthMode: Boolean) {
        // Returns at once when a Firebase user already exists, so repeated calls do not request a
        // new token.
        if (auth.currentUser == null && Session.hasTasker()) {
            val tasker = Session.currentTasker()!!
            val taskerId = tasker.id ?: return
            Clarity.setCustomUserId(taskerId)
            if (!isStealthMode) {
                Functions.callFirebaseFunction(
                    function = Functions.Names.JWT_TOKEN,
                    data = getDataForFunctions(taskerId)
                ).addOnSuccessListener { result ->
                    val data = result.data as String
                    auth.signInWithCustomToken(data)
                        .addOnSuccessListener {
                            saveNotifyToken(tasker, isStealthMode)
                        }.addOnFailureListener { exception ->
                            CrashlyticsHelper.recordException(exception)
                        }
                }.addOnFailureListener { exception ->
                    CrashlyticsHelper.recordException(exception)
                }
            }
        }
    }

    private fun saveNotifyToken(tasker: com.ixlalin.tasker.data.local.Tasker, isStealthMode: Boolean) {
        val taskerId = tasker.id ?: return
        firestoreClient.saveTasker(Tasker(id = tasker.id, notifyToken = tasker.pushToken), taskerId)
    }

    private fun getDataForFunctions(taskerId: String): HashMap<String, Any> {
        val dataMap = HashMap<String, Any>()
        Functions.authData(dataMap)
        // Set after authData, so this id replaces any tasker_id that call may have put in the map.
        dataMap["tasker_id"] = taskerId
        return dataMap
    }
}
