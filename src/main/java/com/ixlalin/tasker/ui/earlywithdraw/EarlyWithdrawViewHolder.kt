/*
 * Fills one list row from an Entry: it formats the amount as currency, shows the entry type in
 * Portuguese next to the description, and colors the amount by entry type.
 */
package com.ixlalin.tasker.ui.earlywithdraw

import android.content.Context
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.ixlalin.tasker.R
import com.ixlalin.tasker.data.local.Entry
import com.ixlalin.tasker.databinding.EntryListItemBinding
import com.ixlalin.tasker.util.helper.FormatHelper

class EarlyWithdrawViewHolder(val binding: EntryListItemBinding) : RecyclerView.ViewHolder(binding.root) {

    /**
     * Keys must match Entry.type exactly, and any other type falls back to charcoal_dark when the
     * amount is colored.
     */
    val color: Map<String, Int> = hashMapOf(
        "debit" to R.color.red_main,
        "credit" to R.color.charcoal_dark,
    )

    private val translation: Map<String, String> = hashMapOf(
        "debit" to "Débito",
        "credit" to "Crédito",
    )

    val context: Context = binding.root.context

    fun bind(entry: Entry){
        binding.apply {
            // Only the type "credit" is formatted as positive, while debit and any unknown type
            // are formatted as not positive; a null amount is passed on as null.
            entryAmount.text = FormatHelper.doubleToDoubleCurrencyWithSymbol(
                value = entry.amount?.toDouble(),
                positive = (entry.type == "credit")
            )

            // An unknown type has no translation, so the detail text is set to null.
            entryDetail.text = translation[entry.type]
            entryDescription.text = entry.description
            entryAmount.setTextColor(context.let {
                ContextCompat.getColor(it,
                    color[entry.type] ?: R.color.charcoal_dark);
            })
        }
    }
}
