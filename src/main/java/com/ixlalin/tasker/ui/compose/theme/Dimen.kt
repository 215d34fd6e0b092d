package com.ixlalin.tasker.ui.compose.theme

import androidx.compose.ui.unit.dp

// Standard Dimen
object Dimen {
    // 4.dp
    val paddingMicro = 4.dp

    // 8.dp
    val paddingTiny = 8.dp

    // 12.dp
    val paddingSmall = 12.dp

    // 16.dp
    val paddingUnit = 16.dp

    // 24.dp
    val paddingMedium = 24.dp

    // 32.dp
    val paddingLarge = 32.dp

    // 48.dp
    val paddingLargeX = 48.dp

    // 56.dp
    val paddingLargeXX = 56.dp

    // 64.dp
    val paddingLargeXXX = 64.dp
}
