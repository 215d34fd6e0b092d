// Stands in for Realm Java's io.realm.Realm on this host (Realm's native library is built for Android
// only and does not load here): an instance opened on the in-memory store (RealmStore), with its
// write transactions, the copies in and out of the store, and the queries.
package io.realm

import android.content.Context

class Realm private constructor(val configuration: RealmConfiguration) {

    fun interface Transaction {
        fun execute(realm: Realm)
    }

    private var closed = false

    fun <E : RealmModel> where(clazz: Class<E>): RealmQuery<E> {
        checkOpen()
        return RealmQuery(clazz)
    }

    /**
     * A write transaction holds the store for this thread until it is committed or cancelled;
     * other threads wait.
     */
    fun beginTransaction() {
        checkOpen()
        RealmStore.beginTransaction()
    }

    fun commitTransaction() {
        checkOpen()
        RealmStore.commitTransaction()
    }

    /**
     * Undoes every change made since beginTransaction.
     */
    fun cancelTransaction() {
        checkOpen()
        RealmStore.cancelTransaction()
    }

    /**
     * Runs the block in a write transaction; if it throws, the transaction is cancelled and the
     * exception passed on.
     */
    fun executeTransaction(transaction: Transaction) {
        beginTransaction()
        try {
            transaction.execute(this)
            commitTransaction()
        } catch (e: Throwable) {
            if (RealmStore.isInTransaction()) cancelTransaction()
            throw e
        }
    }

    /**
     * Stores a copy of the object and of the objects it links to. An object whose class has a
     * @PrimaryKey replaces the stored one with the same key (updated in place); the stored object
     * is returned.
     */
    fun <E : RealmModel> copyToRealmOrUpdate(obj: E): E {
        checkOpen()
        return RealmStore.copyToStore(obj)
    }

    fun <E : RealmModel> copyToRealmOrUpdate(objects: Iterable<E>): List<E> {
        checkOpen()
        return objects.map { RealmStore.copyToStore(it) }
    }

    /**
     * Detached deep copies: changing them changes nothing stored.
     */
    fun <E : RealmModel> copyFromRealm(obj: E): E {
        checkOpen()
        return RealmStore.copyFromStore(obj)
    }

    fun <E : RealmModel> copyFromRealm(objects: Iterable<E>): List<E> {
        checkOpen()
        return RealmStore.copyFromStore(objects)
    }

    fun deleteAll() {
        checkOpen()
        RealmStore.deleteAll()
    }

    fun close() {
        closed = true
    }

    private fun checkOpen() {
        check(!closed) { "This Realm instance has already been closed, making it unusable." }
    }

    companion object {

        @Volatile
        internal var applicationContext: Context? = null
            private set

        @Volatile
        private var defaultConfiguration: RealmConfiguration? = null

        @JvmStatic
        @Synchronized
        fun init(context: Context) {
            val application = context.applicationContext ?: context
            if (applicationContext !== application) {
                // The store stands for the file in the app's files directory: another application
                // (a new install, as each Robolectric test is) starts with it empty.
                if (applicationContext != null) {
                    RealmStore.beginTransaction()
                    RealmStore.deleteAll()
                    RealmStore.commitTransaction()
                }
                applicationContext = application
                defaultConfiguration = RealmConfiguration.Builder().build()
            }
        }

        @JvmStatic
        fun setDefaultConfiguration(configuration: RealmConfiguration) {
            defaultConfiguration = configuration
        }

        @JvmStatic
        fun getDefaultInstance(): Realm {
            val configuration = checkNotNull(defaultConfiguration) {
                "Call `Realm.init(Context)` before calling this method."
            }
            return Realm(configuration)
        }
    }
}
