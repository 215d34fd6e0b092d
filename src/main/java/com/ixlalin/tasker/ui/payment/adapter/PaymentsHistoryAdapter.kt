/*
 * Adapter for the nested history list. Every position uses one view type, inflated as
 * PaymentHistoryItemBinding. Each position binds items[position] to a
 * PaymentHistoryItemViewHolder, which forwards clicks to the shared listener.
 */
package com.ixlalin.tasker.ui.payment.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.ixlalin.tasker.data.model.PaymentHistoryItem
import com.ixlalin.tasker.databinding.PaymentHistoryItemBinding

class PaymentsHistoryAdapter constructor(
    val items: List<PaymentHistoryItem>,
    val listener: PaymentAdapterListener
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun getItemCount(): Int = items.count()

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // onCreateViewHolder builds only PaymentHistoryItemViewHolder, so this branch always
        // matches.
        when (holder) {
            is PaymentHistoryItemViewHolder -> holder.bind(items[position])
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        // viewType is ignored because every row uses the same layout. attachToRoot is false
        // because RecyclerView attaches the view itself.
        return PaymentHistoryItemViewHolder(
            PaymentHistoryItemBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            ),
            listener
        )
    }
}
