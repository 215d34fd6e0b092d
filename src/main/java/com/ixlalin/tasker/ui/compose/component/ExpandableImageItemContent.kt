/*
 * Draws a fixed tip card with an icon next to one paragraph of text. It takes no parameters, so it
 * always shows the same drawable and string. The card fills the width inside a light gray box,
 * with the icon and text both aligned to its top.
 */
package com.ixlalin.tasker.ui.compose.component

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.ixlalin.tasker.R
import com.ixlalin.tasker.ui.compose.theme.Font
import com.ixlalin.tasker.ui.compose.theme.Pallete

@Composable
internal fun ExpandableImageItemContent() {
    // Order matters: the first padding leaves 12dp uncolored space above, the background then
    // fills the rest, and the last padding insets the content 12dp inside the gray.
    val rowModifier = Modifier
        .fillMaxWidth()
        .padding(top = 12.dp)
        .background(Pallete.grayLighter)
        .padding(12.dp)
    // The row aligns children to the top, so the icon sits 4dp below the text's top edge.
    val imageModifier = Modifier
        .padding(top = 4.dp)
        .width(24.dp)
        .height(24.dp)
    val columnModifier = Modifier.padding(start = 12.dp)

    Row(
        modifier = rowModifier,
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        Image(
            painter = painterResource(R.drawable.ic_tips_and_updates),
            contentDescription = null,
            modifier = imageModifier
        )

        Column(
            modifier = columnModifier,
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // Text is 12sp with 16sp line height, so each wrapped line takes 16sp.
            Text(
                text =  stringResource(id = R.string.what_products_to_take_attention_list),
                style = TextStyle(
                    color = Pallete.charcoalDark,
                    fontSize = 12.sp,
                    fontFamily = Font.openSansRegular,
                    lineHeight = 16.sp
                )
            )
        }
    }
}
