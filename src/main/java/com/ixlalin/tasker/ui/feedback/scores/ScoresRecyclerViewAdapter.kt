/*
 * Adapts a fixed list of Score items to RecyclerView rows, inflating a data-bound score_list_item
 * for each holder and handing the item at each position to ScoreViewHolder.bind.
 */
package com.ixlalin.tasker.ui.feedback.scores

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.ixlalin.tasker.R
import com.ixlalin.tasker.data.local.Score
import com.ixlalin.tasker.databinding.ScoreListItemBinding

/**
 *  [RecyclerView.Adapter] for [ScoreViewHolder]
 */
class ScoresRecyclerViewAdapter(val scope: List<Score>) : RecyclerView.Adapter<ScoreViewHolder>() {

    override fun getItemCount(): Int = scope.size

    override fun onBindViewHolder(holder: ScoreViewHolder, position: Int) {
        val score: Score = scope[position]

        holder.bind(score)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ScoreViewHolder {
        // Inflated without attaching to the parent, since RecyclerView adds the row view itself.
        val binding = DataBindingUtil.inflate<ScoreListItemBinding>(
            LayoutInflater.from(parent.context),
            R.layout.score_list_item,
            parent,
            false
        )

        return ScoreViewHolder(binding)
    }
}
