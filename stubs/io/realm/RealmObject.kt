// Stands in for Realm Java's io.realm.RealmObject on this host (Realm's native library does not load
// here): a base class for models, and deleteFromRealm over the in-memory store.
package io.realm

abstract class RealmObject : RealmModel {

    fun deleteFromRealm() {
        deleteFromRealm(this)
    }

    companion object {
        /**
         * Removes a stored object from the store; links to it become null and lists drop it.
         */
        @JvmStatic
        fun <E : RealmModel> deleteFromRealm(obj: E) {
            RealmStore.delete(listOf(obj))
        }
    }
}
