package com.ixlalin.tasker.ui.compose.theme

import androidx.compose.ui.unit.dp

// Standard Dimen
object Dimen {
    // 4.dp
    val PaddingMicro = 4.dp

    // 8.dp
    val PaddingTiny = 8.dp

    // 12.dp
    val PaddingSmall = 12.dp

    // 16.dp
    val PaddingUnit = 16.dp

    // 24.dp
    val PaddingMedium = 24.dp

    // 32.dp
    val PaddingLarge = 32.dp

    // 48.dp
    val PaddingLargeX = 48.dp

    // 56.dp
    val PaddingLargeXX = 56.dp

    // 64.dp
    val PaddingLargeXXX = 64.dp
}
