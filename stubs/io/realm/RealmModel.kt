// Stands in for Realm Java's io.realm.RealmModel on this host (Realm's native library does not load
// here): the marker interface of the classes the in-memory store keeps.
package io.realm

interface RealmModel
