// Stand-in for Cloud Firestore's settings (firebase-firestore, not served here). The in-memory
// store keeps everything, so the settings are only kept, not acted on.
package com.google.firebase.firestore

class FirebaseFirestoreSettings private constructor(
    val cacheSizeBytes: Long,
    val isPersistenceEnabled: Boolean
) {
    class Builder {
        private var cacheSizeBytes: Long = 100L * 1024 * 1024
        private var persistenceEnabled: Boolean = true

        fun setCacheSizeBytes(value: Long): Builder = apply { cacheSizeBytes = value }

        fun setPersistenceEnabled(value: Boolean): Builder = apply { persistenceEnabled = value }

        fun build(): FirebaseFirestoreSettings = FirebaseFirestoreSettings(cacheSizeBytes, persistenceEnabled)
    }

    companion object {
        const val CACHE_SIZE_UNLIMITED = -1L
    }
}
