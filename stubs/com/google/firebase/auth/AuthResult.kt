// Stand-in for Firebase Authentication's sign-in result (firebase-auth, not served here).
package com.google.firebase.auth

class AuthResult internal constructor(val user: FirebaseUser?)
