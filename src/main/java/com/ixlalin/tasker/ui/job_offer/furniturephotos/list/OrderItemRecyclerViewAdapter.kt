/*
 * Shows order items in a RecyclerView, one row per OrderItemUIModel, with a send-photos button
 * that calls itemClick with that row's item. itemLoaded marks an item loaded, puts it back in
 * orderItems and redraws every row. bind then fills in the photo count text and the status icon,
 * and swaps the progress bar for the content.
 */
package com.ixlalin.tasker.ui.job_offer.furniturephotos.list

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.ixlalin.tasker.R
import com.ixlalin.tasker.TaskerApp
import com.ixlalin.tasker.databinding.FurnitureItemsPhotosListItemBinding
import com.ixlalin.tasker.ui.job_offer.furniturephotos.model.OrderItemUIModel
import kotlin.reflect.KFunction

/**
 * itemClick must refer to a function taking one OrderItemUIModel, because bind casts it to that
 * function type before calling it.
 */
class OrderItemRecyclerViewAdapter(var orderItems: ArrayList<OrderItemUIModel>,
                                   val itemClick: KFunction<Unit>) : RecyclerView.Adapter<OrderItemRecyclerViewAdapter.ViewHolder>() {

    override fun getItemCount(): Int {
        return orderItems.size
    }

    override fun onBindViewHolder(holder: OrderItemRecyclerViewAdapter.ViewHolder, position: Int) {
        holder.bind(orderItems[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): OrderItemRecyclerViewAdapter.ViewHolder {
        val itemBinding = DataBindingUtil.inflate<FurnitureItemsPhotosListItemBinding>(LayoutInflater.from(parent.context), R.layout.furniture_items_photos_list_item, parent, false)
        val viewHolder = ViewHolder(itemBinding)
        // Holders are marked non-recyclable, so a row already shown as loaded is not reused for
        // another item.
        viewHolder.setIsRecyclable(false)
        return viewHolder
    }

    /**
     * The item's id must already be in orderItems; otherwise indexOfFirst returns -1 and the
     * assignment throws. notifyDataSetChanged rebinds all rows, not only this one.
     */
    fun itemLoaded(orderItem: OrderItemUIModel) {
        val index = orderItems.indexOfFirst { it.id == orderItem.id }
        orderItem.loaded = true
        orderItems[index] = orderItem
        notifyDataSetChanged()
    }


    inner class ViewHolder(private val itemBinding: FurnitureItemsPhotosListItemBinding) : RecyclerView.ViewHolder(itemBinding.root) {

        fun bind(orderItem: OrderItemUIModel) {

            itemBinding.orderItem = orderItem
            itemBinding.sendPhotosButton.setOnClickListener { (itemClick as (OrderItemUIModel) -> Unit)(orderItem) }
            // While loaded is false, bind leaves the content and progress bar visibility as they
            // were inflated.
            if (orderItem.loaded) {
                itemBinding.photoLengthDescription.text = getPhotoLengthDescription(orderItem.photosCount)
                // Fewer than three photos shows a warning icon
                itemBinding.icon.setImageResource(if (orderItem.photosCount < 3) R.drawable.ic_warning else R.drawable.ic_check_green)
                itemBinding.content.visibility = View.VISIBLE
                itemBinding.progressBar.visibility = View.GONE
                itemBinding.executePendingBindings()
            }
        }

        /**
         * Picks the text by count: 0 gives the no-photos string and 1 the singular string, while 4
         * passes "4" into the plural format. If there is no context, the result is "".
         */
        private fun getPhotoLengthDescription(photosCount: Int): String = when (photosCount) {
            0 -> TaskerApp.context()?.getString(R.string.furniture_items_photos_list_item_no_photos) ?: ""
            1 -> TaskerApp.context()?.getString(R.string.furniture_items_photos_list_item_photos) ?: ""
            else -> TaskerApp.context()?.getString(R.string.furniture_items_photos_list_item_photos_pluralize, photosCount.toString()) ?: ""
        }

    }

}
