// Stand-in for Cloud Storage's listing (firebase-storage, not served here).
package com.google.firebase.storage

class ListResult internal constructor(
    val items: List<StorageReference>,
    val prefixes: List<StorageReference>
)
