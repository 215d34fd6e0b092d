/*
 * Adapts a list of deals to a RecyclerView with one row per deal, inflating a row binding for each
 * new holder and leaving the row content to DealViewHolder.bind.
 */
package com.ixlalin.tasker.ui.deal

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.ixlalin.tasker.data.local.Deal
import com.ixlalin.tasker.databinding.DealsListItemBinding

/**
 * Reassigning scope does not by itself refresh the list, because no change notification is sent.
 */
class DealsRecyclerViewAdapter(var scope: List<Deal>) : RecyclerView.Adapter<DealViewHolder>() {

    override fun getItemCount(): Int {
        return scope.size
    }

    override fun onBindViewHolder(holder: DealViewHolder, position: Int) {
        holder.bind(scope[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DealViewHolder {
        val binding = DealsListItemBinding
            .inflate(LayoutInflater.from(parent.context), parent, false)
        return DealViewHolder(binding)
    }
}
