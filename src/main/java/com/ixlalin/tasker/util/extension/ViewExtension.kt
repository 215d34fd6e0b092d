/*
 * Kotlin extension functions that give Android views, widgets and fragments short one-call helpers
 * for visibility, loading indicators, image loading, text styling, button state, error sheets and
 * constraint changes. Most are thin wrappers that set one property or call one library method. The
 * two span helpers find a substring with indexOf and style only its first match, so the substring
 * must already be present in the text. The constraint helper copies the layout's current
 * constraints, edits the copy in list order and then writes it back in one step.
 */
package com.ixlalin.tasker.util.extension

import android.content.Context
import android.text.Spannable
import android.text.SpannableString
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.facebook.shimmer.ShimmerFrameLayout
import com.google.android.material.snackbar.BaseTransientBottomBar
import com.google.android.material.snackbar.Snackbar
import com.ixlalin.tasker.domain.model.ConstraintInstructions
import com.ixlalin.tasker.ui.ErrorBottomSheetFragment
import com.ixlalin.tasker.ui.widget.Button
import com.squareup.picasso.Picasso

fun View.visible() {
    this.visibility = View.VISIBLE
}

fun View.gone() {
    this.visibility = View.GONE
}

fun View.invisible() {
    this.visibility = View.INVISIBLE
}

/**
 * Hides the layout and then stops the shimmer. startAnimation below does the reverse, making the
 * layout visible before the shimmer starts.
 */
fun ShimmerFrameLayout.stopAnimation() {
    this.gone()
    this.stopShimmer()
}

fun ShimmerFrameLayout.startAnimation() {
    this.visible()
    this.startShimmer()
}

fun SwipeRefreshLayout.stopRefresh() {
    this.isRefreshing = false
}

fun SwipeRefreshLayout.startRefresh() {
    this.isRefreshing = true
}

/**
 * The Picasso request is posted to the view's message queue, so it runs after the current layout
 * pass. The same drawable resource is used both as the placeholder and as the image that is
 * loaded.
 */
fun ImageView.load(context: Context, drawableRes: Int) {
    this.post {
        Picasso
                .get()
                .load(drawableRes)
                .placeholder(drawableRes)
                .into(this)
    }
}

fun TextView.setTextResources(id: Int) {
    this.text = this.context.getString(id)
}

fun Snackbar.showWithCallback(
        onDismissedBlock: () -> Unit = {},
        onShowBlock: () -> Unit = {}
) {
    // The callback is registered before show() so that onShown cannot be missed. Both blocks
    // default to no-ops, so a caller may pass only one of them.
    this.addCallback(object : BaseTransientBottomBar.BaseCallback<Snackbar>() {
        override fun onDismissed(
                transientBottomBar: Snackbar?,
                event: Int) {
            super.onDismissed(transientBottomBar, event)
            onDismissedBlock.invoke()
        }

        override fun onShown(transientBottomBar: Snackbar?) {
            super.onShown(transientBottomBar)
            onShowBlock.invoke()
        }
    }).show()
}

/**
 * Colors only the first occurrence of textWithNewColor, and textWithNewColor must appear in
 * fullText. For example, "Total: 5 tasks" with "5 tasks" gives a span from index 7 to 14.
 */
fun TextView.setColorInText(
        fullText: String,
        textWithNewColor: String,
        colorId: Int) {
    val spannable: Spannable = SpannableString(fullText)
    spannable.setSpan(
            ForegroundColorSpan(ContextCompat.getColor(this.context,colorId)),
            fullText.indexOf(textWithNewColor),
            fullText.indexOf(textWithNewColor) + textWithNewColor.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
    this.text = spannable
}

/**
 * Makes the first occurrence of the string resource id within the current text clickable. The text
 * must already be set and must contain that string.
 */
fun AppCompatTextView.setupClickableSpan(
        id: Int,
        onClick: () -> Unit) {

    val ss = SpannableString(this.text)

    val clickableSpan: ClickableSpan = object : ClickableSpan() {

        // Skips the default drawing, so the span takes the link color but not the underline that
        // ClickableSpan normally adds.
        override fun updateDrawState(textPaint: TextPaint) {
            textPaint.color = textPaint.linkColor
        }

        override fun onClick(view: View) {
            onClick.invoke()
        }
    }

    val termsAndConditionsStr = context.getString(id)
    val index = text.toString().indexOf(termsAndConditionsStr)

    ss.setSpan(
            clickableSpan,
            index,
            index + termsAndConditionsStr.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

    // LinkMovementMethod sends taps on the text to the span's onClick; without it, the span would
    // not respond to taps.
    this.movementMethod = LinkMovementMethod.getInstance()
    this.setText(ss, TextView.BufferType.SPANNABLE)
}

fun Button.disableButton() {
    this.isEnabled = false
    this.setColor(this.STYLE_DISABLED)
}

/**
 * The style defaults to the button's STYLE_GREEN, while disableButton always applies
 * STYLE_DISABLED.
 */
fun Button.enableButton(style: Int = this.STYLE_GREEN) {
    this.isEnabled = true
    this.setColor(style)
}

fun Fragment.showGenericErrorBottomSheet() {
    ErrorBottomSheetFragment().show(parentFragmentManager, "ErrorBottomSheetFragment")
}

/**
 * Utility function to help update the constraints of a ConstraintLayout parent
 * @param instructions is a list of instructions containing the info to perform updates
 * @return Unit
 */
fun ConstraintLayout.updateConstraints(instructions: List<ConstraintInstructions>) {
    // Cloning keeps every constraint that the instructions do not touch. Instructions are applied
    // in list order, so a later instruction on the same side wins, and subtypes other than connect
    // or disconnect are ignored.
    val constraintSet = ConstraintSet()
    constraintSet.clone(this)

    instructions.forEach {instruction ->
        if (instruction is ConstraintInstructions.ConnectConstraint) {
            constraintSet.connect(
                    instruction.startID,
                    instruction.startSide,
                    instruction.endID,
                    instruction.endSide
            )
        }
        if (instruction is ConstraintInstructions.DisconnectConstraint) {
            constraintSet.clear(
                    instruction.startID,
                    instruction.startSide
            )
        }
    }
    // No change reaches the layout until applyTo runs.
    constraintSet.applyTo(this)
}
