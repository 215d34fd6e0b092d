/*
 * Fills one row of the future earnings details list with a Job's description and its payout, which
 * FormatHelper formats as currency.
 */
package com.ixlalin.tasker.ui.futureearnings.details

import androidx.recyclerview.widget.RecyclerView
import com.ixlalin.tasker.data.local.Job
import com.ixlalin.tasker.databinding.FutureEarningsDetailsItemBinding
import com.ixlalin.tasker.util.helper.FormatHelper

class FutureEarningsViewHolder(private val binding: FutureEarningsDetailsItemBinding) :
    RecyclerView.ViewHolder(binding.root) {

    /**
     * Each call sets both texts, so a reused holder keeps nothing from its previous job.
     */
    fun bind(job: Job) {
        binding.apply {
            textViewDescription.text = job.description
            textViewAmount.text = FormatHelper.doubleToDoubleCurrency(job.payout)
        }
    }
}
