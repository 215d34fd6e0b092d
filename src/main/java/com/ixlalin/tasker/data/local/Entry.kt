/*
 * Defines a ledger entry stored in Realm and keyed by id; the extension properties in EntryKt read
 * its id and type values.
 */
package com.ixlalin.tasker.data.local

import com.google.gson.annotations.Expose
import io.realm.RealmModel
import io.realm.annotations.PrimaryKey
import io.realm.annotations.RealmClass
import java.util.Date

@RealmClass
open class Entry : RealmModel {

    @PrimaryKey
    @Expose
    var id: String? = null

    @Expose
    var createdAt: Date? = null

    @Expose
    var description: String? = null

    /**
     * Unlike Deal.amount, this is nullable, so readers must handle null.
     */
    @Expose
    var amount: Float? = 0f

    @Expose
    var payoutState: String? = null

    @Expose
    var number: String? = null

    @Expose
    var type: String? = null

    @Expose
    var servicesCount: Double = 0.0

    @Expose
    var periodStartedAt: Date? = null

    @Expose
    var jobDate: Date? = null

    var unavailableMotives: String? = null
    var parentEntryId: String? = null
}
