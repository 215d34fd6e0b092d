/*
 * Realm-stored order item keyed by a string id, with a name and description exposed to Gson.
 */
package com.ixlalin.tasker.data.local

import com.google.gson.annotations.Expose
import io.realm.RealmModel
import io.realm.annotations.PrimaryKey
import io.realm.annotations.RealmClass

@RealmClass
open class OrderItem: RealmModel {

    @PrimaryKey
    @Expose open var id: String? = null
    @Expose open var name: String? = null
    @Expose open var description: String? = null

}
