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
) {
    companion object {
        /**
         * The stored tasker's id and push token; the document versions are left as stored.
         */
        fun mapFrom(tasker: com.ixlalin.tasker.data.local.Tasker) = Tasker(id = tasker.id, notifyToken = tasker.pushToken)
    }
}
