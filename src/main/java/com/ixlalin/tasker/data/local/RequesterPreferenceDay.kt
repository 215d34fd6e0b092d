/*
 * Realm-stored record of one dated payout, keyed by its id, with every field nullable and exposed
 * to Gson.
 */
package com.ixlalin.tasker.data.local

import com.google.gson.annotations.Expose
import io.realm.RealmModel
import io.realm.annotations.PrimaryKey
import io.realm.annotations.RealmClass
import java.util.Date

@RealmClass
open class RequesterPreferenceDay: RealmModel {
    @PrimaryKey
    @Expose var id: String? = null
    @Expose var date: Date? = null
    @Expose var payout: Double? = null
}
