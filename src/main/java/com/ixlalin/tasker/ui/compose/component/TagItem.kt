package com.ixlalin.tasker.ui.compose.component

import androidx.compose.ui.graphics.Color

/**
 * Data for one tag chip. The text is white and grayScale is false unless given.
 */
data class TagItem(
    val text:String,
    val grayScale:Boolean = false,
    val backgroundColor: Color,
    val textColor:Color = Color.White
)
