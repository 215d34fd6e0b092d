/*
 * Binding adapters that layout XML reaches through custom attributes. They pick a progress bar
 * drawable by level, set constraint bias, visibility and image tint, set linear-layout gravity and
 * weight, and format currency text. Each function keeps no state and changes only the view it is
 * given.
 */
package com.ixlalin.tasker.ui.databinding

import android.content.res.ColorStateList
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.widget.ImageViewCompat
import androidx.databinding.BindingAdapter
import com.ixlalin.tasker.R
import com.ixlalin.tasker.ui.model.IndexLevelUIModel
import com.ixlalin.tasker.util.helper.FormatHelper

@BindingAdapter("progressScoreBar")
fun setBackgroundByLevel(view: ProgressBar, level: IndexLevelUIModel) {
	val context = view.context
	val index = level
	// Only BRONZE and SILVER get their own drawables; any other level falls through to the gold
	// drawable.
	val drawable = when {
		index == IndexLevelUIModel.BRONZE -> ContextCompat.getDrawable(context, R.drawable.bg_index_progress_bar_bronze)
		index == IndexLevelUIModel.SILVER -> ContextCompat.getDrawable(context, R.drawable.bg_index_progress_bar_silver)
		else -> ContextCompat.getDrawable(context, R.drawable.bg_index_progress_bar_gold)
	}
	view.progressDrawable = drawable
}

@BindingAdapter("horizontalBias")
fun setHorizontalBias(view: View, value: Double) {
	// The view must sit in a ConstraintLayout, because any other params type makes this cast
	// throw.
	val lp = view.layoutParams as ConstraintLayout.LayoutParams
	lp.horizontalBias = value.toFloat()
	// Assigning the params back makes the view request a new layout, so the new bias is applied.
	view.layoutParams = lp
}

@BindingAdapter("app:visibility")
fun setVisibility(view: View, isVisible: Boolean?) {
	// Both null and false map to GONE, so the hidden view also gives up its space in the layout.
	view.visibility = if (isVisible == true) {
		View.VISIBLE
	} else {
		View.GONE
	}
}

@BindingAdapter("isVisible")
fun setIsVisible(view: View, isVisible: Boolean?) = setVisibility(view, isVisible)

@BindingAdapter("isGone")
fun setIsGone(view: View, isGone: Boolean?) = setVisibility(view, isGone != true)

@BindingAdapter("imageTint")
fun setImageTint(view: ImageView, color: Int) {
	ImageViewCompat.setImageTintList(view, ColorStateList.valueOf(color))
}

@BindingAdapter("layoutGravity")
fun setLayoutGravity(view: View, gravity: Int) {
	// The gravity of the view inside its linear parent.
	when (val lp = view.layoutParams) {
		is LinearLayoutCompat.LayoutParams -> lp.gravity = gravity
		is LinearLayout.LayoutParams -> lp.gravity = gravity
	}
	// The params are edited in place, so a layout request is needed for the new gravity to show;
	// params of other parent types are left unchanged.
	view.requestLayout()
}

@BindingAdapter("layoutWeight")
fun setLayoutWeight(view: View, weight: Float) {
	when (val lp = view.layoutParams) {
		is LinearLayoutCompat.LayoutParams -> lp.weight = weight
		is LinearLayout.LayoutParams -> lp.weight = weight
	}
	// As with gravity, the weight is written in place, and the layout request applies it.
	view.requestLayout()
}

@BindingAdapter("doubleToDoubleCurrency")
fun doubleToDoubleCurrency(view: TextView, value: Double) {
	view.text = FormatHelper.doubleToDoubleCurrency(value)
}
