// Stand-in for Cloud Storage's upload (firebase-storage, not served here): the upload is a copy
// into the local folder, done when putFile returns, so only its snapshot is kept here.
package com.google.firebase.storage

class UploadTask private constructor() {
    class TaskSnapshot internal constructor(
        val storage: StorageReference,
        val bytesTransferred: Long
    )
}
