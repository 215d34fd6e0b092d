// Stands in for Realm Java's io.realm.DynamicRealm on this host (Realm's native library does not load
// here): what a RealmMigration is given, a schema keyed by class name.
package io.realm

class DynamicRealm(val schema: RealmSchema = RealmSchema())
