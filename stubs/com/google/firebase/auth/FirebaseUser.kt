// Stand-in for Firebase Authentication's user (firebase-auth, not served here).
package com.google.firebase.auth

class FirebaseUser internal constructor(val uid: String)
