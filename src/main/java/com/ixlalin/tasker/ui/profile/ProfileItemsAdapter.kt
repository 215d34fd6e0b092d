/*
 * Shows a fixed list of ProfileItem entries in a RecyclerView, where each position becomes a
 * ProfileItemViewHolder bound by that item's type. One ProfileAdapterListener is shared by every
 * row.
 */
package com.ixlalin.tasker.ui.profile

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.ixlalin.tasker.data.model.ProfileItem
import com.ixlalin.tasker.databinding.ProfileItemBinding

class ProfileItemsAdapter(val items: List<ProfileItem>, val listener: ProfileAdapterListener) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun getItemCount(): Int = items.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The holder's type is checked before binding, because the adapter's declared holder type
        // is the general RecyclerView.ViewHolder.
        if (holder is ProfileItemViewHolder) {
            holder.bind(items[position].type)
        }
    }

    /**
     * viewType is ignored here, so every row inflates the same ProfileItemBinding layout without
     * attaching it to the parent.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = ProfileItemViewHolder(
        ProfileItemBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        ), listener
    )
}
