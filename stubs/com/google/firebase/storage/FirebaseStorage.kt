// Stand-in for Cloud Storage for Firebase (com.google.firebase:firebase-storage, not served here):
// the bucket is a local folder, -Dfirebase.storage.dir (default <java.io.tmpdir>/firebase-storage).
package com.google.firebase.storage

import java.io.File

class FirebaseStorage private constructor(internal val root: File) {

    val reference: StorageReference
        get() = StorageReference(this, "")

    companion object {
        private val instance = FirebaseStorage(
            File(System.getProperty("firebase.storage.dir") ?: File(System.getProperty("java.io.tmpdir"), "firebase-storage").path)
        )

        @JvmStatic
        fun getInstance(): FirebaseStorage = instance
    }
}
