/*
 * Adapts a fixed list of MenuItem entries to a RecyclerView, inflating one ProfileItemBinding row
 * per holder and handing each holder the same listener.
 */
package com.ixlalin.tasker.ui.menu

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.ixlalin.tasker.data.model.MenuItem
import com.ixlalin.tasker.databinding.ProfileItemBinding

class MenuItemsAdapter(
    val items: List<MenuItem>,
    val listener: MenuAdapterListener
) : RecyclerView.Adapter<MenuItemViewHolder>() {

    override fun getItemCount(): Int = items.size

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): MenuItemViewHolder {
        // attachToParent is false because RecyclerView attaches the row itself.
        val binding = ProfileItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)

        return MenuItemViewHolder(binding, listener)
    }

    override fun onBindViewHolder(holder: MenuItemViewHolder, position: Int) {
        // Only the entry's type reaches the holder.
        holder.bind(items[position].type)
    }
}
