/*
 * Realm model wrapping one nullable enabled flag, exposed to Gson.
 */
package com.ixlalin.tasker.data.local

import com.google.gson.annotations.Expose

import io.realm.RealmModel
import io.realm.annotations.RealmClass

@RealmClass
open class Optional: RealmModel {

    @Expose var enabled: Boolean? = null
}
