/*
 * Shows a fixed list of score UI models as data-bound RecyclerView rows. onCreateViewHolder
 * inflates a row binding, onBindViewHolder hands the model at that position to the holder, and the
 * holder sets it on the binding and routes taps on the suggestions view to the callback, which
 * does nothing by default.
 */
package com.ixlalin.tasker.ui.feedback.scores

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.ixlalin.tasker.databinding.ScoreListItemBinding
import com.ixlalin.tasker.ui.feedback.scores.model.TaskerScoreUIModel

class ScoresAdapter(
    private val scores: List<TaskerScoreUIModel>,
    private val onClickItem: (TaskerScoreUIModel) -> Unit = {})
    : RecyclerView.Adapter<ScoresAdapter.ScoreViewHolder>() {

    inner class ScoreViewHolder(val binding: ScoreListItemBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(uiModel: TaskerScoreUIModel) {
            binding.uiModel = uiModel
            // The listener is set again on every bind, so a recycled row reports the model it now
            // shows rather than an earlier one.
            binding.tvClientSuggestions.setOnClickListener {
                onClickItem(uiModel)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ScoreViewHolder {
        val binding = ScoreListItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ScoreViewHolder(binding)
    }

    override fun getItemCount() = scores.size

    override fun onBindViewHolder(holder: ScoreViewHolder, position: Int) {
        holder.bind(scores[position])
    }
}
