// Stands in for the storage under Realm Java on this host (Realm's native library does not load here):
// one in-memory store per application (Realm.init empties it for another one). Objects are kept per
// class, as the instances themselves, so a change made to a stored object inside a write transaction
// is stored; copies go in and out.
package io.realm

import io.realm.annotations.Ignore
import io.realm.annotations.PrimaryKey
import java.lang.reflect.Field
import java.lang.reflect.Modifier
import java.util.Collections
import java.util.Date
import java.util.IdentityHashMap
import java.util.WeakHashMap
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.locks.ReentrantLock
import kotlin.concurrent.withLock

internal object RealmStore {

    /**
     * Held by a write transaction from begin to commit or cancel, and for each read.
     */
    private val lock = ReentrantLock()
    private val tables = LinkedHashMap<Class<*>, MutableList<Any>>()
    private val managed: MutableSet<Any> = Collections.newSetFromMap(IdentityHashMap())
    private var undo: Snapshot? = null

    /**
     * The thread whose transaction deleted each object. Another thread that found the object before
     * still copies it, as a Realm instance reads its own version until it is refreshed.
     */
    private val deletedBy = WeakHashMap<Any, Thread>()

    private val fieldCache = ConcurrentHashMap<Class<*>, List<Field>>()

    fun isInTransaction(): Boolean = lock.isHeldByCurrentThread && undo != null

    fun beginTransaction() {
        check(!isInTransaction()) { "The Realm is already in a write transaction. Nested transactions are not allowed." }
        lock.lock()
        undo = Snapshot()
    }

    fun commitTransaction() {
        checkInTransaction()
        undo = null
        lock.unlock()
    }

    fun cancelTransaction() {
        checkInTransaction()
        undo!!.restore()
        undo = null
        lock.unlock()
    }

    fun <T> read(block: () -> T): T = lock.withLock(block)

    fun isManaged(obj: Any): Boolean = read { managed.contains(obj) }

    /**
     * The stored objects of a class, in the order they were stored.
     */
    fun objectsOf(clazz: Class<*>): List<Any> = read { tables[clazz]?.toList() ?: emptyList() }

    fun <E : RealmModel> copyToStore(obj: E): E {
        checkInTransaction()
        requireNotNull(primaryKeyOf(obj.javaClass)) {
            "A RealmObject with no @PrimaryKey cannot be updated: ${obj.javaClass}"
        }
        @Suppress("UNCHECKED_CAST")
        return store(obj, IdentityHashMap()) as E
    }

    fun <E : RealmModel> copyFromStore(obj: E): E = read {
        checkReadable(obj)
        @Suppress("UNCHECKED_CAST")
        detach(obj, IdentityHashMap()) as E
    }

    fun <E : RealmModel> copyFromStore(objects: Iterable<E>): List<E> = read {
        val cache = IdentityHashMap<Any, Any>()
        objects.map {
            checkReadable(it)
            @Suppress("UNCHECKED_CAST")
            detach(it, cache) as E
        }
    }

    /**
     * Deletes stored objects; as in Realm, links to them become null and lists drop them.
     */
    fun delete(objects: Collection<Any>) {
        checkInTransaction()
        val deleted: MutableSet<Any> = Collections.newSetFromMap(IdentityHashMap())
        for (obj in objects) {
            require(managed.contains(obj) || deleted.contains(obj)) { "Object not managed by Realm, so it cannot be removed." }
            deleted.add(obj)
        }
        for (obj in deleted) {
            managed.remove(obj)
            deletedBy[obj] = Thread.currentThread()
            tables[obj.javaClass]?.removeIf { it === obj }
        }
        for (obj in managed) {
            for (field in fieldsOf(obj.javaClass)) {
                when (val value = field.get(obj)) {
                    is RealmModel -> if (deleted.contains(value)) field.set(obj, null)
                    is RealmList<*> -> value.removeIf { it != null && deleted.contains(it) }
                }
            }
        }
    }

    fun deleteAll() {
        checkInTransaction()
        managed.forEach { deletedBy[it] = Thread.currentThread() }
        tables.clear()
        managed.clear()
    }

    /**
     * The stored fields of a model class, by name: those of the class and its superclasses, less
     * static, transient and @Ignore ones.
     */
    fun fieldsOf(clazz: Class<*>): List<Field> = fieldCache.getOrPut(clazz) {
        val fields = ArrayList<Field>()
        var current: Class<*>? = clazz
        while (current != null && current != Any::class.java && current != RealmObject::class.java) {
            for (field in current.declaredFields) {
                val modifiers = field.modifiers
                if (Modifier.isStatic(modifiers) || Modifier.isTransient(modifiers) || field.isSynthetic) continue
                if (field.isAnnotationPresent(Ignore::class.java) || field.name.contains('$')) continue
                field.isAccessible = true
                fields.add(field)
            }
            current = current.superclass
        }
        fields
    }

    fun field(clazz: Class<*>, name: String): Field =
        requireNotNull(fieldsOf(clazz).firstOrNull { it.name == name }) {
            "Invalid query: field '$name' not found in class '${clazz.simpleName}'."
        }

