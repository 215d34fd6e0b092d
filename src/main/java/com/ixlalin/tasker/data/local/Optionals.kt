/*
 * Realm model grouping optional job settings; bringProducts is its only, nullable, member.
 */
package com.ixlalin.tasker.data.local

import com.google.gson.annotations.Expose

import io.realm.RealmModel
import io.realm.annotations.RealmClass

@RealmClass
open class Optionals: RealmModel {

    @Expose var bringProducts: Optional? = null
}
