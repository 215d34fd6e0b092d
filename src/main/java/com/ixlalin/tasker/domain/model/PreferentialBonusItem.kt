/*
 * Item built from string and drawable resource IDs, where only description is optional and
 * defaults to null.
 */
package com.ixlalin.tasker.domain.model

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

data class PreferentialBonusItem(
    @StringRes val title: Int,
    @StringRes val description: Int? = null,
    @DrawableRes val image: Int,
)
