/*
 * Defines an address stored in Realm and keyed by id, with an optional link to an
 * AddressReference. Gson writes or reads the @Expose fields when it is set to require that
 * annotation.
 */
package com.ixlalin.tasker.data.local

import com.google.gson.annotations.Expose
import io.realm.RealmModel
import io.realm.annotations.PrimaryKey
import io.realm.annotations.RealmClass
import org.apache.commons.lang3.StringUtils

@RealmClass
open class Address : RealmModel {
    @PrimaryKey
    @Expose
    var id: String? = null

    @Expose
    var address: String? = null

    @Expose
    var neighborhood: String? = null

    @Expose
    var number: String? = null

    @Expose
    var complement: String? = null

    @Expose
    var city: String? = null

    @Expose
    var state: String? = null

    @Expose
    var lat: Double = 0.0

    @Expose
    var lng: Double = 0.0

    @Expose
    var reference: AddressReference? = null

    @Expose
    var reportedReference: String? = null


    /**
     * Shortens to at most 20 characters ending in "."; for example, a 25-character name becomes
     * its first 19 characters plus ".", and null gives an empty string.
     */
    fun neighborhood(): String {
        return StringUtils.abbreviate(neighborhood ?: "", ".", 20)
    }

    /**
     * True only when a reference exists and its id is neither null nor empty.
     */
    fun hasReference(): Boolean {
        reference?.let {
            if (it.id != null && it.id != "") {
                return true
            }
        }
        return false
    }
}
