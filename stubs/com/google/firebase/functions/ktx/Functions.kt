// Stand-in for the Kotlin extensions of Cloud Functions (firebase-functions-ktx, not served
// here).
package com.google.firebase.functions.ktx

import com.google.firebase.functions.FirebaseFunctions
import com.google.firebase.ktx.Firebase

val Firebase.functions: FirebaseFunctions
    get() = FirebaseFunctions.getInstance()
