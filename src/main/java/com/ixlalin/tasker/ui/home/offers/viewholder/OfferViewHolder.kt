/*
 * Fills a standard offer row by setting two data-binding variables: an OfferDecorator for the
 * offer, and a JobDecorator for its job when there is one. Card taps are then passed to the
 * caller's listener with the row position.
 */
package com.ixlalin.tasker.ui.home.offers.viewholder

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.ixlalin.tasker.data.decorator.JobDecorator
import com.ixlalin.tasker.data.decorator.OfferDecorator
import com.ixlalin.tasker.data.local.Offer
import com.ixlalin.tasker.databinding.OfferListItemBinding

class OfferViewHolder(val viewBinding: OfferListItemBinding) : RecyclerView.ViewHolder(viewBinding.root) {
    fun bind(offer: Offer, position: Int, clickListener: (View, Int, Boolean) -> Unit) {
        // Without a job, jobDecorator is cleared so a recycled binding shows no job.
        viewBinding.jobDecorator = offer.job?.let {
            JobDecorator(viewBinding.root.context, it)
        }
        viewBinding.offerDecorator = OfferDecorator(offer)
        // The third listener argument is always false here, as in the multi-offer row.
        viewBinding.offerCardView.setOnClickListener { v -> clickListener(v, position, false) }
    }
}
