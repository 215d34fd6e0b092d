/*
 * Defines a reference point stored in Realm and linked from an address, with display helpers for
 * its name and type.
 */
package com.ixlalin.tasker.data.local

import com.google.gson.annotations.Expose
import com.ixlalin.tasker.R
import io.realm.RealmModel
import io.realm.annotations.PrimaryKey
import io.realm.annotations.RealmClass
import org.apache.commons.lang3.StringUtils

@RealmClass
open class AddressReference : RealmModel {

    @PrimaryKey
    @Expose
    var id: String? = null

    @Expose
    var name: String? = null

    /**
     * Defaults to -1 until a value is set.
     */
    @Expose
    var footTimeToAddress: Int = -1

    @Expose
    var type: String? = null

    @Expose
    var group: String? = null

    @Expose
    var latitude: Double? = null

    @Expose
    var longitude: Double? = null

    @Expose
    var color: String? = null

    /**
     * Uses the same 20-character abbreviation as Address.neighborhood(), treating null as empty.
     */
    fun name(): String {
        return StringUtils.abbreviate(name ?: "", ".", 20)
    }

    /**
     * Maps "subway" to R.string.subway; "train", null or any other type falls back to
     * R.string.train.
     */
    fun humanizedType(): Int {
        val typeRes = mapOf(
            "train" to R.string.train,
            "subway" to R.string.subway
        )[type]
        return typeRes ?: R.string.train
    }
}
