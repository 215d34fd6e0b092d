package com.ixlalin.tasker.ui.databinding

import android.view.View
import android.widget.ProgressBar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.databinding.BindingAdapter
import com.ixlalin.tasker.R
import com.ixlalin.tasker.ui.model.IndexLevelUIModel

@BindingAdapter("progressScoreBar")
fun setBackgroundByLevel(view: ProgressBar, level: IndexLevelUIModel) {
	val context = view.context
	val index = level
	// Any level other than BRONZE or SILVER, including values added later, gets the gold drawable.
	val drawable = when {
		index == IndexLevelUIModel.BRONZE -> ContextCompat.getDrawable(context, R.drawable.bg_index_progress_bar_bronze)
		index == IndexLevelUIModel.SILVER -> ContextCompat.getDrawable(context, R.drawable.bg_index_progress_bar_silver)
		else -> ContextCompat.getDrawable(context, R.drawable.bg_index_progress_bar_gold)
	}
	view.progressDrawable = drawable
}

@BindingAdapter("horizontalBias")
fun setHorizontalBias(view: View, value: Double) {
	// This cast throws unless the view sits inside a ConstraintLayout.
	val lp = view.layoutParams as ConstraintLayout.LayoutParams
	lp.horizontalBias = value.toFloat()
	// Reassigning layoutParams requests a relayout, so the new bias takes effect.
	view.layoutParams = lp
}

@BindingAdapter("app:visibility")
fun setVisibility(view: View, isVisible: Boolean?) {
	// Null counts as hidden, and GONE also frees the view's layout space.
	view.visibility = if (isVisible == true) {
		View.VISIBLE
	} else {
		View.GONE
	}
}
