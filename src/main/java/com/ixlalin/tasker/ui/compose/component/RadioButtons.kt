/*
 * Renders a set of text options as a grid of rounded chips from which one can be chosen.
 * RadioButtons keeps the chosen index in remembered state, lays out one RadioButton per text in a
 * lazy grid with a fixed number of columns, and on a tap stores the index before passing it to
 * onSelectedItem. RadioButton draws a single chip whose fill, border and text colours all follow
 * its selected flag. The preview shows six options in three columns with nothing chosen.
 */
package com.ixlalin.tasker.ui.compose.component

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.GridCells
import androidx.compose.foundation.lazy.LazyVerticalGrid
import androidx.compose.foundation.selection.selectable
import androidx.compose.foundation.selection.selectableGroup
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.ixlalin.tasker.ui.compose.theme.Dimen
import com.ixlalin.tasker.ui.compose.theme.Pallete
import com.ixlalin.tasker.ui.compose.theme.typographyLabelLargeSemiBold

@OptIn(ExperimentalFoundationApi::class)
@Composable
fun RadioButtons(
    texts: List<String>,
    numberOfColumns: Int,
    selectedIndex: Int? = null,
    onSelectedItem: (Int) -> Unit,
) {
    // remember has no key, so selectedIndex is read only on first composition and later changes
    // from the caller are ignored. Null, or an index outside texts, leaves every chip unselected
    // because no grid index can match it.
    var selectedItem by remember { mutableStateOf(selectedIndex) }

    // GridCells.Fixed requires numberOfColumns to be greater than zero; zero or less throws.
    // Compose 1.0's grid has no arrangements, so each cell keeps half of the row and column gaps
    // (paddingUnit and paddingTiny) around its button.
    LazyVerticalGrid(
        cells = GridCells.Fixed(numberOfColumns),
        modifier = Modifier
            .fillMaxWidth()
            .selectableGroup(),
        ) {
        // Cells are created for indices 0 until texts.size, so an empty list yields an empty grid
        // with no chips.
        items(count = texts.size) { index ->
            val item = texts[index]
            Box(modifier = Modifier.padding(horizontal = Dimen.paddingTiny / 2, vertical = Dimen.paddingUnit / 2)) {
                // The local state is set before the callback runs, so the tapped chip is
                // highlighted whatever the caller does with the index.
                RadioButton(
                    text = item,
                    selected = selectedItem == index,
                    onClick = {
                        selectedItem = index
                        onSelectedItem(index)
                    },
                )
            }
        }
    }
}

@Composable
internal fun RadioButton(
    text: String,
    selected: Boolean,
    onClick: () -> Unit,
) {
    // The same shape is passed to clip and border, so the fill and the outline have matching
    // corners.
    val shape = RoundedCornerShape(Dimen.paddingMicro)
    // Clip comes before background, so the fill is cut to the rounded shape instead of drawing
    // square corners.
    val modifier = Modifier
        .clip(shape)
        .background(
            color = if (selected) {
                Pallete.primaryMain
            } else {
                Color.Transparent
            }
        )
        .border(
            width = 1.dp,
            color = if (selected) {
                // A selected chip uses one colour for both fill and border, so the outline blends
                // into the fill. An unselected chip is transparent with a gray border that matches
                // its gray text.
                Pallete.primaryMain
            } else {
                Pallete.neutralGrayMain
            },
            shape = shape
        )
        // selectable comes before padding, so a tap on the padded edge of the chip selects it too.
        .selectable(
            selected = selected,
            onClick = onClick,
        )
        .padding(
            horizontal = 0.dp,
            vertical = Dimen.paddingMedium
        )

    // The chip modifier is applied to the Text itself, so the chip's size is the text's size plus
    // the vertical padding.
    Text(
        text = text,
        modifier = modifier,
        color = if (selected) {
            Pallete.neutralWhite
        } else {
            Pallete.neutralGrayMain
        },
        textAlign = TextAlign.Center,
        style = typographyLabelLargeSemiBold
    )
}

@Composable
@Preview
fun RadioButtonsPreview() {
    val radioText = listOf(
        "Até 10 min",
        "Até 20 min",
        "Até 30 min",
        "Até 40 min",
        "Até 50 min",
        "Até 60 min"
    )
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(Color.White)
            .padding(Dimen.paddingMedium),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Six texts in three columns lay out as two rows of three.
        RadioButtons(
            texts = radioText,
            numberOfColumns = 3,
            selectedIndex = null,
            onSelectedItem = {}
        )
    }
}
