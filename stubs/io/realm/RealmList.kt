// Stands in for Realm Java's io.realm.RealmList on this host (Realm's native library does not load
// here): a plain list; the in-memory store copies its elements when an object is stored or copied out.
package io.realm

open class RealmList<E> : ArrayList<E>()
