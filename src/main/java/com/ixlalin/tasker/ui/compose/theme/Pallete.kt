package com.ixlalin.tasker.ui.compose.theme

import androidx.compose.ui.graphics.Color

// Standard Pallete
object Pallete {
    // 676767
    val NeutralGrayMain = Color(0xFF676767)

    // FFFFFF
    val NeutralWhite = Color(0xFFFFFFFF)

    // 01B5A0
    val PrimaryMain = Color(0xFF01B5A0)

    // EEFFFD
    val PrimaryLighter = Color(0xFFEEFFFD)

    // 015146
    val PrimaryDarkness = Color(0xFF015146)

    // 070B0D
    val CharcoalDark = Color(0xFF070B0D)

    // 32495C
    val CharcoalMain = Color(0xFF32495C)

    // F5F5F5
    val GrayLighter = Color(0xFFF5F5F5)
}
