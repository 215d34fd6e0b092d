/*
 * Score tiers that Gson reads from and writes to JSON.
 */
package com.ixlalin.tasker.data.model

import com.google.gson.annotations.SerializedName

enum class TaskerScoreCategoryDTO {
    @SerializedName("gold")
    GOLD,
    @SerializedName("silver")
    SILVER,
    @SerializedName("bronze")
    BRONZE,
    @SerializedName("uncategorized")
    UNCATEGORIZED,
    @SerializedName("unscored")
    UNSCORED
}
