/*
 * Binds one bonus item into its card: the title text, the image loaded through the load extension
 * with the root's context, and the optional description.
 */
package com.ixlalin.tasker.ui.job_offer.offer.preferential.bonuscarrousel

import android.view.View
import androidx.recyclerview.widget.RecyclerView

import com.ixlalin.tasker.databinding.ItemPreferentialBonusWidgetBinding
import com.ixlalin.tasker.domain.model.PreferentialBonusItem
import com.ixlalin.tasker.util.extension.load
import com.ixlalin.tasker.util.extension.visible

class BonusPreferentialViewHolder(
    private val itemBinding: ItemPreferentialBonusWidgetBinding
) : RecyclerView.ViewHolder(itemBinding.root) {

    fun bind(
        model: PreferentialBonusItem
    ) {
        itemBinding.run {
            // The description view is only filled when a description exists; otherwise it
            // is hidden.
            textViewTitle.setText(model.title)

            model.description?.let {
                textViewDescription.setText(it)

                textViewDescription.visible()
            }
            // Setting GONE explicitly for the null case is needed because a recycled holder could
            // otherwise still show the previous item's description.
            if (model.description == null) textViewDescription.visibility = View.GONE

            imageView.load(root.context, model.image)
        }
    }

}
