/*
 * Draws a fixed pill-shaped badge, a bordered and tinted row holding an icon and the news label,
 * centred on both axes. NewsItem takes no parameters, so every use looks the same, and
 * NewsItemPreview only renders it for the design-time preview.
 */
package com.ixlalin.tasker.ui.compose.component

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.ixlalin.tasker.R
import com.ixlalin.tasker.ui.compose.theme.Font
import com.ixlalin.tasker.ui.compose.theme.Pallete

@Composable
fun NewsItem() {
    // The 30 dp corner radius equals the 30 dp height, so both ends are full half-circles; border
    // and background use the same shape so their edges line up.
    Row(
        modifier = Modifier
            .border(
                width = 1.dp,
                color = Pallete.primaryMain,
                shape = RoundedCornerShape(30.dp)
            )
            .width(120.dp)
            .height(30.dp)
            .background(Pallete.primaryLighter, RoundedCornerShape(30.dp)),
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // A null contentDescription leaves the icon out of accessibility output, so the text alone
        // carries the meaning.
        Image(
            painter = painterResource(id = R.drawable.ic_creation),
            contentDescription = null
        )
        // Weight 600 matches the semi-bold family.
        Text(
            text = stringResource(id = R.string.news),
            color = Pallete.primaryDarkness,
            fontWeight = FontWeight(600),
            fontFamily = Font.openSansSemiBold
        )
    }
}

@Preview
@Composable
fun NewsItemPreview() {
    NewsItem()
}
