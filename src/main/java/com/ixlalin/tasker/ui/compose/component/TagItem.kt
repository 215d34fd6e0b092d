package com.ixlalin.tasker.ui.compose.component

import androidx.compose.ui.graphics.Color

/**
 * Data for one tag chip. The text is white and isCanceled is false unless given.
 */
data class TagItem(
    val text:String,
    val isCanceled:Boolean = false,
    val backgroundColor: Color,
    val textColor:Color = Color.White
)
