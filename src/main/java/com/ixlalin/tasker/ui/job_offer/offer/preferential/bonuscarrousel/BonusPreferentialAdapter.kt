/*
 * Inflates one ItemPreferentialBonusWidgetBinding per row and hands each position's
 * PreferentialBonusItem to its holder. The list is given at construction and the adapter offers no
 * way to replace it, so new items need a new adapter.
 */
package com.ixlalin.tasker.ui.job_offer.offer.preferential.bonuscarrousel

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.ixlalin.tasker.databinding.ItemPreferentialBonusWidgetBinding
import com.ixlalin.tasker.domain.model.PreferentialBonusItem

/**
 * The preferential bonus items of the carrousel, one row each, in list order.
 */
class BonusPreferentialAdapter(private val list: List<PreferentialBonusItem>) :
    RecyclerView.Adapter<BonusPreferentialViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BonusPreferentialViewHolder {
        val binding = ItemPreferentialBonusWidgetBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return BonusPreferentialViewHolder(binding)
    }

    override fun onBindViewHolder(holder: BonusPreferentialViewHolder, position: Int) {
        holder.bind(list[position])
    }

    override fun getItemCount(): Int = list.size
}
