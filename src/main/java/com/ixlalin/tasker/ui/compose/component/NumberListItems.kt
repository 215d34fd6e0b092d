/*
 * Renders a vertical numbered list in which each row pairs a filled circular badge showing the
 * row's position with the text of a string resource. The caller passes resource ids rather than
 * text, and the order of the list sets the numbering.
 */
package com.ixlalin.tasker.ui.compose.component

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
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.ixlalin.tasker.R
import com.ixlalin.tasker.ui.compose.theme.Font
import com.ixlalin.tasker.ui.compose.theme.Pallete

/**
 * Each element of list must be the id of an existing string resource, because it is resolved with
 * stringResource. An empty list draws an empty Column.
 */
@Composable
fun NumberListItems(list: List<Int>) {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Every row, the first included, gets 30dp of top padding, so the list starts with a gap
        // above it.
        list.forEachIndexed { index, item ->
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = 30.dp),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // The clip comes before the background, so the colour fills only the 34dp circle
                // and not a square.
                Box(modifier = Modifier
                    .size(34.dp)
                    .clip(CircleShape)
                    .background(Pallete.primaryMain),
                    contentAlignment = Alignment.Center) {
                    // The index is zero-based, so the first item shows 1 and the third shows 3.
                    Text(text = (index + 1).toString(),
                        style = TextStyle(
                            color = Color.White,
                            fontSize = 16.sp,
                            fontFamily = Font.openSansBold,
                            lineHeight = 24.sp
                        ))
                }
                // The 16dp start padding spaces the text away from the badge.
                Text(text = stringResource(id = item),
                    modifier = Modifier.padding(start = 16.dp),
                    style = TextStyle(
                        color = Pallete.charcoalDark,
                        fontSize = 12.sp,
                        fontFamily = Font.openSansRegular,
                        lineHeight = 18.sp
                    ))
            }
        }
    }
}

@Preview
@Composable
fun NumberListItemsPreview() {
    // The preview passes three string ids, so it shows badges numbered 1 to 3.
    NumberListItems(listOf(R.string.bring_products_how_it_work_item_one, R.string.bring_products_how_it_work_item_two, R.string.bring_products_how_it_work_item_three))
}
