/*
 * RecyclerView adapter that shows one text row per entry in a list of string resource ids. Each
 * row's text is looked up from its id when the row is bound.
 */
package com.ixlalin.tasker.ui.job_offer.offer.preferential.bonusexplanation

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.ixlalin.tasker.databinding.OfferPreferentialBonusItemBinding

class OfferBonusExplanationAdapter(private val listReasons: List<Int>) :
    RecyclerView.Adapter<OfferBonusExplanationAdapter.BonusExplanationViewHolder>() {

    /**
     * attachToParent is false because RecyclerView attaches each row itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        BonusExplanationViewHolder(
            OfferPreferentialBonusItemBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            )
        )

    override fun onBindViewHolder(holder: BonusExplanationViewHolder, position: Int) =
        holder.bind(listReasons[position])

    override fun getItemCount() = listReasons.size


    inner class BonusExplanationViewHolder(private val itemBinding: OfferPreferentialBonusItemBinding) :
        RecyclerView.ViewHolder(itemBinding.root) {

        /**
         * textId must be a valid string resource id, or getString throws
         * Resources.NotFoundException.
         */
        fun bind(textId: Int) {
            itemBinding.textViewReason.text = itemBinding.root.context.getString(textId)
        }
    }
}
