/*
 * Fills one ItemOfferPreferentialWidgetBinding row from an OfferPreferentialItem. Title and
 * description are set from their string ids, and the image is loaded from its drawable id through
 * the load extension. The tag is handled on each bind, whether the item is new or not, so a
 * recycled row does not keep the previous item's tag.
 */
package com.ixlalin.tasker.ui.job_offer.offer.preferential.presentation

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.ixlalin.tasker.databinding.ItemOfferPreferentialWidgetBinding
import com.ixlalin.tasker.domain.model.OfferPreferentialItem
import com.ixlalin.tasker.util.extension.load
import com.ixlalin.tasker.util.extension.visible

class OfferPreferentialViewHolder(private val itemBinding: ItemOfferPreferentialWidgetBinding) : RecyclerView.ViewHolder(itemBinding.root) {

    fun bind(model: OfferPreferentialItem) {
        itemBinding.textViewTitle.setText(model.title)
        itemBinding.textViewDescription.setText(model.description)

        itemBinding.image.load(itemBinding.root.context, model.image)

        // The tag is shown when isNew is true and hidden otherwise.
        if (model.isNew) {
            itemBinding.tag.visible()
        } else {
            itemBinding.tag.visibility = View.GONE
        }
    }
}
