/*
 * Binds one payment history entry to a row: its date is formatted into the title, its value goes
 * in the subtitle, an optional status tag is shown, and a click hands the entry to
 * historyPaymentListener.
 */
package com.ixlalin.tasker.ui.payment.adapter

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.ixlalin.tasker.data.model.PaymentHistoryItem
import com.ixlalin.tasker.databinding.PaymentHistoryItemBinding
import com.ixlalin.tasker.util.extension.gone
import com.ixlalin.tasker.util.extension.setTextResources

class PaymentHistoryItemViewHolder(
    val binding: PaymentHistoryItemBinding,
    val listener: PaymentAdapterListener
) : RecyclerView.ViewHolder(binding.root) {

    /**
     * Captured once at construction, before bind overwrites the title, so a recycled holder still
     * formats from the layout's text and not from the previous date.
     */
    private val titleTemplate = binding.textViewTitle.text.toString()

    fun bind(paymentHistory: PaymentHistoryItem) {
        binding.apply {
            // The title's initial text is used as the format template for the date
            textViewTitle.text = String.format(titleTemplate, paymentHistory.date)
            textViewSubtitle.text = paymentHistory.value
            // Visibility is set back explicitly because a recycled holder may have had gone()
            // called on its tag for an earlier entry with no status.
            if (paymentHistory.status != null) {
                paymentStatusTag.visibility = View.VISIBLE
                paymentStatusTag.setTextResources(paymentHistory.status.resStr)
                paymentStatusTag.setBackgroundResource(paymentHistory.status.resId)
            } else
                paymentStatusTag.gone()
            root.setOnClickListener {
                listener.historyPaymentListener(paymentHistory)
            }
        }
    }
}
