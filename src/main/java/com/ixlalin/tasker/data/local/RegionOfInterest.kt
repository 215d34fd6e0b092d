/*
 * Realm model for an area given by a description, a centre latitude and longitude, and a radius.
 */
package com.ixlalin.tasker.data.local

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import io.realm.RealmModel
import io.realm.annotations.RealmClass

@RealmClass
open class RegionOfInterest: RealmModel {

    @Expose var description: String? = null
    @Expose var latitude: Double? = null
    @Expose var longitude: Double? = null
    /**
     * Gson maps this field to the JSON key radius_in_km; being an Int, it holds whole kilometres
     * only.
     */
    @Expose @SerializedName("radius_in_km") var radiusInKm: Int? = null
}
