/*
 * Binds an offer to a multi-offer row: the layout reads its fields through an OfferDecorator, and
 * card taps report the tapped view and the row position to the caller.
 */
package com.ixlalin.tasker.ui.home.offers.viewholder

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.ixlalin.tasker.data.decorator.OfferDecorator
import com.ixlalin.tasker.data.local.Offer
import com.ixlalin.tasker.databinding.MultiOfferListItemBinding

class MultiOfferViewHolder(val viewBinding: MultiOfferListItemBinding) : RecyclerView.ViewHolder(viewBinding.root) {
    fun bind(offer: Offer, position: Int, clickListener: (View, Int, Boolean) -> Unit) {
        OfferDecorator(offer).apply {
            viewBinding.offerDecorator = this
        }
        // The position is captured when the row is bound, so a tap reports the position from the
        // most recent bind.
        viewBinding.offerCardView.setOnClickListener { v -> clickListener(v, position, false) }
    }
}
