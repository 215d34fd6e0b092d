// Stand-in for Cloud Functions' call result (firebase-functions, not served here).
package com.google.firebase.functions

class HttpsCallableResult internal constructor(val data: Any?)
