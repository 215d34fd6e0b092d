/*
 * Draws a collapsible item: a tappable header row with an icon, a title, a subtitle and an arrow
 * box toggles one remembered boolean. When it is true, a tinted band with a text resource appears,
 * followed by whatever composable the caller passes in. The same boolean picks the arrow drawable
 * and drives AnimatedVisibility, so the arrow direction and the shown content stay in step. A
 * preview renders one sample model with an empty content slot.
 */
package com.ixlalin.tasker.ui.compose.component

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.ExperimentalAnimationApi
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.platform.testTag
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
 * The opt-in is there for the AnimatedVisibility call further down.
 */
@OptIn(ExperimentalAnimationApi::class)
@Composable
fun ExpandableImageItem(item: ExpandableImageItemModel, composableFunction: @Composable () -> Unit = {}) {
    // Starts collapsed (false); remember keeps the value across recompositions but not once this
    // item leaves the composition, so it then reopens collapsed.
    val state = remember { mutableStateOf(false) }
    // Up arrow while expanded, down arrow while collapsed, read from the same state the click
    // flips.
    val arrowIcon = if (state.value) R.drawable.ic_arrow_up else R.drawable.ic_arrow_down

    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(top = 36.dp, start = 4.dp, end = 4.dp)
    ) {
        // The whole header row is the click target, and the test tag lets UI tests find and tap
        // it.
        Row(
            Modifier
                .fillMaxWidth()
                .clickable { state.value = !state.value }
                .testTag("box_arrow_tag")
        ) {
            // A null content description marks the icon as decorative for accessibility services.
            Image(
                painterResource(item.imageResId),
                contentDescription = null,
                Modifier
                    .padding(top = 4.dp)
                    .width(24.dp)
                    .height(24.dp)
            )
            // The 12dp start padding spaces the title and subtitle away from the 24dp icon.
            Column(Modifier.padding(start = 12.dp)) {
                Text(
                    stringResource(item.titleResId),
                    style = TextStyle(
                        color = Pallete.charcoalDark,
                        fontFamily = Font.openSansBold,
                        fontSize = 14.sp,
                        lineHeight = 24.sp
                    )
                )

                Text(
                    stringResource(item.subtitleResId),
                    style = TextStyle(
                        color = Pallete.charcoalDark,
                        fontFamily = Font.openSansRegular,
                        fontSize = 12.sp,
                        lineHeight = 24.sp
                    )
                )
            }
            // A weight of 1f takes all leftover row width, pushing the arrow box to the right
            // edge.
            Spacer(Modifier.weight(1f))
            // The fixed 30 by 22 dp bordered box centres the 8dp arrow inside it.
            Box(
                modifier = Modifier
                    .width(30.dp)
                    .height(22.dp)
                    .border(
                        width = 1.dp,
                        color = Pallete.grayLighter,
                        shape = RectangleShape
                    ),
                contentAlignment = Alignment.Center
            ) {
                // The tint recolours the arrow drawable to the primary colour, whatever colours
                // the drawable itself uses.
                Image(
                    painterResource(arrowIcon),
                    contentDescription = null,
                    modifier = Modifier
                        .width(8.dp)
                        .height(8.dp),
                    colorFilter = ColorFilter.tint(Pallete.primaryMain)
                )
            }
        }

        // After the exit animation ends, the hidden children leave the composition, so any state
        // inside composableFunction is lost on collapse.
        AnimatedVisibility(visible = state.value) {
            Column {
                Row(
                    Modifier
                        .padding(top = 16.dp)
                        .fillMaxWidth()
                        .background(Pallete.primaryLighter),
                    verticalAlignment = Alignment.CenterVertically,
                    horizontalArrangement = Arrangement.Center
                ) {
                    // The imageListResId text sits in a full-width band with a light primary
                    // background, padded 16dp on every side.
                    Text(
                        stringResource(item.imageListResId),
                        modifier = Modifier.padding(16.dp),
                        style = TextStyle(
                            color = Pallete.charcoalMain,
                            fontFamily = Font.openSansRegular,
                            fontSize = 12.sp,
                            lineHeight = 16.sp
                        )
                    )
                }
                // The caller's content goes under the band; with the default empty lambda,
                // expanding shows only the band.
                composableFunction()
            }
        }

    }
}

@Preview(showBackground = true)
@Composable
fun ExpandableImageItemPreview() {
    // The trailing empty lambda behaves the same as the default slot.
    ExpandableImageItem(
        ExpandableImageItemModel(
            R.string.what_products_to_take_title,
            R.string.what_products_to_take_subtitle,
            R.string.offer_preferential_bonus_tips_four_description,
            R.drawable.ic_spray_bottle
        )
    ) {}
}
