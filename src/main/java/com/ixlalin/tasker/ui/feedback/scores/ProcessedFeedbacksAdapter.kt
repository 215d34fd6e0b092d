/*
 * Shows a fixed list of feedback strings in a RecyclerView, each one through a data-bound item
 * layout. When fullText is false, each item starts clamped to three lines and expands to all lines
 * when tapped. When fullText is true, every item is unclamped from the start.
 */
package com.ixlalin.tasker.ui.feedback.scores

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.ixlalin.tasker.databinding.ProcessedFeedbackListItemBinding

class ProcessedFeedbacksAdapter(
    private val feedbacks: List<String>,
    private val fullText: Boolean
) : RecyclerView.Adapter<ProcessedFeedbacksAdapter.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding =
            ProcessedFeedbackListItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    override fun getItemCount() = feedbacks.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(feedbacks[position])
    }

    inner class ViewHolder(val binding: ProcessedFeedbackListItemBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(feedback: String) {
            binding.feedback = feedback
            // Reset on every bind because a recycled holder may still carry the expanded value
            // from a previous item.
            binding.maxLines = if (fullText) Int.MAX_VALUE else 3
            binding.root.setOnClickListener {
                // Only this holder's binding changes, so a later rebind clamps it back to three
                // lines.
                binding.maxLines = Int.MAX_VALUE
            }
        }
    }
}
