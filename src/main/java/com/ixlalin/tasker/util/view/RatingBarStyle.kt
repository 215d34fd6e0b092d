/*
 * Recolours a RatingBar's star layers so unfilled stars are gray and filled or partially filled
 * stars are gold.
 */
package com.ixlalin.tasker.util.view

import android.content.Context
import android.graphics.drawable.LayerDrawable
import android.widget.RatingBar
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.DrawableCompat
import com.ixlalin.tasker.R

class RatingBarStyle(val context: Context, val ratingBar: RatingBar) {

    fun style() {
        // Assumes the progress drawable is a LayerDrawable with at least three layers, in the
        // order the trailing comments give; otherwise the cast or getDrawable fails.
        val progressDrawable = ratingBar.progressDrawable as LayerDrawable
        DrawableCompat.setTint(
            DrawableCompat.wrap(progressDrawable.getDrawable(0)),
            ContextCompat.getColor(context, R.color.ixlalin_gray)
        ) // Empty Stars
        DrawableCompat.setTint(
            DrawableCompat.wrap(progressDrawable.getDrawable(1)),
            ContextCompat.getColor(context, R.color.ixlalin_gold)
        ) // SecondaryProgress Stars
        DrawableCompat.setTint(
            DrawableCompat.wrap(progressDrawable.getDrawable(2)),
            ContextCompat.getColor(context, R.color.ixlalin_gold)
        ) // Progress Stars
    }
}
