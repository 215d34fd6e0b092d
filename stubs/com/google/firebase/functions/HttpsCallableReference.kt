// Stand-in for Cloud Functions' callable reference (firebase-functions, not served here).
package com.google.firebase.functions

import com.google.android.gms.tasks.Task

class HttpsCallableReference internal constructor(
    private val functions: FirebaseFunctions,
    private val name: String
) {
    fun call(data: Any?): Task<HttpsCallableResult> = functions.call(name, data)
}
