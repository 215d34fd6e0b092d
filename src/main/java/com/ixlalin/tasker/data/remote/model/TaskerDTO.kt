/*
 * Holds a tasker's profile (identity, contact, scores, address, availability, plan, flags and
 * region of interest) as a Gson-mapped transfer object for the remote data layer.
 */
package com.ixlalin.tasker.data.remote.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.ixlalin.tasker.data.local.Address
import com.ixlalin.tasker.data.local.Flags
import com.ixlalin.tasker.data.local.Photo
import com.ixlalin.tasker.data.local.RegionOfInterest
import java.util.Date

data class TaskerDTO(
    @Expose
    val id: String? = null,
    @Expose
    val name: String? = null,
    @Expose
    val active: Boolean? = null,
    @Expose
    val cpf: String? = null,
    @Expose
    val phone: String? = null,
    @Expose
    val score: Double? = null,
    @Expose
    val scores: List<ScoreDTO>? = null,
    @Expose
    val photo: Photo? = null,
    @Expose
    val address: Address? = null,
    val password: String? = null,
    @Expose
    val gender: String? = null,
    @Expose
    val state: String? = null,
    @Expose
    val availability: List<String>? = null,
    @Expose
    val plan: String? = null,
    val inlineAvailability: String? = null,
    val sessionToken: String? = null,
    val lastUpdatedAt: Date? = null,
    @Expose
    @SerializedName("push_token")
    val pushToken: String? = null,
    @Expose
    @SerializedName("chat_enabled")
    val chatEnabled: Boolean? = null,
    @Expose
    @SerializedName("pets_allowed")
    val petsAllowed: Boolean? = null,
    @Expose
    @SerializedName("group_id")
    val groupId: String? = null,
    @Expose
    val flags: Flags? = null,
    @Expose
    val category: String? = null,
    @Expose
    @SerializedName("region_of_interest")
    val regionOfInterest: RegionOfInterest? = null,
)
