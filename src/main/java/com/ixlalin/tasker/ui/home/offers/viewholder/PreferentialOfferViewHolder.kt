/*
 * Fills a preferential offer row by setting each view directly from a JobDecorator built on the
 * offer's job, rather than through binding variables. When the offer has no job, every field is
 * cleared, so a recycled row never keeps data from an earlier offer. Taps pass the whole offer to
 * the caller, not a position.
 */
package com.ixlalin.tasker.ui.home.offers.viewholder

import androidx.recyclerview.widget.RecyclerView
import com.ixlalin.tasker.R
import com.ixlalin.tasker.data.decorator.JobDecorator
import com.ixlalin.tasker.data.local.Offer
import com.ixlalin.tasker.data.local.isPreferential
import com.ixlalin.tasker.databinding.OfferPreferentialListItemBinding
import com.ixlalin.tasker.util.extension.load

class PreferentialOfferViewHolder(val binding: OfferPreferentialListItemBinding) :
        RecyclerView.ViewHolder(binding.root) {

    fun bind(offer: Offer, clickListener: (offer: Offer) -> Unit) {
        offer.job?.let {
            val jobDecorator = JobDecorator(binding.root.context, it)

            // The icon depends on isPreferential: one drawable for preferential offers, and
            // another for all other offers.
            binding.offerImage.load(binding.root.context, if (offer.isPreferential)
                R.drawable.ic_offer_preferential else R.drawable.ic_offer_preferential_match)

            binding.offerUser.text = jobDecorator.user()
            binding.offerFrequencyText.text = String.format(
                    binding.root.context.getString(R.string.frequency_placeholder),
                    jobDecorator.frequencyShort()
            )
            binding.offerNeighborhood.text = jobDecorator.addressNeighborhood()
            binding.offerBusinessCleaning.apply {
                text = jobDecorator.serviceShort()
                setBackgroundResource(jobDecorator.backgroundDrawable())
            }
        }
        // Clears every view the block above would set; setBackgroundResource(0) removes the
        // background.
        if (offer.job == null) {
            binding.offerImage.setImageDrawable(null)
            binding.offerUser.text = null
            binding.offerFrequencyText.text = null
            binding.offerNeighborhood.text = null
            binding.offerBusinessCleaning.apply {
                text = null
                setBackgroundResource(0)
            }
        }

        binding.offerCardView.setOnClickListener { clickListener(offer) }
    }
}
