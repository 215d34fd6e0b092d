/*
 * Holds one header row of a RecyclerView list and writes the given text into its header view on
 * bind.
 */
package com.ixlalin.tasker.ui.home

import androidx.recyclerview.widget.RecyclerView
import com.ixlalin.tasker.databinding.HeaderListItemBinding

class HeaderViewHolder(
    val viewBinding: HeaderListItemBinding
) : RecyclerView.ViewHolder(viewBinding.root) {

    fun bind(headerText: String) {
        viewBinding.headerTextView.text = headerText
    }

}
