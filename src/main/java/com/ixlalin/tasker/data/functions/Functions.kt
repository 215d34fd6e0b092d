/*
 * Wraps calls to Firebase callable functions. A caller fills a map, can run authData to add the
 * remote-config credentials, then passes the map to callFirebaseFunction. That method calls the
 * function named by a Names entry and returns the pending Task.
 */
package com.ixlalin.tasker.data.functions

import com.google.android.gms.tasks.Task
import com.google.firebase.functions.HttpsCallableResult
import com.google.firebase.functions.ktx.functions
import com.google.firebase.ktx.Firebase
import com.ixlalin.tasker.util.helper.RemoteConfigHelper

class Functions {
    /**
     * Each entry holds the deployed function name, and callFirebaseFunction sends functionName
     * rather than the enum constant's name.
     */
    enum class Names (val functionName: String) {
        CREATE_LOCATION("locationsHttpCreateLocationForTasker"),
        JWT_TOKEN("firestoreAuthGetJwtTokenForTasker")
    }

    companion object {
        // Adds the remote-config credentials for the callable functions under "auth"
        fun authData(data: HashMap<String, Any>) {
            val credentials = mapOf("username" to RemoteConfigHelper.functionsUsername,
                "password" to RemoteConfigHelper.functionsPassword)
            // This changes the caller's map in place and replaces any existing "auth" value, so it
            // must run before the map is sent.
            data["auth"] = credentials
        }

        fun callFirebaseFunction(function: Names, data: HashMap<String, Any>): Task<HttpsCallableResult> {
            return Firebase.functions
                .getHttpsCallable(function.functionName)
                .call(data)
        }
    }
}
