/*
 * Shows a list of offers as cards in a RecyclerView, each inflated from the offer list item layout
 * through data binding. onCreateViewHolder builds one binding per card, and onBindViewHolder hands
 * the offer at that position to the holder. The holder then sets the job and offer decorators on
 * the binding and sends card clicks to the callback given at construction.
 */
package com.ixlalin.tasker.ui.home.offers

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.ixlalin.tasker.R
import com.ixlalin.tasker.data.decorator.JobDecorator
import com.ixlalin.tasker.data.decorator.OfferDecorator
import com.ixlalin.tasker.data.local.Job
import com.ixlalin.tasker.data.local.Offer
import com.ixlalin.tasker.databinding.OfferListItemBinding

class ExclusiveOffersAdapter(
    private var offers: List<Offer>,
    val onClickItem: (offer: Offer) -> Unit
) :
    RecyclerView.Adapter<ExclusiveOffersAdapter.ViewHolder>() {

    override fun getItemCount(): Int = offers.size
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding: OfferListItemBinding =
            DataBindingUtil.inflate(
                LayoutInflater.from(parent.context),
                R.layout.offer_list_item,
                parent,
                false
            )
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(offers[position])
    }


    inner class ViewHolder(val binding: OfferListItemBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(offer: Offer) {

            // Without a job, jobDecorator is cleared so a recycled card shows no job.
            if (offer.job != null) {
                val context: Context = binding.root.context
                // The fallback is only there for the compiler, which cannot smart-cast offer.job
                // after the null check; this branch runs only when the job is non-null.
                binding.jobDecorator = JobDecorator(context, offer.job ?: Job())
            } else {
                binding.jobDecorator = null
            }
            binding.offerDecorator = OfferDecorator(offer)
            // The listener is set again on every bind, so a recycled card reports the offer it now
            // shows and not the one it held before.
            binding.offerCardView.setOnClickListener {
                onClickItem(offer)
            }
        }
    }
}
