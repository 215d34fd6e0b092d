/*
 * Holds string resource ids for title, subtitle and image list, plus a drawable id.
 */
package com.ixlalin.tasker.ui.compose.component

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

data class ExpandableImageItemModel(
    @StringRes val titleResId: Int,
    @StringRes val subtitleResId: Int,
    @StringRes val imageListResId: Int,
    @DrawableRes val imageResId: Int
)
