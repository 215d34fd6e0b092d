/*
 * ConstraintLayout that shows either a label or a progress indicator inside a styled container,
 * driven by three nullable properties. Each setter stores its value and updates the views of the
 * inflated LoadingButtonBinding only when the value is non-null. Assigning null therefore keeps
 * whatever is already shown. The init block inflates the binding, and loadAttrs then feeds the XML
 * attributes through those same setters. Integer colour codes pass through valueToButtonColor to
 * setColor, which sets the container background, text colour and indicator colour together.
 */
package com.ixlalin.tasker.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import com.ixlalin.tasker.R
import com.ixlalin.tasker.databinding.LoadingButtonBinding
import com.ixlalin.tasker.util.extension.gone
import com.ixlalin.tasker.util.extension.visible
// Aliased so the extension is used instead of TextView's own setTextColor(int)
import com.ixlalin.tasker.util.setTextColor as setTextColorRes

class LoadingButton @JvmOverloads constructor(context: Context,
                    private val attrs: AttributeSet? = null,
                    defStyleAttr: Int = 0,
                    defStyleRes: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr, defStyleRes) {

  /**
   * Ids 0 to 7 match the integers valueToButtonColor accepts, which are also the codes read from
   * XML.
   */
  enum class ButtonColor(val id: Int) {
    STYLE_GREEN(0), STYLE_GRAY(1), STYLE_WHITE(2), STYLE_RED(3), STYLE_DISABLED(4),
    STYLE_ORANGE(5), STYLE_OUTLINED(6), STYLE_DISABLED_OUTLINED(7)
  }

  private lateinit var binding: LoadingButtonBinding

  /**
   * Declared above the init block, so their null initializers run first and cannot overwrite what
   * loadAttrs assigns; backing-field initializers do not call the setters.
   */
  var text: String? = null
    set(value) {
      field = value
      value?.let {
        binding.textView.text = it
        invalidate()
      }
    }

  var isLoading: Boolean? = null
    set(value) {
      field = value
      // true hides the label and shows the indicator; false does the reverse.
      value?.let {
        if (it) {
          binding.progress.visible()
          binding.textView.gone()
        } else {
          binding.progress.gone()
          binding.textView.visible()
        }
      }
    }

  var colorButton: Int? = null
    set(value) {
      field = value
      value?.let {
        setColor(valueToButtonColor(it))
      }
    }

  init {
    // The root starts non-clickable; View.setOnClickListener switches it back on.
    isClickable = false
    val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
    // The binding must exist before loadAttrs, whose setters write into its views; attachToParent
    // true adds the inflated views to this layout.
    binding = LoadingButtonBinding.inflate(inflater, this, true)
    loadAttrs()
  }

  private fun valueToButtonColor(value: Int):ButtonColor {
    return when(value) {
      0 -> ButtonColor.STYLE_GREEN
      1 -> ButtonColor.STYLE_GRAY
      2 -> ButtonColor.STYLE_WHITE
      3 -> ButtonColor.STYLE_RED
      4 -> ButtonColor.STYLE_DISABLED
      5 -> ButtonColor.STYLE_ORANGE
      6 -> ButtonColor.STYLE_OUTLINED
      7 -> ButtonColor.STYLE_DISABLED_OUTLINED
      else -> ButtonColor.STYLE_GREEN
    }
  }

  private fun setColor(value: ButtonColor) {
    when(value) {
      LoadingButton.ButtonColor.STYLE_GREEN -> {
        binding.container.background = ResourcesCompat.getDrawable(resources, R.drawable.btn_green, null)
        binding.textView.setTextColorRes(R.color.white)
        binding.progress.setIndicatorColor(ContextCompat.getColor(context, R.color.white))
      }
      // Disabled shares the gray look; no branch changes clickability.
      LoadingButton.ButtonColor.STYLE_GRAY,
      LoadingButton.ButtonColor.STYLE_DISABLED -> {
        binding.textView.setTextColorRes(R.color.gray_main)
        binding.progress.setIndicatorColor(ContextCompat.getColor(context, R.color.gray_main))
        binding.container.background = ResourcesCompat.getDrawable(resources, R.drawable.btn_gray, null)
      }
      LoadingButton.ButtonColor.STYLE_WHITE -> {
        binding.textView.setTextColorRes(R.color.ixlalin_green)
        binding.progress.setIndicatorColor(ContextCompat.getColor(context, R.color.ixlalin_green))
        binding.container.background = ResourcesCompat.getDrawable(resources, R.drawable.btn_white_selector, null)
      }
      LoadingButton.ButtonColor.STYLE_RED -> {
        binding.textView.setTextColorRes(R.color.white)
        binding.progress.setIndicatorColor(ContextCompat.getColor(context, R.color.white))
        binding.container.background = ResourcesCompat.getDrawable(resources, R.drawable.btn_red, null)
      }
      LoadingButton.ButtonColor.STYLE_ORANGE -> {
        binding.textView.setTextColorRes(R.color.white)
        binding.progress.setIndicatorColor(ContextCompat.getColor(context, R.color.white))
        binding.container.background = ResourcesCompat.getDrawable(resources, R.drawable.btn_orange, null)
      }
      LoadingButton.ButtonColor.STYLE_OUTLINED-> {
        binding.textView.setTextColorRes(R.color.primary_main)
        binding.progress.setIndicatorColor(ContextCompat.getColor(context, R.color.primary_main))
        binding.container.background = ResourcesCompat.getDrawable(resources, R.drawable.btn_outlined_selector, null)
      }
      LoadingButton.ButtonColor.STYLE_DISABLED_OUTLINED -> {
        // Only this branch changes elevation and no other branch restores it, so switching from
        // this style to another keeps the container at 0.
        binding.container.elevation = 0f
        binding.textView.setTextColorRes(R.color.gray_main)
        binding.progress.setIndicatorColor(ContextCompat.getColor(context, R.color.gray_main))
        binding.container.background = ResourcesCompat.getDrawable(resources, R.drawable.btn_gray_outlined_selector, null)
      }
    }
  }

  private fun loadAttrs() {
    val array = context.obtainStyledAttributes(attrs, R.styleable.LoadingButton)
    // getString returns null when the attribute is absent, and the text setter then leaves the
    // label unchanged.
    text = array.getString(2)
    // The defaults give a visible label, a hidden indicator and the green style, code 0.
    isLoading = array.getBoolean(1, false)
    colorButton = array.getInteger(0, 0)
    array.recycle()
  }
}
