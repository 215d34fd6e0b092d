package com.ixlalin.tasker.ui.compose.component

import androidx.compose.animation.core.animateDpAsState
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.ixlalin.tasker.ui.compose.theme.Font
import com.ixlalin.tasker.ui.compose.theme.Pallete

/**
 * A null text renders as an empty string. The blur only obscures the text visually; the real text
 * is still passed to Text. Compose 1.0 has no blur modifier, so the text fades to 20% opacity
 * instead.
 */
@Composable
fun BlurText(
    modifier: Modifier = Modifier,
    text: String? = "+ R$ 0,00",
    isBlurEffect: Boolean,
    textColor: Color = Pallete.charcoalDark,
    style: TextStyle = TextStyle(
        fontSize = 15.sp,
        fontFamily = Font.openSansBold,
        lineHeight = 16.sp
    ),
) {
    // The radius is animated so that toggling isBlurEffect fades between sharp and 4 dp blurred
    // (20% opacity) instead of jumping.
    val blurRadius by animateDpAsState(targetValue = if (isBlurEffect) 4.dp else 0.dp)
    // The explicit fontFamily takes precedence over the style's font, so the text is always
    // semi-bold whatever style is passed.
    Text(
        modifier = modifier
            .padding(
                start = 2.dp,
                end = 2.dp
            )
            .alpha(1f - blurRadius.value / 5f)
        ,
        text = text ?: "",
        color = textColor,
        fontFamily = Font.openSansSemiBold,
        textAlign = TextAlign.End,
        style = style
    )
}

@Preview(showBackground = true)
@Composable
fun BlurTextWithoutBlurPreview() {
    BlurText(
        text = "+ R$ 100.000.00",
        isBlurEffect = false
    )
}

@Preview(showBackground = true)
@Composable
fun BlurTextWithBlurPreview() {
    BlurText(
        text = "R$ 120.00",
        isBlurEffect = true
    )
}
