/*
 * Shows a whole list of preferential bonus items as one RecyclerView row. getItemCount always
 * reports a single item, so onBindViewHolder hands the full list to
 * BonusPreferentialCarrouselViewHolder, which builds the inner horizontal carousel and its dots.
 */
package com.ixlalin.tasker.ui.job_offer.offer.preferential.bonuscarrousel

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.ixlalin.tasker.databinding.ItemPreferentialBonusCarrouselWidgetBinding
import com.ixlalin.tasker.domain.model.PreferentialBonusItem

class BonusPreferentialCarrouselAdapter(
    private val list: List<PreferentialBonusItem>
): RecyclerView.Adapter<BonusPreferentialCarrouselViewHolder>(){

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): BonusPreferentialCarrouselViewHolder {
        val binding =
            ItemPreferentialBonusCarrouselWidgetBinding
                .inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
        return BonusPreferentialCarrouselViewHolder(binding)
    }

    override fun onBindViewHolder(
        holder: BonusPreferentialCarrouselViewHolder,
        position: Int
    ) {
        // The position is ignored, because the one row always receives the entire list.
        holder.bind(list)
    }

    // The whole carousel is a single item
    override fun getItemCount(): Int = 1
}
