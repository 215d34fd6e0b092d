/*
 * Gson-mapped payments payload with an optional Withdraw block under "withdraw" and an optional
 * Entry list under "payments". Both fields default to null.
 */
package com.ixlalin.tasker.data.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.ixlalin.tasker.data.local.Entry

data class PaymentsData(
    @Expose
    @SerializedName("withdraw")
    val withdraw: Withdraw? = null,
    @Expose
    @SerializedName("payments")
    val payments: List<Entry>? = null
)
