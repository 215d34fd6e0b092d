/*
 * Clickable FrameLayout that centres one single-line text child and styles it from integer style
 * codes. The constructor reads three styleable entries in order. The first is a style code, which
 * setColor turns into a text colour and background selector and which also fixes the elevation.
 * The second is the label text and the third an optional start drawable. setColor may be called
 * again later to restyle the button, but it never touches elevation.
 */
package com.ixlalin.tasker.ui.widget

import android.content.Context
import android.graphics.drawable.Drawable
import android.os.Build
import android.util.AttributeSet
import android.view.Gravity
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import com.ixlalin.tasker.R
import com.ixlalin.tasker.util.Typeface
import com.ixlalin.tasker.util.helper.ViewHelper

class Button : FrameLayout {

  /**
   * Style codes compared with the integer from the first styleable entry; code 4 has no constant
   * here, so it reaches setColor's last branch.
   */
  var STYLE_GREEN: Int = 0
    private set
  val STYLE_GRAY: Int = 1
  val STYLE_WHITE: Int = 2
  val STYLE_RED: Int = 3
  val STYLE_DISABLED: Int = 5
  val STYLE_ORANGE: Int = 6
  val STYLE_OUTLINED: Int = 7
  val STYLE_DISABLED_OUTLINED: Int = 8

  lateinit var textView: TextView

  constructor(context: Context) : this(context, null)

  constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

  constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {

    isClickable = true

    val array = context.obtainStyledAttributes(attrs, R.styleable.Button)

    // Must be created before setColor, which writes to this lateinit property and would throw
    // while it is still unset.
    textView = TextView(context)
    val color = array.getInteger(0, 0)
    setColor(color)
    addTextView()

    // Elevation exists only from API 21; the two disabled styles stay flat and all others get 4dp,
    // e.g. code 5 gives 0f while code 0 gives dpToPx(4).
    if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.LOLLIPOP) {
      elevation = if (color == STYLE_DISABLED || color == STYLE_DISABLED_OUTLINED) 0f
                  else ViewHelper.dpToPx(4).toFloat()
    }

    array.getString(1)?.let { text ->
        this.text = text
    }

    array.getDrawable(2)?.let { drawable ->
        setDrawable(drawable)
    }

    array.recycle()
  }

  /**
   * Set Color Style
   * */
  fun setColor(color: Int) {
      if (color == STYLE_GREEN) {
      textView.setTextColor(ContextCompat.getColorStateList(context, R.color.white))
      setBackgroundResource(R.drawable.btn_green_selector)
    } else if (color == STYLE_GRAY) {
      textView.setTextColor(ContextCompat.getColorStateList(context, R.color.gray_main))
      setBackgroundResource(R.drawable.btn_gray_selector)
    } else if (color == STYLE_WHITE) {
      textView.setTextColor(ContextCompat.getColorStateList(context, R.color.ixlalin_green))
      // Resource 0 removes the background, leaving only coloured text.
      setBackgroundResource(0)
    } else if (color == STYLE_RED) {
      textView.setTextColor(ContextCompat.getColorStateList(context, R.color.white))
      setBackgroundResource(R.drawable.btn_red_selector)
    } else if (color == STYLE_DISABLED) {
      textView.setTextColor(ContextCompat.getColorStateList(context, R.color.gray))
      setBackgroundResource(R.drawable.btn_gray_selector)
    } else if (color == STYLE_ORANGE) {
      textView.setTextColor(ContextCompat.getColorStateList(context, R.color.white))
      setBackgroundResource(R.drawable.btn_orange_selector)
    } else if (color == STYLE_OUTLINED) {
      textView.setTextColor(ContextCompat.getColorStateList(context, R.color.primary_main))
      setBackgroundResource(R.drawable.btn_outlined_selector)
    } else if (color == STYLE_DISABLED_OUTLINED) {
      textView.setTextColor(ContextCompat.getColorStateList(context, R.color.gray))
      setBackgroundResource(R.drawable.btn_gray_outlined_selector)
    } else {
      textView.setTextColor(ContextCompat.getColorStateList(context, R.color.ixlalin_blue))
      setBackgroundResource(R.drawable.btn_green_selector)
    }
  }

  private fun addTextView() {
    textView.setFont(Typeface.OPENSANS_SEMI_BOLD)
    // Keeps the text view at least 44dp tall, whatever the text size.
    textView.minimumHeight = ViewHelper.dpToPx(44)
    textView.gravity = Gravity.CENTER
    textView.setSingleLine(true)
    addView(textView, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER))
  }

  var text: CharSequence
    get() = textView.text
    set(text) {
      textView.text = text
    }

  private fun setDrawable(startDrawable: Drawable) {
    // setCompoundDrawablesRelative uses the bounds already set, so the drawable is drawn as a
    // square of the start_drawable_margin dimension at the start edge, which is the left side in
    // left-to-right layouts.
    startDrawable.setBounds(0, 0, resources.getDimensionPixelSize(R.dimen.start_drawable_margin),
            resources.getDimensionPixelSize(R.dimen.start_drawable_margin))
    textView.setCompoundDrawablesRelative(startDrawable, null, null, null)
    textView.compoundDrawablePadding = ViewHelper.dpToPx(6)
  }
}
