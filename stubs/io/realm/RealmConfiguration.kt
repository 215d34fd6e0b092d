// Stands in for Realm Java's io.realm.RealmConfiguration on this host (Realm's native library does not
// load here): the settings the app gives its Realm. The store itself lives in memory, so no file is
// written at path.
package io.realm

import java.io.File

class RealmConfiguration private constructor(
    internal val realmFileName: String,
    val path: String,
    internal val schemaVersion: Long,
    internal val migration: RealmMigration?,
    internal val allowWritesOnUiThread: Boolean
) {

    /**
     * Like Realm's, it needs Realm.init first: the file goes in the app's files directory.
     */
    class Builder {
        private var name = "default.realm"
        private var schemaVersion = 0L
        private var migration: RealmMigration? = null
        private var allowWritesOnUiThread = false

        init {
            checkNotNull(Realm.applicationContext) { "Call `Realm.init(Context)` before creating a RealmConfiguration" }
        }

        fun name(filename: String): Builder {
            require(filename.isNotEmpty()) { "A non-empty filename must be provided" }
            name = filename
            return this
        }

        fun schemaVersion(schemaVersion: Long): Builder {
            require(schemaVersion >= 0) { "Realm schema version numbers must be 0 (zero) or higher. Yours was: $schemaVersion" }
            this.schemaVersion = schemaVersion
            return this
        }

        fun migration(migration: RealmMigration): Builder {
            this.migration = migration
            return this
        }

        fun allowWritesOnUiThread(allowWritesOnUiThread: Boolean): Builder {
            this.allowWritesOnUiThread = allowWritesOnUiThread
            return this
        }

        fun build(): RealmConfiguration {
            val directory = Realm.applicationContext!!.filesDir
            return RealmConfiguration(name, File(directory, name).absolutePath, schemaVersion, migration, allowWritesOnUiThread)
        }
    }
}
