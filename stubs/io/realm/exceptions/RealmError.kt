// Stands in for Realm Java's io.realm.exceptions.RealmError on this host (Realm's native library does
// not load here): the unrecoverable error Realm throws, e.g. when the disk is full.
package io.realm.exceptions

open class RealmError(detailMessage: String?) : Error(detailMessage)
