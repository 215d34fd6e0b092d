/*
 * Image and text resource ids, with an optional subtitle id defaulting to null.
 */
package com.ixlalin.tasker.ui.compose.component

data class ImageListItem(
    val imageRes: Int,
    val textRes: Int,
    val subtitleRes: Int? = null
)
