/*
 * A text view whose typeface is chosen by an ordinal of the project's Typeface enum, read from the
 * TextView styleable. The ordinal is read from layout attributes at construction and again from
 * any style applied later through setTextAppearance. Each path obtains a TypedArray, passes it to
 * setFontAppearance, then recycles it.
 */
package com.ixlalin.tasker.ui.widget

import android.content.Context
import android.content.res.TypedArray
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import com.ixlalin.tasker.R
import com.ixlalin.tasker.util.Typeface

class TextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatTextView(context, attrs, defStyleAttr) {

    init {
        val appearance = context.obtainStyledAttributes(attrs, R.styleable.TextView)
        // The ordinal read must be a valid index into Typeface.values(), or the lookup throws.
        setFontAppearance(appearance)
        appearance.recycle()
    }

    override fun setTextAppearance(resId: Int) {
        super.setTextAppearance(resId)

        // This runs after super, so this typeface is the last one set and replaces any the style
        // applied.
        val appearance = context.obtainStyledAttributes(resId, R.styleable.TextView)
        setFontAppearance(appearance)
        appearance.recycle()
    }

    // Attribute 0 holds the font ordinal; defaults to ordinal 1
    fun setFontAppearance(appearance: TypedArray) =
        setFont(
            Typeface.values()[appearance.getInteger(
                0,
                1
            )]
        )

    /**
     * The enum value is turned into a platform typeface through getTypeface with this view's
     * context.
     */
    fun setFont(typeface: Typeface) = setTypeface(typeface.getTypeface(context))
}
