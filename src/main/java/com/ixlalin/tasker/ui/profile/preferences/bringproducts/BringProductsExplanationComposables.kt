/*
 * Builds, as three top-level composable lambdas, the content that explains bringing products: a
 * benefits list of three image-and-text rows, a column of three expandable sections, and a tip box
 * with an icon and a small text. The expandable column passes the tip box lambda to its first
 * section only, so the two are linked by reference rather than by nesting code. All wording and
 * pictures are drawn from string and drawable resources, so text changes belong in resources, not
 * here.
 */
package com.ixlalin.tasker.ui.profile.preferences.bringproducts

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
import com.ixlalin.tasker.ui.compose.component.ExpandableImageItem
import com.ixlalin.tasker.ui.compose.component.ExpandableImageItemModel
import com.ixlalin.tasker.ui.compose.component.ImageListItem
import com.ixlalin.tasker.ui.compose.component.ImageListItems
import com.ixlalin.tasker.ui.compose.theme.Font
import com.ixlalin.tasker.ui.compose.theme.Pallete

/**
 * Each entry pairs a drawable with a string resource, and the three rows follow list order.
 */
val bringProductsExplanationFragmentImageList: @Composable () -> Unit = {
    ImageListItems(
        list = listOf(
            ImageListItem(
                R.drawable.img_cash,
                R.string.bring_products_benefits_item_one
            ),
            ImageListItem(
                R.drawable.img_product,
                R.string.bring_products_benefits_item_two
            ),
            ImageListItem(
                R.drawable.img_smile,
                R.string.bring_products_benefits_item_three
            )
        )
    )
}

/**
 * Top alignment and start alignment stack the three sections from the upper left in the order they
 * are written below.
 */
val bringProductsExplanationFragmentExpandableList: @Composable () -> Unit = {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Only this section receives an extra composable; the tip box lambda is read when this
        // lambda runs, so its later declaration in the file does not matter.
        ExpandableImageItem(
            ExpandableImageItemModel(
                titleResId = R.string.what_products_to_take_title,
                subtitleResId = R.string.what_products_to_take_subtitle,
                imageListResId = R.string.what_products_to_take_list,
                imageResId = R.drawable.ic_spray_bottle
            ),
            composableFunction = bringProductsExplanationFragmentAttentionBox
        )
        // No composableFunction is passed here, so this section relies on whatever default
        // ExpandableImageItem provides.
        ExpandableImageItem(
            ExpandableImageItemModel(
                titleResId = R.string.much_you_earn_title,
                subtitleResId = R.string.much_you_earn_subtitle,
                imageListResId = R.string.much_you_earn_list,
                imageResId = R.drawable.ic_money
            )
        )
        ExpandableImageItem(
            ExpandableImageItemModel(
                titleResId = R.string.requirements_for_bring_products_title,
                subtitleResId = R.string.requirements_for_bring_products_subtitle,
                imageListResId = R.string.requirements_for_bring_products_list,
                imageResId = R.drawable.ic_account_check
            )
        )
    }
}

/**
 * Modifier order matters: the first padding sits outside the gray background as a 12 dp gap above,
 * while the second padding insets the content 12 dp inside the gray area.
 */
val bringProductsExplanationFragmentAttentionBox: @Composable () -> Unit = {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(top = 12.dp)
            .background(Pallete.grayLighter)
            .padding(12.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        // A null content description marks the icon as decorative, and its 4 dp top padding nudges
        // it down to line up with the first text line.
        Image(
            painter = painterResource(id = R.drawable.ic_tips_and_updates),
            contentDescription = null,
            modifier = Modifier
                .padding(top = 4.dp)
                .width(24.dp)
                .height(24.dp)
        )
        // The 12 dp start padding keeps the text clear of the 24 dp icon.
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
            modifier = Modifier.padding(start = 12.dp)
        ) {
            Text(
                text = stringResource(id = R.string.what_products_to_take_attention_list),
                style = TextStyle(
                    color = Pallete.charcoalDark,
                    fontFamily = Font.openSansRegular,
                    fontSize = 12.sp,
                    lineHeight = 16.sp
                )
            )
        }
    }
}
