package com.ixlalin.tasker.ui.compose.theme

import androidx.compose.ui.graphics.Color

// Standard Pallete
object Pallete {
    // 676767
    val neutralGrayMain = Color(0xFF676767)

    // FFFFFF
    val neutralWhite = Color(0xFFFFFFFF)

    // 01B5A0
    val primaryMain = Color(0xFF01B5A0)

    // EEFFFD
    val primaryLighter = Color(0xFFEEFFFD)

    // 015146
    val primaryDarkness = Color(0xFF015146)

    // 070B0D
    val charcoalDark = Color(0xFF070B0D)

    // 32495C
    val charcoalMain = Color(0xFF32495C)

    // F5F5F5
    val grayLighter = Color(0xFFF5F5F5)
}
