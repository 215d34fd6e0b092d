/*
 * Adapts a list of bonus tips and their offer into one carousel widget. Only one view holder is
 * ever inflated, and binding it hands the whole list and the offer to that holder, which builds
 * the inner carousel itself.
 */
package com.ixlalin.tasker.ui.job_offer.offer.preferential.presentation.carrousel

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.ixlalin.tasker.data.local.Offer
import com.ixlalin.tasker.databinding.ItemOfferBonusCarrouselWidgetBinding
import com.ixlalin.tasker.domain.model.OfferBonusTipsItem

class OfferBonusCarrouselAdapter(
    private val list: List<OfferBonusTipsItem>,
    private val offer: Offer,
) : RecyclerView.Adapter<OfferBonusCarrouselViewHolder>() {
    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int,
    ): OfferBonusCarrouselViewHolder =
        OfferBonusCarrouselViewHolder(
            ItemOfferBonusCarrouselWidgetBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false,
            ),
        )

    /**
     * The position is ignored because there is only one row; each bind passes the full list and
     * offer.
     */
    override fun onBindViewHolder(
        holder: OfferBonusCarrouselViewHolder,
        position: Int,
    ) {
        holder.bind(list, offer)
    }

    // A single widget holds the whole carousel of bonus items
    override fun getItemCount(): Int = 1
}
