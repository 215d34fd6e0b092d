// Stands in for Realm Java's io.realm.RealmSchema on this host (Realm's native library does not load
// here): the classes of a schema by name, as a migration reads and changes them.
package io.realm

class RealmSchema {

    private val classes = LinkedHashMap<String, RealmObjectSchema>()

    /**
     * The class of that name, or null when the schema has none.
     */
    operator fun get(className: String): RealmObjectSchema? = classes[className]

    fun create(className: String): RealmObjectSchema {
        require(!classes.containsKey(className)) { "Class already exists: $className" }
        return RealmObjectSchema(className).also { classes[className] = it }
    }
}