    private fun primaryKeyOf(clazz: Class<*>): Field? =
        fieldsOf(clazz).firstOrNull { it.isAnnotationPresent(PrimaryKey::class.java) }

    private fun store(obj: Any, cache: IdentityHashMap<Any, Any>): Any {
        if (managed.contains(obj)) return obj
        cache[obj]?.let { return it }
        val clazz = obj.javaClass
        val table = tables.getOrPut(clazz) { ArrayList() }
        val key = primaryKeyOf(clazz)
        val target = key?.let { k -> table.firstOrNull { valuesEqual(k.get(it), k.get(obj)) } }
            ?: newInstance(clazz).also {
                table.add(it)
                managed.add(it)
            }
        cache[obj] = target
        for (field in fieldsOf(clazz)) {
            val value = field.get(obj)
            field.set(target, when {
                value == null && RealmList::class.java.isAssignableFrom(field.type) -> RealmList<Any?>()
                else -> copyValue(value) { store(it, cache) }
            })
        }
        return target
    }

    private fun checkReadable(obj: Any) = require(
        managed.contains(obj) || deletedBy[obj].let { it != null && it !== Thread.currentThread() }
    ) { "Only valid managed objects can be copied from Realm." }

    private fun detach(obj: Any, cache: IdentityHashMap<Any, Any>): Any {
        cache[obj]?.let { return it }
        val copy = newInstance(obj.javaClass)
        cache[obj] = copy
        for (field in fieldsOf(obj.javaClass)) {
            field.set(copy, copyValue(field.get(obj)) { detach(it, cache) })
        }
        return copy
    }

    private fun copyValue(value: Any?, copyModel: (Any) -> Any): Any? = when (value) {
        is RealmModel -> copyModel(value)
        is RealmList<*> -> RealmList<Any?>().also { list ->
            value.forEach { list.add(copyValue(it, copyModel)) }
        }
        is Date -> Date(value.time)
        is ByteArray -> value.copyOf()
        else -> value
    }

    private fun newInstance(clazz: Class<*>): Any {
        val constructor = clazz.getDeclaredConstructor()
        constructor.isAccessible = true
        return constructor.newInstance()
    }

    private fun checkInTransaction() {
        check(isInTransaction()) {
            "Cannot modify managed objects outside of a write transaction."
        }
    }

    /**
     * What the store held when a write transaction began: each class's objects and each stored
     * object's fields, so that cancelling puts them back.
     */
    private class Snapshot {
        private val tableCopy = tables.mapValues { it.value.toList() }
        private val managedCopy = managed.toList()
        private val fieldValues = IdentityHashMap<Any, List<Any?>>().also { values ->
            for (obj in managed) {
                values[obj] = fieldsOf(obj.javaClass).map { field ->
                    when (val value = field.get(obj)) {
                        is RealmList<*> -> value to value.toList()
                        else -> value
                    }
                }
            }
        }

        fun restore() {
            tables.clear()
            tableCopy.forEach { (clazz, objects) -> tables[clazz] = objects.toMutableList() }
            managed.clear()
            managed.addAll(managedCopy)
            for ((obj, values) in fieldValues) {
                fieldsOf(obj.javaClass).forEachIndexed { i, field ->
                    val value = values[i]
                    if (value is Pair<*, *> && value.first is RealmList<*>) {
                        @Suppress("UNCHECKED_CAST")
                        val list = value.first as RealmList<Any?>
                        list.clear()
                        list.addAll(value.second as List<Any?>)
                        field.set(obj, list)
                    } else {
                        field.set(obj, value)
                    }
                }
            }
        }
    }

    /**
     * Equality as Realm's queries see it: numbers by value, dates by time, enums by name.
     */
    fun valuesEqual(a: Any?, b: Any?): Boolean {
        if (a == null || b == null) return a == null && b == null
        return when {
            a is Number && b is Number ->
                if (a is Float || a is Double || b is Float || b is Double) a.toDouble() == b.toDouble()
                else a.toLong() == b.toLong()
            a is Date && b is Date -> a.time == b.time
            a is Enum<*> || b is Enum<*> -> name(a) == name(b)
            a is ByteArray && b is ByteArray -> a.contentEquals(b)
            else -> a == b
        }
    }

    /**
     * Order as Realm sorts and compares: null before any value, numbers by value, dates by time,
     * false before true.
     */
    fun compareValues(a: Any?, b: Any?): Int {
        if (a == null || b == null) return if (a == null) (if (b == null) 0 else -1) else 1
        return when {
            a is Number && b is Number ->
                if (a is Float || a is Double || b is Float || b is Double) a.toDouble().compareTo(b.toDouble())
                else a.toLong().compareTo(b.toLong())
            a is Date && b is Date -> a.time.compareTo(b.time)
            a is Enum<*> || b is Enum<*> -> name(a).compareTo(name(b))
            a is Boolean && b is Boolean -> a.compareTo(b)
            a is String && b is String -> a.compareTo(b)
            else -> throw IllegalArgumentException("Values of ${a.javaClass} and ${b.javaClass} cannot be compared")
        }
    }

    private fun name(value: Any): String = if (value is Enum<*>) value.name else value.toString()
}
