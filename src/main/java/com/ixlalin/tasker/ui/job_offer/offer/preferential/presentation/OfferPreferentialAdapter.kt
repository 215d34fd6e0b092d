/*
 * Binds a fixed list of OfferPreferentialItem to RecyclerView rows: each created holder inflates
 * its own ItemOfferPreferentialWidgetBinding, and onBindViewHolder hands the item at the position
 * to OfferPreferentialViewHolder.bind, which fills the row. The list is never replaced, so the
 * count stays its size.
 */
package com.ixlalin.tasker.ui.job_offer.offer.preferential.presentation

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.ixlalin.tasker.databinding.ItemOfferPreferentialWidgetBinding
import com.ixlalin.tasker.domain.model.OfferPreferentialItem

class OfferPreferentialAdapter(private val list: List<OfferPreferentialItem>) :
    RecyclerView.Adapter<OfferPreferentialViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): OfferPreferentialViewHolder {
        val binding =
            ItemOfferPreferentialWidgetBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return OfferPreferentialViewHolder(binding)
    }

    override fun onBindViewHolder(holder: OfferPreferentialViewHolder, position: Int) {
        holder.bind(list[position])
    }

    override fun getItemCount(): Int = list.size
}
