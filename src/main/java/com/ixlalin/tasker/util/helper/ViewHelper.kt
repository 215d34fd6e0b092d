/*
 * Small view utilities: dp-to-pixel conversion, resolving a drawable from a theme attribute, and
 * building a themed PagerSlidingTabStrip whose height matches the theme's action bar size.
 */
package com.ixlalin.tasker.util.helper

import android.content.Context
import android.content.res.Resources
import android.content.res.TypedArray
import android.graphics.drawable.Drawable
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import com.astuetz.PagerSlidingTabStrip
import com.ixlalin.tasker.R

class ViewHelper {

    companion object {
        fun dpToPx(dp: Int) : Int {
            return dpToPx(dp.toFloat())
        }

        fun dpToPx(dp: Float): Int {
            // Uses the system display density, not a given context's, and truncates: at density
            // 2.75, 10 dp gives 27.5, returned as 27.
            return (dp * Resources.getSystem().displayMetrics.density).toInt()
        }

        fun getDrawableFromAttrRes(attrRes: Int, context: Context): Drawable? {
            val attrs = intArrayOf(attrRes)
            val ta: TypedArray = context.obtainStyledAttributes(attrs)
            return try {
                ta.getDrawable(0)
            } finally {
                // Recycled in finally so the TypedArray is released even if getDrawable throws.
                ta.recycle()
            }
        }

        /**
         * Create a [PagerSlidingTabStrip] tab and set its theme.
         *
         * @param container: Layout which the [PagerSlidingTabStrip] will be added
         */
        fun createTabs(context: Context, container: FrameLayout): PagerSlidingTabStrip {
            val tabs = PagerSlidingTabStrip(context)
            tabs.setLayoutParams(
                LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT,
                    tabHeight(context)
                )
            )
            tabs.setDividerColor(ContextCompat.getColor(context, R.color.white))
            tabs.setIndicatorColor(ContextCompat.getColor(context, R.color.white))
            tabs.setShouldExpand(true)
            tabs.setTabPaddingLeftRight(0)
            container.addView(tabs)
            return tabs
        }

        private fun tabHeight(context: Context) : Int {
            val attrs = intArrayOf(android.R.attr.actionBarSize)
            val ta: TypedArray? = context.obtainStyledAttributes(attrs)
            return try {
                // Falls back to -1 when actionBarSize is not in the theme. As a layout height, -1
                // equals MATCH_PARENT, so the strip would fill its container.
                ta?.getDimensionPixelSize(0, -1)!!
            } finally {
                ta?.recycle()
            }
        }
    }



}
