/*
 * Shows a score as up to five visible star images; construction inflates the layout into this view
 * and hides every star. showFilledStars resets all stars before revealing the leading ones and
 * records the value in score.
 */
package com.ixlalin.tasker.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import com.ixlalin.tasker.R

class StarsSmallView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : LinearLayout(context, attrs, defStyle) {
    /**
     * Each star is looked up on first access, which first happens in clearStars after inflation,
     * so inflation must come before any star is read.
     */
    val star1 by lazy { findViewById<ImageView>(R.id.star_1) }
    val star2 by lazy { findViewById<ImageView>(R.id.star_2) }
    val star3 by lazy { findViewById<ImageView>(R.id.star_3) }
    val star4 by lazy { findViewById<ImageView>(R.id.star_4) }
    val star5 by lazy { findViewById<ImageView>(R.id.star_5) }

    /**
     * Stays -1 until showFilledStars is first called.
     */
    var score: Int = -1

    init {
        View.inflate(context, R.layout.stars_small_view, this)
        clearStars()
    }

    fun showFilledStars(score: Int) {
        clearStars()
        // The thresholds are cumulative. A score of 3 shows stars one to three, zero or a negative
        // score shows none, and 7 shows all five but is stored as 7.
        if (score >= 1) star1.visibility = View.VISIBLE
        if (score >= 2) star2.visibility = View.VISIBLE
        if (score >= 3) star3.visibility = View.VISIBLE
        if (score >= 4) star4.visibility = View.VISIBLE
        if (score >= 5) star5.visibility = View.VISIBLE

        this.score = score
    }

    private fun clearStars() {
        star1.visibility = View.GONE
        star2.visibility = View.GONE
        star3.visibility = View.GONE
        star4.visibility = View.GONE
        star5.visibility = View.GONE
    }
}
