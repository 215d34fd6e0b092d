/*
 * Renders one non-history row of the payment list. bind picks a bindView overload by
 * PaymentItemType and casts the item to the matching model class. Each overload sets the icon,
 * title and subtitle, and a click handler that calls the matching PaymentAdapterListener lambda.
 * The type and the item's class must agree: DEAL paired with an AmountReceivable, for example,
 * throws ClassCastException at the cast.
 */
package com.ixlalin.tasker.ui.payment.adapter

import androidx.recyclerview.widget.RecyclerView
import com.ixlalin.tasker.R
import com.ixlalin.tasker.data.model.AmountDiscount
import com.ixlalin.tasker.data.model.AmountReceivable
import com.ixlalin.tasker.data.model.EarlyWithdraw
import com.ixlalin.tasker.data.model.FutureEarnings
import com.ixlalin.tasker.data.model.PaymentItem
import com.ixlalin.tasker.data.model.PaymentItemType
import com.ixlalin.tasker.data.model.UnavailableMotives
import com.ixlalin.tasker.databinding.PaymentItemBinding
import com.ixlalin.tasker.util.extension.load
import com.ixlalin.tasker.util.extension.setTextResources
import com.ixlalin.tasker.util.extension.visible

class PaymentItemViewHolder(
    val binding: PaymentItemBinding,
    val listener: PaymentAdapterListener
) : RecyclerView.ViewHolder(binding.root) {

    fun bind(paymentItem: PaymentItem, type: PaymentItemType) {
        binding.apply {
            when (type) {
                // The casts are unchecked against the type, so the caller must pass the item whose
                // class belongs to that type.
                PaymentItemType.PAYMENT -> bindView(this, paymentItem as AmountReceivable)
                PaymentItemType.DEAL -> bindView(this, paymentItem as AmountDiscount)
                // paymentItem is ignored here; both texts come from string resources.
                PaymentItemType.HOW_IT_WORKS_PAYMENT -> bindView(this)
                PaymentItemType.EARLY_WITHDRAW -> bindView(this, paymentItem as EarlyWithdraw)
                PaymentItemType.FUTURE_EARNINGS -> bindView(this, paymentItem as FutureEarnings)
                // HISTORY items get a PaymentHistoryListViewHolder, never this holder.
                PaymentItemType.HISTORY -> Unit
            }
        }
    }

    private fun bindView(binding: PaymentItemBinding, amountReceivable: AmountReceivable) {
        binding.apply {
            // Each bind replaces the click listener, so the lambda always captures the item bound
            // last, not one from an earlier use of the holder.
            image.load(root.context, R.drawable.ic_cash_multiple)
            textViewTitle.setTextResources(R.string.payment_amount_receivable_title)
            textViewSubtitle.text = amountReceivable.amount
            root.setOnClickListener {
                // paymentEntryId may be null and is passed on unchanged.
                listener.amountReceivableListener(amountReceivable.paymentEntryId)
            }
        }
    }


    private fun bindView(binding: PaymentItemBinding, discount: AmountDiscount) {
        binding.apply {
            image.load(root.context, R.drawable.ic_cash_minus)
            textViewTitle.setTextResources(R.string.payment_amount_discount_title)
            textViewSubtitle.text = discount.amount
            root.setOnClickListener {
                // No item data is passed; the callback takes no arguments.
                listener.amountDiscountListener()
            }
        }
    }

    private fun bindView(binding: PaymentItemBinding) {
        binding.apply {
            image.load(root.context, R.drawable.ic_information_outline)
            textViewTitle.setTextResources(R.string.how_it_work_payment_title)
            textViewSubtitle.setTextResources(R.string.how_it_work_payment_subtitle)
            root.setOnClickListener {
                listener.howItWorksPaymentListener()
            }
        }
    }

    private fun bindView(binding: PaymentItemBinding, earlyWithdraw: EarlyWithdraw) {
        binding.apply {
            image.load(root.context, R.drawable.ic_transfer)
            textViewTitle.setTextResources(R.string.early_withdraw)

            // Only UnavailableMotives.NOTHING shows the amount; any other motive shows the
            // unavailable string. The click still passes the whole EarlyWithdraw either way.
            if (earlyWithdraw.unavailableMotives == UnavailableMotives.NOTHING)
                textViewSubtitle.text = earlyWithdraw.amount
            else
                textViewSubtitle.setTextResources(R.string.unavailable)

            root.setOnClickListener {
                listener.earlyWithdrawPaymentListener(earlyWithdraw)
            }
        }
    }

    private fun bindView(binding: PaymentItemBinding, futureEarnings: FutureEarnings) {
        binding.apply {
            image.load(root.context, R.drawable.ic_trending_up)
            textViewTitle.setTextResources(R.string.future_earnings)
            textViewSubtitle.text = futureEarnings.amount
            // Only this overload calls visible() on tag and labels it with new_text.
            tag.visible()
            tag.setTextResources(R.string.new_text)
            root.setOnClickListener {
                listener.futureEarningsPaymentListener(futureEarnings)
            }
        }
    }
}
