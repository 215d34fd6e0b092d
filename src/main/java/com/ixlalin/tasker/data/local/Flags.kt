/*
 * Realm object holding two Products-valued flags, both marked @Expose for Gson.
 */
package com.ixlalin.tasker.data.local

import com.google.gson.annotations.Expose

import io.realm.RealmObject

open class Flags : RealmObject() {
    @Expose
    var bringProducts: Products? = null

    @Expose
    var receivePreferentialOffers: Products? = null
}
