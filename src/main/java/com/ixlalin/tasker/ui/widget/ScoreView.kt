/*
 * Shows five tappable levels, each a container holding an image and a label, and keeps the chosen
 * level's number in score. A selection first resets every level to its plain drawable and black
 * text, then gives the chosen level its selected drawable and color, stores the number and fires
 * this view's own click listener. The constructor inflates the layout, applies the initial value
 * from the styleable attributes, then wires a click listener on each container.
 */
package com.ixlalin.tasker.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.ixlalin.tasker.R

/**
 * Five-level feedback picker; a tap on a level highlights it and stores it in [score].
 */
class ScoreView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyle: Int = 0
) : LinearLayout(context, attrs, defStyle) {

    /**
     * These lazy lookups resolve only on first access, so they rely on the layout already being
     * inflated; init inflates before anything reads them.
     */
    val veryBadView: ImageView by lazy { findViewById(R.id.very_bad) }
    val badView: ImageView by lazy { findViewById(R.id.bad) }
    val normalView: ImageView by lazy { findViewById(R.id.normal) }
    val goodView: ImageView by lazy { findViewById(R.id.good) }
    val veryGoodView: ImageView by lazy { findViewById(R.id.very_good) }

    val veryBadTextView: TextView by lazy { findViewById(R.id.very_bad_text) }
    val badTextView: TextView by lazy { findViewById(R.id.bad_text) }
    val normalTextView: TextView by lazy { findViewById(R.id.normal_text) }
    val goodTextView: TextView by lazy { findViewById(R.id.good_text) }
    val veryGoodTextView: TextView by lazy { findViewById(R.id.very_good_text) }

    val veryBadContainer: View by lazy { findViewById(R.id.very_bad_container) }
    val badContainer: View by lazy { findViewById(R.id.bad_container) }
    val normalContainer: View by lazy { findViewById(R.id.normal_container) }
    val goodContainer: View by lazy { findViewById(R.id.good_container) }
    val veryGoodContainer: View by lazy { findViewById(R.id.very_good_container) }

    /**
     * Holds 1 to 5 after a tap; an attribute value outside that range is stored unchanged, so the
     * default -1 means nothing is highlighted.
     */
    var score: Int = -1

    init {
        View.inflate(context, R.layout.score_view, this)
        val array = context.obtainStyledAttributes(attrs, R.styleable.StarsView)
        // Initial score comes from the first attribute of the styleable, -1 when unset
        val value = array.getInt(0, -1)
        array.recycle()

        // This goes through the full selection path, including callOnClick, but no outside
        // listener can be attached yet during construction.
        click(value)

        setupViews()
    }

    /**
     * Scores run from 1 for the very-bad container to 5 for the very-good one; calling this again
     * only replaces the same five listeners.
     */
    fun setupViews() {
        veryBadContainer.setOnClickListener {
            click(1)
        }

        badContainer.setOnClickListener {
            click(2)
        }

        normalContainer.setOnClickListener {
            click(3)
        }

        goodContainer.setOnClickListener {
            click(4)
        }

        veryGoodContainer.setOnClickListener {
            click(5)
        }
    }

    /**
     * The parameter shadows the property, hence the explicit this.score below; any value not
     * matched by the when, such as -1 or 7, leaves all levels plain yet is still stored.
     */
    private fun click(score: Int) {
        clear()

        when (score) {
            1 -> {
                veryBadView.setImageResource(R.drawable.ic_feedback_very_bad_selected)
                veryBadTextView.setTextColor(ContextCompat.getColor(context, R.color.emoji_very_bad))
            }
            2 -> {
                badView.setImageResource(R.drawable.ic_feedback_bad_selected)
                badTextView.setTextColor(ContextCompat.getColor(context, R.color.emoji_bad))
            }
            3 -> {
                normalView.setImageResource(R.drawable.ic_feedback_normal_selected)
                normalTextView.setTextColor(ContextCompat.getColor(context, R.color.emoji_normal))
            }
            4 -> {
                goodView.setImageResource(R.drawable.ic_feedback_good_selected)
                goodTextView.setTextColor(ContextCompat.getColor(context, R.color.emoji_good))
            }
            5 -> {
                veryGoodView.setImageResource(R.drawable.ic_feedback_very_good_selected)
                veryGoodTextView.setTextColor(ContextCompat.getColor(context, R.color.emoji_very_good))
            }
        }

        this.score = score
        // Score is assigned before this call so a listener set on the ScoreView that reads score
        // sees the new level.
        callOnClick()
    }

    /**
     * Resetting all five first guarantees that at most one level looks selected after each click.
     */
    private fun clear() {
        veryBadView.setImageResource(R.drawable.ic_feedback_very_bad)
        badView.setImageResource(R.drawable.ic_feedback_bad)
        normalView.setImageResource(R.drawable.ic_feedback_normal)
        goodView.setImageResource(R.drawable.ic_feedback_good)
        veryGoodView.setImageResource(R.drawable.ic_feedback_very_good)

        veryBadTextView.setTextColor(ContextCompat.getColor(context, R.color.black))
        badTextView.setTextColor(ContextCompat.getColor(context, R.color.black))
        normalTextView.setTextColor(ContextCompat.getColor(context, R.color.black))
        goodTextView.setTextColor(ContextCompat.getColor(context, R.color.black))
        veryGoodTextView.setTextColor(ContextCompat.getColor(context, R.color.black))
    }

}
