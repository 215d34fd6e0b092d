/*
 * Renders one score row. bind stores the Score, then sizes weighted views so a balloon and a
 * colored bar sit in proportion to where the score falls between a remotely configured minimum and
 * 5. It then tints them by which third of that range the score is in. setWeights and setColors
 * both read the lateinit score and the minScore captured when the holder is built, so score must
 * be assigned before either runs.
 */
package com.ixlalin.tasker.ui.feedback.scores

import android.graphics.drawable.Drawable
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.ixlalin.tasker.R
import com.ixlalin.tasker.data.decorator.ScoreDecorator
import com.ixlalin.tasker.data.local.Score
import com.ixlalin.tasker.databinding.ScoreListItemBinding
import com.ixlalin.tasker.util.helper.RemoteConfigHelper

open class ScoreViewHolder(val viewBinding: ScoreListItemBinding) : RecyclerView.ViewHolder(viewBinding.root) {

    /**
     * Read once when the holder is constructed, so a recycled holder keeps the value it started
     * with.
     */
    private val minScore = RemoteConfigHelper.minScore

    lateinit var score: Score

    fun bind(score: Score) {
        viewBinding.scoreDecorator = ScoreDecorator(viewBinding.root.context, score)
        // Assigned before setWeights and setColors, which both read it; moving it after them would
        // throw on the uninitialized property the first time a holder binds.
        this.score = score

        setWeights()
        setColors()
    }

    private fun setColors() {
        // Splits the span from minScore to 5 into three equal bands; with minScore 2 the width is
        // 1, so scores below 3 are low, below 4 medium, and 4 or more green.
        val ratingWidth = (5.0 - minScore)/3
        val color: Int
        val drawable: Drawable?
        when {
            score.score < minScore + ratingWidth -> {
                color = ContextCompat.getColor(viewBinding.root.context, R.color.score_low)
                drawable = ContextCompat.getDrawable(viewBinding.root.context, R.drawable.bg_scores_low_rounded)
            }
            score.score < minScore + 2 * ratingWidth -> {
                color = ContextCompat.getColor(viewBinding.root.context, R.color.score_medium)
                drawable = ContextCompat.getDrawable(viewBinding.root.context, R.drawable.bg_scores_medium_rounded)
            }
            else -> {
                color = ContextCompat.getColor(viewBinding.root.context, R.color.ixlalin_green)
                drawable = ContextCompat.getDrawable(viewBinding.root.context, R.drawable.bg_ixlalin_green_rounded)
            }
        }
        viewBinding.scoreBalloon.setColorFilter(color)
        viewBinding.ratingBarColored?.background = drawable
    }

    /**
     * Method to apply weights in order to paint correctly the score balloon and rating grey area
     */
    private fun setWeights() {
        // The left weight goes to the spacer and the colored bar, and 1 minus it to the balloon
        // layout and the gray bar, so each pair shares its line in the same proportion; in the
        // first branch a score of exactly 5 gives a left weight of 1.
        val weightLeft =
            when {
                score.score > minScore -> 1 - (5 - score.score) * (1 / (5 - minScore))
                score.score > 5.0 -> 1.0
                else -> 0.0
            }
        val leftParams = LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.WRAP_CONTENT,
            LinearLayout.LayoutParams.WRAP_CONTENT
        )
        leftParams.weight = weightLeft.toFloat()
        viewBinding.spacingScoreBalloon?.layoutParams = leftParams

        //========== Weight Layout Balloon ==========
        val weightRight = 1 - weightLeft
        val rightParams = LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.WRAP_CONTENT,
            LinearLayout.LayoutParams.WRAP_CONTENT
        )
        rightParams.weight = weightRight.toFloat()
        viewBinding.scoresBalloonLayout.layoutParams = rightParams

        //========== Weight Colored Rating Bar ==========
        val ratingParams = LinearLayout.LayoutParams(
            0,
            LinearLayout.LayoutParams.MATCH_PARENT
        )
        ratingParams.weight = weightLeft.toFloat()
        viewBinding.ratingBarColored?.layoutParams = ratingParams

        //========== Weight Gray Rating Bar ==========
        val grayRatingParams = LinearLayout.LayoutParams(
            0,
            LinearLayout.LayoutParams.MATCH_PARENT
        )
        grayRatingParams.weight = weightRight.toFloat()
        viewBinding.spacingRatingBar?.layoutParams = grayRatingParams
    }

}
