/*
 * Shows a fixed list of string resource ids as rows of a RecyclerView: each holder gets its own
 * inflated row binding, onBindViewHolder passes the id at that position to the holder, and bind
 * turns it into text through the row's context. The list is set once in the constructor, so the
 * row count stays its size.
 */
package com.ixlalin.tasker.ui.job_offer.offer.preferential.bonusexplanation

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.ixlalin.tasker.databinding.OfferPreferentialBonusItemBinding

class OfferPreferentialBonusExplanationAdapter(private val listReasons: List<Int>) :
    RecyclerView.Adapter<OfferPreferentialBonusExplanationAdapter.BonusExplanationViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BonusExplanationViewHolder {
        val binding = OfferPreferentialBonusItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return BonusExplanationViewHolder(binding)
    }

    override fun onBindViewHolder(holder: BonusExplanationViewHolder, position: Int) {
        holder.bind(listReasons[position])
    }

    override fun getItemCount(): Int =  listReasons.size

    inner class BonusExplanationViewHolder(private val itemBinding: OfferPreferentialBonusItemBinding) :
        RecyclerView.ViewHolder(itemBinding.root) {

        fun bind(textId: Int) {
            // The id must name a string resource; getString throws Resources.NotFoundException for
            // an id that does not.
            itemBinding.textViewReason.text = itemBinding.root.context.getString(textId)
        }
    }
}
