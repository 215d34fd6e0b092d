/*
 * Kinds of job service. Each constant holds its wire string twice: in @SerializedName for Gson and
 * in value for code that needs the text. Keep both identical when adding a constant.
 */
package com.ixlalin.tasker.data.model

import com.google.gson.annotations.SerializedName

enum class JobServiceDTO(var value: String) {
    /**
     * For a JSON string that matches none of these names, Gson yields null.
     */
    @SerializedName("cleaning")
    CLEANING("cleaning"),

    @SerializedName("business_cleaning")
    BUSINESS_CLEANING("business_cleaning"),

    @SerializedName("heavy_cleaning")
    HEAVY_CLEANING("heavy_cleaning"),

    @SerializedName("pre_moving_cleaning")
    PRE_MOVING_CLEANING("pre_moving_cleaning"),

    @SerializedName("remodeling_cleaning")
    REMODELING_CLEANING("remodeling_cleaning"),

    @SerializedName("ironing")
    IRONING("ironing"),

    @SerializedName("furniture_assembly")
    FURNITURE_ASSEMBLY("furniture_assembly"),

    @SerializedName("express_cleaning")
    EXPRESS_CLEANING("express_cleaning")
}
