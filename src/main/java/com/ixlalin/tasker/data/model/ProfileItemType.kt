/*
 * Kinds of entries that a ProfileItem can be tagged with.
 */
package com.ixlalin.tasker.data.model

enum class ProfileItemType {
    PROFILE, CATEGORY, INCIDENTS,
    PREFERENCES, FEEDBACKS, PERSONAL_ACCIDENT_INSURANCE,
    LOGOUT
}
