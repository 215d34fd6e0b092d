// Stands in for Realm Java's io.realm.RealmResults on this host (Realm's native library does not load
// here): the stored objects a query found, as a list.
package io.realm

class RealmResults<E : RealmModel> internal constructor(objects: List<E>) : java.util.AbstractList<E>() {

    private val objects = ArrayList(objects)

    override val size: Int
        get() = objects.size

    override fun get(index: Int): E = objects[index]

    /**
     * Deletes the found objects that are still stored; true when there were any. The results are
     * empty afterwards.
     */
    fun deleteAllFromRealm(): Boolean {
        val stored = objects.filter { RealmStore.isManaged(it) }
        RealmStore.delete(stored)
        objects.clear()
        return stored.isNotEmpty()
    }
}
