/*
 * Draws a vertical list in which each item becomes one row: a small icon centred in a light gray
 * circle, followed by a bold title and, when present, a regular-weight subtitle below it. The
 * caller supplies the items, and each item's icon and text come from resource ids. A preview
 * function renders a sample list of three items.
 */
package com.ixlalin.tasker.ui.compose.component

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.ixlalin.tasker.R
import com.ixlalin.tasker.ui.compose.theme.Font
import com.ixlalin.tasker.ui.compose.theme.Pallete

/**
 * Items are drawn in list order, top to bottom. An empty list draws only an empty Column.
 */
@Composable
fun ImageListItems(list: List<ImageListItem>) {
    Column(verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
        // Every row is composed at once, with no lazy loading or scrolling, so the whole list is
        // laid out in full each time.
        list.forEach { item ->
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = 30.dp),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // The circle is 34dp and the icon inside it is 18dp, which leaves an 8dp ring of
                // gray on each side of the centred icon.
                Box(
                    modifier = Modifier
                        .size(34.dp)
                        .clip(CircleShape)
                        .background(Pallete.grayLighter),
                    contentAlignment = Alignment.Center
                ) {
                    Image(
                        painter = painterResource(id = item.imageRes),
                        contentDescription = null,
                        modifier = Modifier.size(18.dp).align(Alignment.Center),
                    )
                }
                // The 16dp start padding keeps the text away from the circle.
                Column(modifier = Modifier.padding(start = 16.dp)) {
                    Text(
                        text = stringResource(id = item.textRes),
                        style = TextStyle(
                            color = Pallete.charcoalDark,
                            fontSize = 12.sp,
                            fontFamily = Font.openSansBold,
                            lineHeight = 18.sp
                        )
                    )
                    // A subtitle, when given, shows under the title in the regular weight.
                    item.subtitleRes?.let {
                        Text(
                            text = stringResource(id = it),
                            style = TextStyle(
                                color = Pallete.charcoalDark,
                                fontSize = 12.sp,
                                fontFamily = Font.openSansRegular,
                                lineHeight = 18.sp
                            )
                        )
                    }
                }
            }
        }
    }
}

@Composable
@Preview(showBackground = true)
fun ImageListItemsPreview() {
    // None of the sample items sets a subtitle, so the preview shows only the bold titles.
    val list = listOf(
        ImageListItem(
            imageRes = R.drawable.img_cash,
            textRes = R.string.bring_products_benefits_item_one
        ),
        ImageListItem(
            imageRes = R.drawable.img_product,
            textRes = R.string.bring_products_benefits_item_two
        ),
        ImageListItem(
            imageRes = R.drawable.img_smile,
            textRes = R.string.bring_products_benefits_item_three
        )
    )
    ImageListItems(list = list)
}
