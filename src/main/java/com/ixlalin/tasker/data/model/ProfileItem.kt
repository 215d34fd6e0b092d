/*
 * Base class for profile screen entries, each tagged by a ProfileItemType.
 */
package com.ixlalin.tasker.data.model

open class ProfileItem(
    val type: ProfileItemType
)
