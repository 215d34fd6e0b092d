package com.ixlalin.tasker.ui.job_offer.offer.preferential.presentation

import android.view.View
import androidx.recyclerview.widget.RecyclerView

import com.ixlalin.tasker.databinding.ItemOfferBonusWidgetBinding
import com.ixlalin.tasker.domain.model.OfferBonusTipsItem
import com.ixlalin.tasker.util.extension.load
import com.ixlalin.tasker.util.extension.visible

class OfferBonusTipsViewHolder(private val itemBinding: ItemOfferBonusWidgetBinding) :
    RecyclerView.ViewHolder(itemBinding.root) {

    /**
     * Title, description and image are resource ids. The tag is made visible only for isNew items,
     * and bind hides it for other items.
     */
    fun bind(model: OfferBonusTipsItem) {
        itemBinding.textViewTitle.setText(model.title)
        itemBinding.textViewDescription.setText(model.description)
        itemBinding.image.load(itemBinding.root.context, model.image)
        if (model.isNew) {
            itemBinding.tag.visible()
        } else {
            itemBinding.tag.visibility = View.GONE
        }
    }

}
