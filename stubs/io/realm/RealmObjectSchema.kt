// Stands in for Realm Java's io.realm.RealmObjectSchema on this host (Realm's native library does not
// load here): the fields of one class of a schema, with the checks Realm makes when they change.
package io.realm

import java.util.Date

class RealmObjectSchema(val className: String) {

    private class FieldSchema(val type: Any, var nullable: Boolean)

    private val fields = LinkedHashMap<String, FieldSchema>()
    private var primaryKey: String? = null

    /**
     * Value fields only: a link to another class goes through addRealmObjectField or
     * addRealmListField. Boxed types and String, Date and ByteArray are nullable.
     */
    fun addField(fieldName: String, fieldType: Class<*>?): RealmObjectSchema {
        requireNotNull(fieldType) { "Null field type: $fieldName" }
        require(fieldType.isPrimitive || fieldType in VALUE_TYPES) {
            "Use addRealmObjectField() or addRealmListField() for links: $className.$fieldName"
        }
        return add(fieldName, FieldSchema(fieldType, !fieldType.isPrimitive))
    }

    fun addRealmObjectField(fieldName: String, objectSchema: RealmObjectSchema): RealmObjectSchema =
        add(fieldName, FieldSchema(objectSchema, true))

    fun addRealmListField(fieldName: String, objectSchema: RealmObjectSchema?): RealmObjectSchema {
        requireNotNull(objectSchema) { "Null schema for list: $className.$fieldName" }
        return add(fieldName, FieldSchema(listOf(objectSchema), false))
    }

    /**
     * Unlike Realm, which refuses a primary key on a field whose type cannot hold one (a Float,
     * say), this stub accepts any existing field whatever its type.
     */
    fun addPrimaryKey(fieldName: String): RealmObjectSchema {
        require(fields.containsKey(fieldName)) { "Field does not exist: $className.$fieldName" }
        check(primaryKey == null) { "$className already has a primary key: $primaryKey" }
        primaryKey = fieldName
        return this
    }

    fun hasField(fieldName: String): Boolean = fields.containsKey(fieldName)

    fun removeField(fieldName: String): RealmObjectSchema {
        require(fields.remove(fieldName) != null) { "Field does not exist: $className.$fieldName" }
        if (primaryKey == fieldName) primaryKey = null
        return this
    }

    fun setNullable(fieldName: String, nullable: Boolean): RealmObjectSchema {
        field(fieldName).nullable = nullable
        return this
    }

    fun isNullable(fieldName: String): Boolean = field(fieldName).nullable

    private fun field(fieldName: String): FieldSchema =
        requireNotNull(fields[fieldName]) { "Field does not exist: $className.$fieldName" }

    private fun add(fieldName: String, field: FieldSchema): RealmObjectSchema {
        // Unlike Realm, which rejects an empty field name, this stub adds a field under any name
        // not already used.
        require(!fields.containsKey(fieldName)) { "Field already exists: $className.$fieldName" }
        fields[fieldName] = field
        return this
    }

    private companion object {
        val VALUE_TYPES = setOf<Class<*>>(
            java.lang.Boolean::class.java, java.lang.Byte::class.java, java.lang.Short::class.java,
            java.lang.Integer::class.java, java.lang.Long::class.java, java.lang.Float::class.java,
            java.lang.Double::class.java, String::class.java, Date::class.java, ByteArray::class.java
        )
    }
}
