/*
 * FrameLayout whose three constructors all end in inflating progress_bar_view into itself; it
 * reads no attributes, so all its appearance comes from that layout.
 */
package com.ixlalin.tasker.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import com.ixlalin.tasker.R

class ProgressBar : FrameLayout {

  constructor(context: Context) : this(context, null)

  constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

  constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(context, attrs, defStyle) {
    View.inflate(context, R.layout.progress_bar_view, this)
  }
}
