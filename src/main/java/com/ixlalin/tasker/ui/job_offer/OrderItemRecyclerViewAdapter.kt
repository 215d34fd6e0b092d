/*
 * Shows a fixed list of order items. It creates each view holder from the plain view holder layout
 * and binds every row to a new presenter built from the item and the adapter's context.
 */
package com.ixlalin.tasker.ui.job_offer

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView

import com.ixlalin.tasker.R
import com.ixlalin.tasker.data.decorator.OrderItemPresenter
import com.ixlalin.tasker.data.local.OrderItem
import com.ixlalin.tasker.databinding.PlainViewHolderBinding

class OrderItemRecyclerViewAdapter(
    val context: Context,
    val orderItems: List<OrderItem>) : RecyclerView.Adapter<OrderItemViewHolder>() {

    override fun getItemCount(): Int = orderItems.size

    override fun onBindViewHolder(holder: OrderItemViewHolder, position: Int) {
        val item = orderItems[position]
        // A fresh presenter is made on every bind, so rebinding a recycled holder replaces the
        // previous row's data.
        holder.bind(OrderItemPresenter(context, item))
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): OrderItemViewHolder {
        val binding = DataBindingUtil.inflate<PlainViewHolderBinding>(
            LayoutInflater.from(parent.context),
            R.layout.plain_view_holder,
            parent,
            false
        )

        return OrderItemViewHolder(binding)
    }

}
