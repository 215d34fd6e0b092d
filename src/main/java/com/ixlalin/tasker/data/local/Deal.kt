/*
 * Defines a deal record stored in Realm and keyed by id. It is also Serializable for Java
 * serialization, and amount defaults to 0 when unset.
 */
package com.ixlalin.tasker.data.local

import com.google.gson.annotations.Expose
import io.realm.RealmModel
import io.realm.annotations.PrimaryKey
import io.realm.annotations.RealmClass
import java.io.Serializable
import java.util.Date

@RealmClass
open class Deal : RealmModel, Serializable{
    @PrimaryKey
    @Expose
    var id: String? = null

    @Expose
    var createdAt: Date? = null

    @Expose
    var description: String? = null

    @Expose
    var amount: Float = 0f

    @Expose
    var number: String? = null

}
