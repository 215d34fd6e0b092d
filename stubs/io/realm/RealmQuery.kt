// Stands in for Realm Java's io.realm.RealmQuery on this host (Realm's native library does not load
// here): the conditions the app writes, run over the objects of one class in the in-memory store.
// Fields are read by name, link paths such as "tasker.id" are followed (a null link reads as null),
// conditions join with AND unless or() stands between them, and groups nest.
package io.realm

import java.util.Date

class RealmQuery<E : RealmModel> internal constructor(private val clazz: Class<E>) {

    /**
     * Each open group is a list of OR terms, each term a list of conditions joined with AND.
     */
    private val groups = ArrayList<MutableList<MutableList<(Any) -> Boolean>>>()
    private var sortFields: Array<String> = emptyArray()
    private var sortOrders: Array<Sort> = emptyArray()

    init {
        groups.add(mutableListOf(mutableListOf()))
    }

    fun equalTo(fieldName: String, value: String?): RealmQuery<E> = equal(fieldName, value)
    fun equalTo(fieldName: String, value: Boolean?): RealmQuery<E> = equal(fieldName, value)
    fun equalTo(fieldName: String, value: Int?): RealmQuery<E> = equal(fieldName, value)

    fun notEqualTo(fieldName: String, value: String?): RealmQuery<E> = notEqual(fieldName, value)
    fun notEqualTo(fieldName: String, value: Boolean?): RealmQuery<E> = notEqual(fieldName, value)

    fun greaterThan(fieldName: String, value: Date): RealmQuery<E> = compare(fieldName, value) { it > 0 }
    fun greaterThanOrEqualTo(fieldName: String, value: Date): RealmQuery<E> = compare(fieldName, value) { it >= 0 }
    fun lessThan(fieldName: String, value: Date): RealmQuery<E> = compare(fieldName, value) { it < 0 }

    fun isNull(fieldName: String): RealmQuery<E> = add(fieldName) { values -> values.any { it == null } }
    fun isNotNull(fieldName: String): RealmQuery<E> = add(fieldName) { values -> values.any { it != null } }

    /**
     * For a list field: no elements; for a string: "" (null is not empty).
     */
    fun isEmpty(fieldName: String): RealmQuery<E> = add(fieldName) { values -> values.any { isEmptyValue(it) } }
    fun isNotEmpty(fieldName: String): RealmQuery<E> =
        add(fieldName) { values -> values.any { it != null && !isEmptyValue(it) } }

    fun `in`(fieldName: String, values: Array<out String?>): RealmQuery<E> =
        add(fieldName) { found -> found.any { value -> values.any { RealmStore.valuesEqual(value, it) } } }

    fun beginGroup(): RealmQuery<E> {
        groups.add(mutableListOf(mutableListOf()))
        return this
    }

    fun endGroup(): RealmQuery<E> {
        check(groups.size > 1) { "Unexpected endGroup(): no group was begun" }
        val group = groups.removeAt(groups.size - 1)
        return addCondition { matches(group, it) }
    }

    fun or(): RealmQuery<E> {
        check(groups.last().last().isNotEmpty()) { "Missing left-hand side of OR" }
        groups.last().add(mutableListOf())
        return this
    }

    fun and(): RealmQuery<E> = this

    fun sort(fieldName: String): RealmQuery<E> = sort(arrayOf(fieldName), arrayOf(Sort.ASCENDING))

    fun sort(fieldName: String, sortOrder: Sort): RealmQuery<E> = sort(arrayOf(fieldName), arrayOf(sortOrder))

    fun sort(fieldNames: Array<String>, sortOrders: Array<Sort>): RealmQuery<E> {
        require(fieldNames.size == sortOrders.size) { "Number of fields and sort orders do not match." }
        fieldNames.forEach { RealmStore.field(clazz, it) }
        sortFields = fieldNames
        this.sortOrders = sortOrders
        return this
    }

