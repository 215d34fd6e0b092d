package com.ixlalin.tasker.data.firestore

/**
 * Property names become Firestore keys as written, such as notifyToken. Null properties are never
 * written.
 */
data class Tasker(
    val id: String? = null,
    var privacyPolicyVersion: String? = null,
    var termsAndConditionsVersion: String? = null,
    var notifyToken: String? = null
)
