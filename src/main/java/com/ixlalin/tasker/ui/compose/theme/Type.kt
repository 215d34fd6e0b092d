package com.ixlalin.tasker.ui.compose.theme

import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp

// Standard Fonts
val typographyLabelLargeSemiBold = TextStyle(
    fontFamily = Font.openSansSemiBold,
    fontSize = 14.sp,
    fontWeight = FontWeight.SemiBold,
    lineHeight = 20.sp,
    letterSpacing = 0.01.sp
)
