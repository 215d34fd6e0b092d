/*
 * ConstraintLayout that inflates RectangleButtonBinding and shows a label and a tinted image. Each
 * nullable property holds text or a resource id and, when non-null, pushes it into the bound
 * views. loadAttrs feeds the XML attributes through these setters right after inflation.
 */
package com.ixlalin.tasker.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.ixlalin.tasker.R
import com.ixlalin.tasker.databinding.RectangleButtonBinding

class RectangleButton @JvmOverloads constructor(context: Context,
                      private val attrs: AttributeSet? = null,
                      defStyleAttr: Int = 0,
                      defStyleRes: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr, defStyleRes) {

  private lateinit var binding: RectangleButtonBinding

  var text: String? = null
    set(value) {
      field = value
      value?.let {
        binding.rectangleTextView.text = it
        invalidate()
      }
    }

  var image: Int? = null
    set(value) {
      field = value
      value?.let {
        binding.rectangleImageView.setImageDrawable(ContextCompat.getDrawable(context, it))
        invalidate()
      }
    }

  var imageColor: Int? = null
    set(value) {
      field = value
      value?.let {
        // imageColor is a colour resource id rather than a colour value; setColorFilter(int) tints
        // the image in SRC_ATOP mode.
        binding.rectangleImageView.setColorFilter(ContextCompat.getColor(context, it))
        invalidate()
      }
    }

  init {
    val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
    binding = RectangleButtonBinding.inflate(inflater, this, true)
    loadAttrs()
  }

  private fun loadAttrs() {
    val array = context.obtainStyledAttributes(attrs, R.styleable.RectangleButton)
    text = array.getString(2)
    // A missing attribute yields 0, which becomes null, so the setter leaves the image view
    // unchanged.
    image = array.getResourceId(0, 0).takeIf { it != 0 }
    // Falls back to charcoal_main, so the image is always tinted after construction.
    imageColor = array.getResourceId(1, R.color.charcoal_main)
    array.recycle()
  }
}
