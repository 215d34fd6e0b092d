/*
 * Feeds a RecyclerView from a list of payment items using two row layouts. getItemViewType turns
 * each item's type into an enum ordinal, and onCreateViewHolder maps that ordinal to a layout:
 * HISTORY gets the history-list layout and every other ordinal gets the generic item layout.
 * onBindViewHolder then picks the binding path by the holder's class rather than by the view type.
 * The same listener is handed to every holder it creates.
 */
package com.ixlalin.tasker.ui.payment.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.ixlalin.tasker.data.model.PaymentHistory
import com.ixlalin.tasker.data.model.PaymentItem
import com.ixlalin.tasker.data.model.PaymentItemType
import com.ixlalin.tasker.databinding.PaymentHistoryListBinding
import com.ixlalin.tasker.databinding.PaymentItemBinding

class PaymentsItemsAdapter(
    val items: List<PaymentItem>,
    val listener: PaymentAdapterListener
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun getItemCount(): Int {
        return items.size
    }

    /**
     * The when has no else branch, so adding a PaymentItemType constant stops compilation until it
     * is mapped here.
     */
    override fun getItemViewType(position: Int): Int {
        return when (items[position].type) {
            PaymentItemType.EARLY_WITHDRAW -> PaymentItemType.EARLY_WITHDRAW.ordinal
            PaymentItemType.PAYMENT -> PaymentItemType.PAYMENT.ordinal
            PaymentItemType.DEAL -> PaymentItemType.DEAL.ordinal
            // HOW_IT_WORKS_PAYMENT shares PAYMENT's view type, so their holders are recycled
            // between each other; bind still receives the item's real type.
            PaymentItemType.HOW_IT_WORKS_PAYMENT -> PaymentItemType.PAYMENT.ordinal
            PaymentItemType.HISTORY -> PaymentItemType.HISTORY.ordinal
            
            PaymentItemType.FUTURE_EARNINGS -> PaymentItemType.FUTURE_EARNINGS.ordinal


        }
    }

    // Hago el binder segun el tipo de dato que debe pintar
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is PaymentItemViewHolder) {
            holder.bind(items[position], items[position].type)
        } else if (holder is PaymentHistoryListViewHolder) {
            // The cast requires every HISTORY-typed item to be a PaymentHistory instance; any
            // other class throws ClassCastException here.
            holder.bind(items[position] as PaymentHistory)
        }
    }

    // En el create creo el binding y la view holder dependendiendo del viewType
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Only HISTORY has its own layout; the EARLY_WITHDRAW, PAYMENT, DEAL and FUTURE_EARNINGS
        // ordinals all reach the else branch.
        return if (viewType == PaymentItemType.HISTORY.ordinal) {
            val binding = PaymentHistoryListBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
            PaymentHistoryListViewHolder(binding, listener)
        } else {
            val binding =
                PaymentItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            PaymentItemViewHolder(binding, listener)
        }
    }
}
