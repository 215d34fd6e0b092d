/*
 * Wraps a whole list of preferential offer items in an adapter with exactly one row, so the outer
 * RecyclerView shows a single carrousel widget. onCreateViewHolder inflates the carrousel binding,
 * and onBindViewHolder hands the full list to the holder's bind, which builds the inner horizontal
 * list and its dots.
 */
package com.ixlalin.tasker.ui.job_offer.offer.preferential.presentation.carrousel

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.ixlalin.tasker.databinding.ItemOfferPreferentialCarrouselWidgetBinding
import com.ixlalin.tasker.domain.model.OfferPreferentialItem

class OfferPreferentialCarrouselAdapter(
    private val list: List<OfferPreferentialItem>
) :
    RecyclerView.Adapter<OfferPreferentialCarrouselViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): OfferPreferentialCarrouselViewHolder {
        return OfferPreferentialCarrouselViewHolder(
            ItemOfferPreferentialCarrouselWidgetBinding.inflate(
                LayoutInflater.from(
                    parent.context
                ), parent, false
            )
        )
    }

    override fun onBindViewHolder(holder: OfferPreferentialCarrouselViewHolder, position: Int) {
        // The position is ignored because the only row always receives the complete list.
        holder.bind(list)
    }

    // The whole list is shown by a single carrousel item
    override fun getItemCount(): Int {
        return 1
    }
}
