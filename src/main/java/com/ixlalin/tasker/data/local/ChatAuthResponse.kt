/*
 * Holds the access token that Gson reads from the JSON field access_token.
 */
package com.ixlalin.tasker.data.local

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class ChatAuthResponse(
    @SerializedName("access_token")
    @Expose
    val accessToken: String
)
