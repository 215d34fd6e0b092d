package com.ixlalin.tasker.ui.job_offer.offer.preferential.bonuscarrousel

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
            // The description view is only touched when a description exists; otherwise its
            // visibility is left as the layout or an earlier bind set it.
            textViewTitle.setText(model.title)

            model.description?.let {
                textViewDescription.setText(it)

                textViewDescription.visible()
            }

            imageView.load(root.context, model.image)
        }
    }

}
