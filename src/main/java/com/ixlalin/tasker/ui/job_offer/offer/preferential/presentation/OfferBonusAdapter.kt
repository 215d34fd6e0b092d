/*
 * Inflates one ItemOfferBonusWidgetBinding per row and hands each position's OfferBonusTipsItem to
 * its holder. The list comes in at construction and the adapter offers no way to replace it, so
 * new tips need a new adapter.
 */
package com.ixlalin.tasker.ui.job_offer.offer.preferential.presentation

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.ixlalin.tasker.databinding.ItemOfferBonusWidgetBinding
import com.ixlalin.tasker.domain.model.OfferBonusTipsItem

/**
 * The bonus tips of the carrousel, one row each, in list order.
 */
class OfferBonusAdapter(private val list: List<OfferBonusTipsItem>) :
    RecyclerView.Adapter<OfferBonusTipsViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): OfferBonusTipsViewHolder {
        val binding = ItemOfferBonusWidgetBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return OfferBonusTipsViewHolder(binding)
    }

    override fun onBindViewHolder(holder: OfferBonusTipsViewHolder, position: Int) {
        holder.bind(list[position])
    }

    override fun getItemCount(): Int = list.size
}
