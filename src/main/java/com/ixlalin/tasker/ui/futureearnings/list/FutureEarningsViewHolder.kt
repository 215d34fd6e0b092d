/*
 * Fills one row from a payment: the payout date is parsed as yyyy-MM-dd and reformatted, the job
 * count is inserted into the count_services text, and the weekly payout is shown as currency.
 * Tapping the row hands the payment to the callback.
 */
package com.ixlalin.tasker.ui.futureearnings.list

import androidx.recyclerview.widget.RecyclerView
import com.ixlalin.tasker.R
import com.ixlalin.tasker.data.model.FuturePayment
import com.ixlalin.tasker.databinding.FutureEarningsItemBinding
import com.ixlalin.tasker.util.helper.FormatHelper
import java.text.SimpleDateFormat

class FutureEarningsViewHolder(
    private val binding: FutureEarningsItemBinding
) : RecyclerView.ViewHolder(binding.root) {

    fun bind(payment: FuturePayment, onClickItemListener: (FuturePayment) -> Unit) {
        // parse throws ParseException when payoutDate does not match yyyy-MM-dd, and the pattern
        // uses the device's default locale.
        binding.textViewDate.text =
            FormatHelper.dateToString(SimpleDateFormat("yyyy-MM-dd").parse(payment.payoutDate))
        binding.textViewCountService.text =
            String.format(binding.root.context.getString(R.string.count_services), payment.jobCount)
        binding.textViewAmount.text = FormatHelper.doubleToDoubleCurrency(payment.weekPayout)

        // The listener is set again on every bind, so a recycled row reports its current payment,
        // not the one it showed before.
        binding.root.setOnClickListener {
            onClickItemListener.invoke(payment)
        }
    }
}
