/*
 * Backs the details list with a fixed list of jobs. Each job gets one item view, which
 * FutureEarningsViewHolder binds in list order.
 */
package com.ixlalin.tasker.ui.futureearnings.details

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.ixlalin.tasker.data.local.Job
import com.ixlalin.tasker.databinding.FutureEarningsDetailsItemBinding

class FutureEarningsDetailsAdapter(
    private val jobs: List<Job>,
) : RecyclerView.Adapter<FutureEarningsViewHolder>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FutureEarningsViewHolder {
        // attachToRoot is false because RecyclerView attaches the item view itself.
        val binding = FutureEarningsDetailsItemBinding.inflate(
            LayoutInflater.from(parent.context), parent, false)
        return FutureEarningsViewHolder(binding)
    }

    /**
     * An empty jobs list yields zero items and an empty list on screen.
     */
    override fun getItemCount() = jobs.size

    override fun onBindViewHolder(holder: FutureEarningsViewHolder, position: Int) {
        holder.bind(jobs[position])
    }

}
