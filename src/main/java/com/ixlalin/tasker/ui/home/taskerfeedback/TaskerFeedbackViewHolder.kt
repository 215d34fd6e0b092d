/*
 * Binds one tasker feedback record into a list row. Expired items show only the expired label;
 * otherwise a scored item shows its score emoji, and an unscored one shows the feedback button.
 * Both the button and the card pass clicks to the caller's listener with the row position captured
 * when the row was bound.
 */
package com.ixlalin.tasker.ui.home.taskerfeedback

import android.content.Context
import android.view.View

import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView

import com.ixlalin.tasker.R
import com.ixlalin.tasker.data.decorator.JobDecorator
import com.ixlalin.tasker.data.local.taskerfeedback.TaskerFeedback
import com.ixlalin.tasker.databinding.TaskerFeedbackListItemBinding
import com.ixlalin.tasker.util.helper.ViewHelper

class TaskerFeedbackViewHolder(val viewBinding: TaskerFeedbackListItemBinding, val context: Context) :
    RecyclerView.ViewHolder(viewBinding.root) {

    fun bind(
        taskerFeedback: TaskerFeedback,
        position: Int,
        clickListener: (View, Int) -> Unit
    ) {
        // The feedback's job must be non-null; a null job throws here before any view is updated.
        viewBinding.jobDecorator = JobDecorator(viewBinding.root.context, taskerFeedback.job!!.toJob())

        // Only pending items (not expired and without a score) get the ripple foreground, so
        // finished rows give no touch feedback.
        viewBinding.taskerFeedbackCard.foreground = if (!taskerFeedback.isExpired() && !taskerFeedback.hasScore()) {
            ViewHelper.getDrawableFromAttrRes(android.R.attr.selectableItemBackground, context)
        } else {
            null
        }

        viewBinding.taskerFeedbackExpired.isEnabled = false
        viewBinding.taskerFeedbackExpired.isVisible = taskerFeedback.isExpired()
        viewBinding.taskerFeedbackButton.isVisible = !taskerFeedback.hasScore() && !taskerFeedback.isExpired()
        viewBinding.taskerFeedbackEmoji.isVisible = taskerFeedback.hasScore() && !taskerFeedback.isExpired()

        // The drawable is set whenever a score exists, even when the emoji stays hidden because
        // the item expired.
        if (taskerFeedback.hasScore()) {
            viewBinding.taskerFeedbackEmoji.setImageResource(getEmoji(taskerFeedback.score))
        }

        viewBinding.taskerFeedbackButton.setOnClickListener { it ->
            clickListener(it, position)
        }

        viewBinding.taskerFeedbackCard.setOnClickListener { it ->
            clickListener(it, position)
        }

    }

    /**
     * Scores 1 to 4 map to their own drawables, and any other non-null score gets the very-good
     * drawable.
     */
    private fun getEmoji(score: Int?): Int {
        return when (score) {
            null -> {
                -1
            }
            1 -> {
                R.drawable.ic_feedback_very_bad_selected
            }
            2 -> {
                R.drawable.ic_feedback_bad_selected
            }
            3 -> {
                R.drawable.ic_feedback_normal_selected
            }
            4 -> {
                R.drawable.ic_feedback_good_selected
            }
            else -> {
                R.drawable.ic_feedback_very_good_selected
            }
        }
    }

}
