/*
 * Feeds a list of Entry rows into a RecyclerView: each row view is inflated from
 * EntryListItemBinding, wrapped in an EarlyWithdrawViewHolder, and filled by that holder's bind
 * with the entry at the same index in entries.
 */
package com.ixlalin.tasker.ui.earlywithdraw

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.ixlalin.tasker.data.local.Entry
import com.ixlalin.tasker.databinding.EntryListItemBinding

class EarlyWithdrawViewAdapter(
    var entries : List<Entry>
) : RecyclerView.Adapter<EarlyWithdrawViewHolder>() {

    override fun getItemCount(): Int = entries.size

    override fun onBindViewHolder(holder: EarlyWithdrawViewHolder, position: Int) {
        holder.bind(entries[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): EarlyWithdrawViewHolder {
        // Passing false keeps the inflated row detached, because RecyclerView adds item views to
        // the parent itself.
        val binding = EntryListItemBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )

        val holder = EarlyWithdrawViewHolder(binding)

        return holder
    }

}
