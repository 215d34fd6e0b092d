/*
 * Kinds of entries that a MenuItem can be tagged with.
 */
package com.ixlalin.tasker.data.model

enum class MenuItemType {
    NOTIFICATION_CENTER, SUPPORT, PROFESSIONAL_SCHOOL,
    TASKER_FEEDBACK, MANUAL_PROFESSIONAL, RECOMMEND_PROFESSIONAL
}
