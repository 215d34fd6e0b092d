// Stand-in for Firebase Authentication (com.google.firebase:firebase-auth, not served here):
// sign-in with a custom token issued by the Functions stand-in, the signed-in user, sign-out.
package com.google.firebase.auth

import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks

class FirebaseAuth private constructor() {

    @Volatile
    var currentUser: FirebaseUser? = null
        private set

    /**
     * Signs in as the uid the token names; a token not issued here, or expired, fails.
     */
    fun signInWithCustomToken(token: String): Task<AuthResult> {
        val uid = CustomTokens.verify(token)
            ?: return Tasks.forException(IllegalArgumentException("The custom token is invalid or expired"))
        val user = FirebaseUser(uid)
        currentUser = user
        return Tasks.forResult(AuthResult(user))
    }

    fun signOut() {
        currentUser = null
    }

    companion object {
        private val instance = FirebaseAuth()

        @JvmStatic
        fun getInstance(): FirebaseAuth = instance
    }
}
