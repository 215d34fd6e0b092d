/*
 * Draws a horizontal progress track with milestone circles and icons above them, laid out by a
 * ConstraintLayout. ProgressBar builds a ConstraintSet from the items and current progress, then
 * emits children whose layoutId strings match the references in that set, so the names must agree
 * on both sides. Milestone positions and the end of the filled part come from guidelines placed at
 * width fractions. Circles at or below the current progress take the given color, and the rest
 * stay light gray.
 */
package com.ixlalin.tasker.ui.compose.component

import androidx.annotation.DrawableRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.ConstraintSet
import androidx.constraintlayout.compose.Dimension
import androidx.constraintlayout.compose.layoutId
import com.ixlalin.tasker.R
import com.ixlalin.tasker.ui.compose.theme.Font

/**
 * These strings tie each child's layoutId to its reference in getConstraints. Renaming only one
 * side leaves that child unconstrained.
 */
private const val barRef = "bar"
private const val pointRef = "point"
private const val progressBarRef = "progressBar"

@Composable
fun ProgressBar(
    items: List<ProgressBarItemUIModel>,
    currentProgress: Float,
    color: Int,
    isBlurred: Boolean = false
) {
    // The set is rebuilt on each recomposition, so new progress or items move the guidelines.
    val constraints = getConstraints(items, currentProgress)
    ConstraintLayout(constraints, modifier = Modifier
        .fillMaxWidth()
        // Compose 1.0 has no blur modifier, so a blurred bar is faded instead.
        .alpha(if (isBlurred) 0.2f else 1f)
        .padding(12.dp)) {
        Bar()
        ProgressBar(color)
        Point(color)
        // Per-item ids are "icon" or "circle" plus the list index, matching the names
        // getConstraints creates for the same index.
        items.forEachIndexed { index, data ->
            Icon("icon$index", data.icon)
            Circle("circle$index", data.positioning, currentProgress, color, data.text)
        }
    }
}

@Composable
private fun getConstraints(
    items: List<ProgressBarItemUIModel>,
    currentProgress: Float
): ConstraintSet {
    return ConstraintSet {
        val bar = createRefFor(barRef)
        val progressBar = createRefFor(progressBarRef)
        val point = createRefFor(pointRef)
        val circle0 = createRefFor("circle0")
        // Guideline at the currentProgress fraction of the width. For example, 0.75 puts the end
        // of the filled bar three quarters of the way across.
        val progressBarGuide = createGuidelineFromStart(currentProgress)
        items.forEachIndexed { index, data ->
            val circleGuide = createGuidelineFromStart(data.positioning)
            val circle = createRefFor("circle$index")
            val icon = createRefFor("icon$index")
            constrain(icon) {
                start.linkTo(circle.start)
                end.linkTo(circle.end)
                bottom.linkTo(circle.top)
            }
            constrain(circle) {
                top.linkTo(icon.bottom)
                start.linkTo(circleGuide)
                end.linkTo(circleGuide)
            }
        }
        // The bars are vertically aligned with the first circle
        constrain(bar) {
            top.linkTo(circle0.top)
            bottom.linkTo(circle0.bottom)
        }
        constrain(progressBar) {
            top.linkTo(circle0.top)
            bottom.linkTo(circle0.bottom)
            start.linkTo(parent.start)
            end.linkTo(progressBarGuide)
            // fillToConstraints replaces the 1.dp width with the span from the parent start to the
            // progress guideline, so a progress of 0 gives a zero-width fill.
            width = Dimension.fillToConstraints
        }
        // Linking both sides to the progress bar's end centres the dot on the leading edge of the
        // fill.
        constrain(point) {
            top.linkTo(progressBar.top)
            bottom.linkTo(progressBar.bottom)
            start.linkTo(progressBar.end)
            end.linkTo(progressBar.end)
        }
    }
}

@Composable
private fun Bar() =
    Box(
        modifier = Modifier
            .height(4.dp)
            .fillMaxWidth()
            .layoutId(barRef)
            .background(colorResource(id = R.color.gray_light))
    )

/**
 * This private overload takes only a color, so the call ProgressBar(color) inside the public
 * ProgressBar resolves here rather than recursing.
 */
@Composable
private fun ProgressBar(color: Int) =
    Box(
        modifier = Modifier
            .height(4.dp)
            .width(1.dp)
            .background(colorResource(id = color))
            .layoutId(progressBarRef)
    )

@Composable
private fun Point(color: Int) =
    Box(
        modifier = Modifier
            .width(6.dp)
            .height(6.dp)
            .background(colorResource(id = color), CircleShape)
            .layoutId(pointRef)
    )

@Composable
private fun Icon(id: String, @DrawableRes icon: Int) {
    Image(
        painter = painterResource(id = icon),
        contentDescription = null,
        modifier = Modifier
            .width(16.dp)
            .height(16.dp)
            .layoutId(id)
    )
}

@Composable
private fun Circle(
    id: String,
    circlePosition: Float,
    currentProgress: Float,
    color: Int,
    text: String
) {
    Column(
        modifier = Modifier
            .width(24.dp)
            .height(24.dp)
            .background(
                colorResource(id = if (currentProgress >= circlePosition) color else R.color.gray_light),
                CircleShape
            )
            .layoutId(id),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // The label is drawn in white at 11sp, centred in the 24dp circle by the column's
        // arrangement and alignment.
        Text(
            text = text,
            color = Color.White,
            fontSize = 11.sp,
            fontFamily = Font.openSansBold
        )
    }
}

@Preview
@Composable
fun ProgressBarPreview() {
    ProgressBar(
        items = listOf(
            ProgressBarItemUIModel(R.drawable.ic_bronze_medal, "0%", 0f),
            ProgressBarItemUIModel(R.drawable.ic_silver_medal, "50%", 0.66f),
            ProgressBarItemUIModel(R.drawable.ic_gold_medal, "70%", 1.0f),
        ),
        currentProgress = 0.75f,
        color = R.color.gray_main,
        isBlurred = false
    )
}
