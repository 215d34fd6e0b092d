/*
 * Fills one deal row with the deal's amount as currency, its description, its creation date and a
 * fixed accent colour.
 */
package com.ixlalin.tasker.ui.deal

import android.content.Context
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.ixlalin.tasker.R
import com.ixlalin.tasker.data.local.Deal
import com.ixlalin.tasker.databinding.DealsListItemBinding
import com.ixlalin.tasker.util.helper.FormatHelper
import java.text.SimpleDateFormat
import java.util.Locale

class DealViewHolder(val binding: DealsListItemBinding): RecyclerView.ViewHolder(binding.root) {
	val context: Context = binding.root.context

	fun bind(deal: Deal) {
		with(binding) {
			amount.text =  FormatHelper.doubleToDoubleCurrencyWithSymbol(deal.amount.toDouble(), false)
			description.text = deal.description
			// A new formatter is built on each bind, giving day/month/year in the device's default
			// locale.
			val dateFormat = SimpleDateFormat("dd/MM/yyyy", Locale.getDefault())
			val createdAtAsText = dateFormat.format(deal.createdAt)
			// The formatted date is substituted into the deals_created_at string resource.
			detail.text = String.format(context.getString(R.string.deals_created_at), createdAtAsText)
			// Recycled rows get the colour set again on each bind, so every row shows the same
			// amount colour.
			amount.setTextColor(ContextCompat.getColor(context, R.color.ixlalin_orange))
		}
	}
}
