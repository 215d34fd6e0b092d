/*
 * Vertical LinearLayout that inflates arrow_button_view into itself, then copies an optional text
 * attribute into its arrowButton_text child and makes the whole layout clickable.
 */
package com.ixlalin.tasker.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import com.ixlalin.tasker.R

class ArrowButton : LinearLayout {

    /**
     * Resolved lazily on first use, which inside the constructor comes only after inflate has
     * added the child view.
     */
    val textView: android.widget.TextView by lazy { findViewById(R.id.arrowButton_text) }

    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(context, attrs, defStyle) {
        orientation = VERTICAL
        inflate(context, R.layout.arrow_button_view, this)

        val array = context.obtainStyledAttributes(attrs, R.styleable.ArrowButton)
        val text = array.getString(0)
        text?.let {
            setupTextView(it)
        }
        array.recycle()

        isClickable = true
    }

    fun setupTextView(text: String) {
        textView.text = text
    }
}
