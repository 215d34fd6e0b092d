/*
 * Holds one inflated feedback list row and binds a feedback into it, setting both the model and a
 * FeedbackDecorator built with the caller's context for the layout's data binding.
 */
package com.ixlalin.tasker.ui.feedback

import android.content.Context

import androidx.recyclerview.widget.RecyclerView

import com.ixlalin.tasker.data.decorator.FeedbackDecorator
import com.ixlalin.tasker.data.local.Feedback
import com.ixlalin.tasker.databinding.FeedbackListItemBinding

class FeedbackViewHolder(val viewBinding: FeedbackListItemBinding) : RecyclerView.ViewHolder(viewBinding.root) {
    fun bind(context: Context, feedback: Feedback) {
        viewBinding.feedback = feedback
        viewBinding.feedbackDecorator = FeedbackDecorator(context, feedback)
    }
}
