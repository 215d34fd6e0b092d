/*
 * Lists FeedbackUIModel items in a RecyclerView, one feedback_list_item row per model.
 * onCreateViewHolder inflates a row binding, and onBindViewHolder passes the model at that
 * position to ViewHolder.bind, which turns it into the Feedback and FeedbackDecorator the layout
 * binds. The list is fixed once the adapter is constructed.
 */
package com.ixlalin.tasker.ui.feedback

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.ixlalin.tasker.data.decorator.FeedbackDecorator
import com.ixlalin.tasker.data.local.Feedback
import com.ixlalin.tasker.databinding.FeedbackListItemBinding
import com.ixlalin.tasker.ui.model.FeedbackUIModel

class FeedbacksAdapter(val feedbacks: List<FeedbackUIModel>) : RecyclerView.Adapter<FeedbacksAdapter.ViewHolder>() {
    override fun getItemCount(): Int = this.feedbacks.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(feedbacks[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // attachToParent is false because RecyclerView adds the row view to itself.
        return ViewHolder(FeedbackListItemBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }

    inner class ViewHolder(val binding: FeedbackListItemBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(uiModel: FeedbackUIModel) {
            // feedback_list_item binds a Feedback (its review) and a FeedbackDecorator (its service
            // name), so the model is shown through a Feedback built from it.
            val feedback = Feedback().apply { review = uiModel.review }
            val decorator = FeedbackDecorator(binding.root.context, feedback)
            // The service becomes the key of the first SERVICES_LONG entry whose value equals
            // serviceRes, or null when no entry matches.
            feedback.service = decorator.SERVICES_LONG.entries.firstOrNull { it.value == uiModel.serviceRes }?.key
            binding.feedback = feedback
            binding.feedbackDecorator = decorator
        }
    }
}
