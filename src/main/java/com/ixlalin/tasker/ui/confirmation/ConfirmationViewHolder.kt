/*
 * Binds one Offer to a confirmation list row: it wraps the offer's job in a JobDecorator for data
 * binding and makes both buttons return that same offer through caller-supplied callbacks.
 */
package com.ixlalin.tasker.ui.confirmation

import androidx.recyclerview.widget.RecyclerView
import com.ixlalin.tasker.data.decorator.JobDecorator
import com.ixlalin.tasker.data.local.Offer
import com.ixlalin.tasker.databinding.ConfirmationListItemBinding

class ConfirmationViewHolder(val binding: ConfirmationListItemBinding) :
    RecyclerView.ViewHolder(binding.root) {

    fun bind(
        offer: Offer,
        positiveClickListen: (Offer) -> Unit,
        negativeClickListener: (Offer) -> Unit
    ) {
        //Data Binding
        binding.apply {
            // A null job sets jobDecorator to null, which also clears a decorator left by an
            // earlier bind of this reused row.
            jobDecorator = offer.job?.let { JobDecorator(root.context, it) }

            //Click Listener
            positiveButton.setOnClickListener {
                positiveClickListen(offer)
            }

            negativeButton.setOnClickListener {
                negativeClickListener(offer)
            }
        }
    }
}
