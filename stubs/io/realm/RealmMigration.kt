// Stands in for Realm Java's io.realm.RealmMigration on this host (Realm's native library does not
// load here). The in-memory store starts empty in each process, so it has no older file to migrate.
package io.realm

interface RealmMigration {
    fun migrate(realm: DynamicRealm, oldVersion: Long, newVersion: Long)
}
