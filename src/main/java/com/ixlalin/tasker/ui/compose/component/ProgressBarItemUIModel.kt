/*
 * Immutable value holder pairing an Int icon, a text and a Float position, with data-class
 * equality and copy.
 */
package com.ixlalin.tasker.ui.compose.component

data class ProgressBarItemUIModel(
    val icon: Int,
    val text: String,
    val positioning: Float
)