    fun findAll(): RealmResults<E> {
        check(groups.size == 1) { "Missing endGroup()" }
        val found = RealmStore.read {
            val objects = RealmStore.objectsOf(clazz).filter { matches(groups[0], it) }
            if (sortFields.isEmpty()) objects else objects.sortedWith { a, b -> compareForSort(a, b) }
        }
        @Suppress("UNCHECKED_CAST")
        return RealmResults(found as List<E>)
    }

    fun findFirst(): E? = findAll().firstOrNull()

    fun count(): Long = findAll().size.toLong()

    /**
     * Nulls are skipped; a sum of floating-point fields is a Double, of integer fields a Long.
     */
    fun sum(fieldName: String): Number {
        val type = RealmStore.field(clazz, fieldName).type
        val values = findAll().mapNotNull { valuesAt(it, fieldName).firstOrNull() as Number? }
        val floating = type == Float::class.javaPrimitiveType || type == Double::class.javaPrimitiveType ||
            type == java.lang.Float::class.java || type == java.lang.Double::class.java
        return if (floating) values.sumOf { it.toDouble() } else values.sumOf { it.toLong() }
    }

    private fun equal(fieldName: String, value: Any?): RealmQuery<E> =
        add(fieldName) { values -> values.any { RealmStore.valuesEqual(it, value) } }

    private fun notEqual(fieldName: String, value: Any?): RealmQuery<E> =
        add(fieldName) { values -> values.none { RealmStore.valuesEqual(it, value) } }

    private fun compare(fieldName: String, value: Any, test: (Int) -> Boolean): RealmQuery<E> =
        add(fieldName) { values -> values.any { it != null && test(RealmStore.compareValues(it, value)) } }

    private fun add(fieldName: String, test: (List<Any?>) -> Boolean): RealmQuery<E> {
        checkPath(fieldName)
        return addCondition { test(valuesAt(it, fieldName)) }
    }

    private fun addCondition(condition: (Any) -> Boolean): RealmQuery<E> {
        groups.last().last().add(condition)
        return this
    }

    private fun matches(group: List<List<(Any) -> Boolean>>, obj: Any): Boolean =
        group.any { term -> term.all { it(obj) } }

    private fun compareForSort(a: Any, b: Any): Int {
        for (i in sortFields.indices) {
            val order = RealmStore.compareValues(valuesAt(a, sortFields[i]).firstOrNull(), valuesAt(b, sortFields[i]).firstOrNull())
            if (order != 0) return if (sortOrders[i] == Sort.ASCENDING) order else -order
        }
        return 0
    }

    /**
     * The field names of a path must exist on the classes they are read from, as in Realm.
     */
    private fun checkPath(path: String) {
        var current: Class<*> = clazz
        val names = path.split('.')
        names.forEachIndexed { i, name ->
            val field = RealmStore.field(current, name)
            if (i < names.size - 1) {
                current = if (RealmList::class.java.isAssignableFrom(field.type)) {
                    val type = field.genericType as java.lang.reflect.ParameterizedType
                    type.actualTypeArguments[0] as Class<*>
                } else {
                    field.type
                }
            }
        }
    }

    private fun isEmptyValue(value: Any?): Boolean = when (value) {
        is Collection<*> -> value.isEmpty()
        is String -> value.isEmpty()
        is ByteArray -> value.isEmpty()
        else -> false
    }

    private companion object {
        /**
         * The values a path reaches from obj: through a null link the value is null, through a list
         * every element counts.
         */
        fun valuesAt(obj: Any, path: String): List<Any?> {
            var values: List<Any?> = listOf(obj)
            val names = path.split('.')
            names.forEachIndexed { i, name ->
                values = values.flatMap { current ->
                    if (current == null) return@flatMap listOf(null)
                    val value = RealmStore.field(current.javaClass, name).get(current)
                    if (i < names.size - 1 && value is RealmList<*>) value.toList() else listOf(value)
                }
            }
            return values
        }
    }
}
