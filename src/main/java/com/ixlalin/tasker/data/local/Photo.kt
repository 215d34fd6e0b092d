/*
 * Realm-stored photo whose only field, desktop, is both primary key and Gson-exposed.
 */
package com.ixlalin.tasker.data.local

import com.google.gson.annotations.Expose
import io.realm.RealmModel
import io.realm.annotations.PrimaryKey
import io.realm.annotations.RealmClass

@RealmClass
open class Photo: RealmModel {
    @PrimaryKey @Expose open var desktop: String? = null
}
