package com.ixlalin.tasker.data.local.lib

import io.realm.DynamicRealm
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The store's migration, run on a file of an older version as Realm runs it on open. */
@RunWith(RobolectricTestRunner::class)
class IxlalinRealmMigrationTest {

    @Test
    fun aFileOfVersion43GetsTheTaskersScoreIndexes() {
        val realm = DynamicRealm()
        realm.schema.create("Tasker")
        realm.schema.create("Job")

        IxlalinRealmMigration().migrate(realm, 43L, IxlalinRealmMigration.CURRENT_SCHEMA_VERSION)

        assertTrue(realm.schema["Tasker"]!!.hasField("indexes_score"))
        assertTrue(realm.schema["ScoreIndexes"]!!.hasField("retention"))
        assertTrue(realm.schema["ScoreIndex"]!!.hasField("rateBar"))
    }
}
