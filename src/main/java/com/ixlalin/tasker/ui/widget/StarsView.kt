/*
 * Draws a row of five stars, each set to the empty or the filled image, with the filled count read
 * once from the XML attributes during construction. showFilledStars is private and only init calls
 * it, so score keeps the value read at creation.
 */
package com.ixlalin.tasker.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import com.ixlalin.tasker.R

class StarsView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : LinearLayout(context, attrs, defStyle) {
    val star1 by lazy { findViewById<ImageView>(R.id.star_1) }
    val star2 by lazy { findViewById<ImageView>(R.id.star_2) }
    val star3 by lazy { findViewById<ImageView>(R.id.star_3) }
    val star4 by lazy { findViewById<ImageView>(R.id.star_4) }
    val star5 by lazy { findViewById<ImageView>(R.id.star_5) }

    var score: Int = -1

    init {
        View.inflate(context, R.layout.stars_view, this)

        // If the attribute is absent, getInt returns the default 0, so clearStars leaves every
        // star empty and score becomes 0.
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.StarsView)

        // First styleable attribute holds the initial score
        showFilledStars(typedArray.getInt(0, 0))
        // Recycling returns the array to the pool for reuse, so it must come after the last read.
        typedArray.recycle()
    }

    private fun showFilledStars(score: Int) {
        // Resetting every star to empty first means the final images depend only on this score.
        clearStars()
        // A score of 2 fills star1 and star2 and leaves the other three empty. Values above 5 fill
        // all five and are stored unchanged.
        if (score >= 1) star1.setImageResource(R.drawable.star_filled)
        if (score >= 2) star2.setImageResource(R.drawable.star_filled)
        if (score >= 3) star3.setImageResource(R.drawable.star_filled)
        if (score >= 4) star4.setImageResource(R.drawable.star_filled)
        if (score >= 5) star5.setImageResource(R.drawable.star_filled)

        this.score = score
    }

    private fun clearStars() {
        star1.setImageResource(R.drawable.star_empty)
        star2.setImageResource(R.drawable.star_empty)
        star3.setImageResource(R.drawable.star_empty)
        star4.setImageResource(R.drawable.star_empty)
        star5.setImageResource(R.drawable.star_empty)
    }
}
