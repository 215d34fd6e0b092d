// Stands in for Realm Java's io.realm.Sort on this host (Realm's native library does not load here).
package io.realm

enum class Sort {
    ASCENDING,
    DESCENDING
}
