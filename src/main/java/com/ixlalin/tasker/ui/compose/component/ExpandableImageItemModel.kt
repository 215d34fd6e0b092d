package com.ixlalin.tasker.ui.compose.component

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

/**
 * Holds resource ids that are resolved when rendered, not literal text or images.
 */
data class ExpandableImageItemModel(
    @StringRes val title: Int,
    @StringRes val subtitle: Int,
    @StringRes val description: Int,
    @DrawableRes val image: Int
)
