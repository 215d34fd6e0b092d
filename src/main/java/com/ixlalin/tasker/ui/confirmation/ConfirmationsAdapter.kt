/*
 * Turns a list of Offer items into confirmation_list_item rows in a RecyclerView. Each
 * ConfirmationViewHolder gets its offer along with the positive and negative listeners, so row
 * taps go straight back to whoever built the adapter.
 */
package com.ixlalin.tasker.ui.confirmation

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.ixlalin.tasker.R
import com.ixlalin.tasker.data.local.Offer
import com.ixlalin.tasker.databinding.ConfirmationListItemBinding

class ConfirmationsAdapter(
    var scope: List<Offer>,
    val positiveClickListener: (Offer) -> Unit,
    val negativeClickListener: (Offer) -> Unit
) : RecyclerView.Adapter<ConfirmationViewHolder>() {

    override fun getItemCount(): Int {
        return scope.count()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ConfirmationViewHolder {
        // attachToRoot is false because RecyclerView adds the row view to the parent itself.
        val itemBinding: ConfirmationListItemBinding = DataBindingUtil.inflate(
            LayoutInflater.from(parent.context),
            R.layout.confirmation_list_item,
            parent,
            false
        )
        return ConfirmationViewHolder(itemBinding)
    }

    override fun onBindViewHolder(holder: ConfirmationViewHolder, position: Int) {
        // position comes from RecyclerView and stays below getItemCount, which is the size of
        // scope.
        holder.bind(scope[position], positiveClickListener, negativeClickListener)
    }
}
