/*
 * Realm object holding the rate, rate bar and category of one score index, all nullable.
 */
package com.ixlalin.tasker.data.local

import com.google.gson.annotations.Expose
import io.realm.RealmObject

open class ScoreIndex : RealmObject() {
    @Expose var rate: Double? = null
    @Expose var rateBar: Double? = null
    @Expose var category: Int? = null
}
