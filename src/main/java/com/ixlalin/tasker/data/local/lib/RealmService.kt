/*
 * Sets up the Realm database when constructed: builds a configuration with a file name, schema
 * version and migration, and makes it the default. It then opens the default Realm once and
 * deletes its file if that read throws.
 */
package com.ixlalin.tasker.data.local.lib

import android.content.Context
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.ixlalin.tasker.TaskerApp
import com.ixlalin.tasker.data.local.Tasker
import io.realm.Realm
import io.realm.RealmConfiguration
import java.io.File

class RealmService(val context: Context) {

    var realmConfiguration: RealmConfiguration

    init {
        Realm.init(context)
        realmConfiguration = RealmConfiguration.Builder()
                .allowWritesOnUiThread(true)
                .name(TaskerApp.appEnvironment.getRealmFile())
                .schemaVersion(IxlalinRealmMigration.CURRENT_SCHEMA_VERSION)
                .migration(IxlalinRealmMigration())
                .build()

        RealmConfig.realmConfiguration = realmConfiguration
        Realm.setDefaultConfiguration(realmConfiguration)

        // Must run after setDefaultConfiguration, because validate opens the default instance.
        validateAndFix()
    }

    private fun validateAndFix() {
        try {
            validate()
        } catch (e: Exception) {
            FirebaseCrashlytics.getInstance().recordException(e)
            deleteRealm()
        }
    }

    private fun validate() {
        val realm = Realm.getDefaultInstance()
        // Counting all Tasker rows forces a real read, so a schema or file problem shows up here
        // as an exception.
        realm.where(Tasker::class.java).findAll().size
        realm.close()
    }

    private fun deleteRealm() {
        val file = File(realmConfiguration.path)
        file.delete()
    }
}
