/*
 * Binds one Entry into a list row. The amount is formatted with a flag that is true only for
 * "credit". The type string picks both the label and the amount color, and the description is
 * copied unchanged.
 */
package com.ixlalin.tasker.ui.paymentdetail

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.ixlalin.tasker.R
import com.ixlalin.tasker.data.local.Entry
import com.ixlalin.tasker.databinding.EntryListItemBinding
import com.ixlalin.tasker.util.helper.FormatHelper

class EntryViewHolder(val binding: EntryListItemBinding) : RecyclerView.ViewHolder(binding.root) {
    val color = hashMapOf(
        "debit" to R.color.red_main,
        "credit" to R.color.charcoal_dark,
    )

    val translation = hashMapOf(
        "debit" to "Débito",
        "credit" to "Crédito",
    )

    val context = binding.root.context

    fun bind(entry: Entry) {
        binding.entryAmount.text = FormatHelper.doubleToDoubleCurrencyWithSymbol(
            entry.amount?.toDouble(),
            entry.type == "credit"
        )

        binding.entryDetail.text = translation[entry.type]
        binding.entryDescription.text = entry.description
        // A type other than "debit" or "credit" falls back to charcoal_dark, and its label lookup
        // above yields null.
        binding.entryAmount.setTextColor(ContextCompat.getColor(context, color[entry.type] ?: R.color.charcoal_dark))
    }
}
