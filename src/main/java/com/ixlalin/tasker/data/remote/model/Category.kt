/*
 * Enumerates the score tiers a remote payload can report; Gson reads each constant from its
 * lowercase JSON name, while value gives an Int ordering.
 */
package com.ixlalin.tasker.data.remote.model

import com.google.gson.annotations.SerializedName

enum class Category(val value: Int) {
    /**
     * Gson matches the JSON string, not value, so renaming a constant is safe but changing a
     * SerializedName string breaks parsing; the values run from -2 to 2 in rank order.
     */
    @SerializedName("unscored")                 UNSCORED(-2),
    @SerializedName("uncategorized")            UNCATEGORIZED(-1),
    @SerializedName("bronze")                   BRONZE(0),
    @SerializedName("silver")                   SILVER(1),
    @SerializedName("gold")                     GOLD(2)
}
