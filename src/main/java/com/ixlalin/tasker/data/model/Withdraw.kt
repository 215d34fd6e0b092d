/*
 * Gson model for withdraw details, holding the fee and a nullable list of unavailable motives kept
 * as plain strings.
 */
package com.ixlalin.tasker.data.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class Withdraw(
    @Expose
    @SerializedName("fee")
    val fee : Double,
    @Expose
    @SerializedName("unavailable_motives")
    val unavailableMotives: List<String>?
)
