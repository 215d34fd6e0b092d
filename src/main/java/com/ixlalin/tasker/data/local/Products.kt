/*
 * Realm object holding two exposed flags, accepted and disabled, both false by default.
 */
package com.ixlalin.tasker.data.local

import com.google.gson.annotations.Expose
import io.realm.RealmObject

open class Products: RealmObject() {
    @Expose var accepted: Boolean = false
    @Expose var disabled: Boolean = false

}
