/*
 * Menu entry that is identified only by its MenuItemType.
 */
package com.ixlalin.tasker.data.model

data class MenuItem(
    val type: MenuItemType
)
