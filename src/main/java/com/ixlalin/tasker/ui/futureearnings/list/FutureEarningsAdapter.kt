/*
 * Adapts a fixed list of payments to the RecyclerView. Each row is inflated from
 * FutureEarningsItemBinding, wrapped in a FutureEarningsViewHolder, and bound to the payment at
 * its position together with the activity's click callback. The adapter offers no way to change
 * the list, so new data needs a new adapter.
 */
package com.ixlalin.tasker.ui.futureearnings.list

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.ixlalin.tasker.data.model.FuturePayment
import com.ixlalin.tasker.databinding.FutureEarningsItemBinding

class FutureEarningsAdapter(
    private val futurePayments: List<FuturePayment>,
    private val onClickItemListener: (FuturePayment) -> Unit
) : RecyclerView.Adapter<FutureEarningsViewHolder>() {

    /**
     * attachToRoot is false because RecyclerView attaches the item view itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        FutureEarningsViewHolder(
            binding = FutureEarningsItemBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            // The binding's first pass (no uiModel) runs now, before the holder sets the texts.
            ).apply { executePendingBindings() }
        )

    /**
     * An empty payment list yields zero rows and no holders.
     */
    override fun getItemCount() = futurePayments.size

    override fun onBindViewHolder(holder: FutureEarningsViewHolder, position: Int) {
        holder.bind(futurePayments[position], onClickItemListener)
    }
}
