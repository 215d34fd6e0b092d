/*
 * Shows the history entries as a nested list inside one payment row, building a new
 * PaymentsHistoryAdapter on each bind and passing it the shared listener.
 */
package com.ixlalin.tasker.ui.payment.adapter

import androidx.recyclerview.widget.RecyclerView
import com.ixlalin.tasker.data.model.PaymentHistory
import com.ixlalin.tasker.databinding.PaymentHistoryListBinding

class PaymentHistoryListViewHolder(
    val binding: PaymentHistoryListBinding,
    val listener: PaymentAdapterListener
) : RecyclerView.ViewHolder(binding.root) {

    fun bind(paymentHistory: PaymentHistory) {
        binding.apply {
            recycler.adapter = PaymentsHistoryAdapter(paymentHistory.value, listener)
        }
    }
}
