/*
 * Holds a data-bound row and binds it by setting the layout's presenter variable; the layout draws
 * itself from that presenter.
 */
package com.ixlalin.tasker.ui.job_offer

import androidx.recyclerview.widget.RecyclerView

import com.ixlalin.tasker.data.decorator.OrderItemPresenter
import com.ixlalin.tasker.databinding.PlainViewHolderBinding

class OrderItemViewHolder(val view: PlainViewHolderBinding) : RecyclerView.ViewHolder(view.root) {
    fun bind(presenter: OrderItemPresenter) {
        view.presenter = presenter
    }
}
