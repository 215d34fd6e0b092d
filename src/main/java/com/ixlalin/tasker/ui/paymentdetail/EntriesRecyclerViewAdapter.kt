/*
 * Binds a list of Entry objects to one row layout, and each row's holder receives the entry at its
 * position.
 */
package com.ixlalin.tasker.ui.paymentdetail

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.ixlalin.tasker.data.local.Entry
import com.ixlalin.tasker.databinding.EntryListItemBinding

class EntriesRecyclerViewAdapter(
    var scope: List<Entry>
) : RecyclerView.Adapter<EntryViewHolder>() {


    override fun getItemCount(): Int {
        return scope.size
    }

    override fun onBindViewHolder(holder: EntryViewHolder, position: Int) {
        holder.bind(scope[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): EntryViewHolder {
        val binding =
            EntryListItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return EntryViewHolder(binding)
    }
}
