/*
 * Realm-storable, Gson-exposed job details: bathroom and bedroom counts and property type, all
 * nullable until set.
 */
package com.ixlalin.tasker.data.local

import com.google.gson.annotations.Expose

import io.realm.RealmModel
import io.realm.annotations.RealmClass

@RealmClass
open class JobParameters: RealmModel {

    @Expose var bathroomQuantity: Int? = null
    @Expose var bedroomQuantity: Int? = null
    @Expose var propertyType: String? = null
}
