/*
 * Wraps each bundled Open Sans resource in its own single-weight FontFamily, so text styles pick a
 * face by family and weight together.
 */
package com.ixlalin.tasker.ui.compose.theme

import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import com.ixlalin.tasker.R

// Fonts
object Font {
    /**
     * The weight given here should match the face in the resource, because the family resolves
     * glyphs by weight.
     */
    val openSansBold = FontFamily(
        Font(
            R.font.open_sans_bold,
            weight = FontWeight.Bold
        )
    )

    val openSansSemiBold = FontFamily(
        Font(
            R.font.open_sans_semi_bold,
            weight = FontWeight.SemiBold
        )
    )

    val openSansRegular = FontFamily(
        Font(
            R.font.open_sans_regular,
            weight = FontWeight.Normal
        )
    )
}
