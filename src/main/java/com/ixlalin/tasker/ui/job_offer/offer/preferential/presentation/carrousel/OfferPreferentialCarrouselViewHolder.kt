/*
 * Builds a horizontal carrousel of offer items inside one row and keeps a row of dot indicators in
 * step with scrolling. bind puts a horizontal LinearLayoutManager and an OfferPreferentialAdapter
 * on the inner RecyclerView, adds a decoration that pads the last item, then creates one dot per
 * item and attaches a scroll listener. On each scroll event, the first completely visible position
 * is smooth-scrolled to and its dot is marked selected while the others are reset. The selection
 * state lives only in the drawables of the tabLayoutDots children.
 */
package com.ixlalin.tasker.ui.job_offer.offer.preferential.presentation.carrousel

import android.graphics.Rect
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ixlalin.tasker.R
import com.ixlalin.tasker.databinding.ItemOfferPreferentialCarrouselWidgetBinding
import com.ixlalin.tasker.domain.model.OfferPreferentialItem
import com.ixlalin.tasker.ui.job_offer.offer.preferential.presentation.OfferPreferentialAdapter
import com.ixlalin.tasker.util.extension.visible

class OfferPreferentialCarrouselViewHolder(
    private val itemBinding: ItemOfferPreferentialCarrouselWidgetBinding
) : RecyclerView.ViewHolder(itemBinding.root) {

    /**
     * These sizes go straight into LinearLayout.LayoutParams and setMargins, so they are raw
     * pixels, not dp.
     */
    companion object {
        const val WIDTH_SIZE = 24
        const val HEIGHT_SIZE = 24
        const val MARK_MARGIN = 12
        const val MARGIN_0 = 0
    }


    fun bind(list: List<OfferPreferentialItem>) {
        val adapter =
            OfferPreferentialAdapter(list)
        val linearLayout =
            LinearLayoutManager(itemBinding.root.context, RecyclerView.HORIZONTAL, false)

        itemBinding.carrousel.apply {
            layoutManager = linearLayout
            this.adapter = adapter
            addItemDecoration(ItemMarginDecoration(list.size))
        }

        setupDots(itemBinding, list.size)
        setupOnScroll(itemBinding, linearLayout)
    }


    /**
     * listSize is captured at bind time, so only the item whose adapter position equals listSize -
     * 1 gets padding. With 3 items, that is position 2.
     */
    inner class ItemMarginDecoration(private val listSize: Int) :
        RecyclerView.ItemDecoration() {

        override fun getItemOffsets(
            outRect: Rect,
            view: View,
            parent: RecyclerView,
            state: RecyclerView.State
        ) {
            // Extra right margin only after the last item
            if (parent.getChildAdapterPosition(view) == listSize - 1) {
                // The margin_16 dimension is resolved to pixels and truncated by toInt. Other
                // items keep whatever offsets the Rect already holds.
                val margin =
                    view.context.resources.getDimension(R.dimen.margin_16).toInt()
                outRect.right = margin
            }
        }
    }

    private fun setupOnScroll(
        binding: ItemOfferPreferentialCarrouselWidgetBinding,
        linearLayout: LinearLayoutManager
    ) {
        // Clearing first drops listeners from an earlier bind of this recycled holder, so only the
        // current layout manager drives the dots.
        binding.carrousel.clearOnScrollListeners()
        binding.carrousel.addOnScrollListener(object : RecyclerView.OnScrollListener() {

            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // This returns -1 when no item is fully on screen, as mid-swipe between two items,
                // so the check below skips those frames.
                val position = linearLayout.findFirstCompletelyVisibleItemPosition()
                if (position > -1) {
                    linearLayout.smoothScrollToPosition(recyclerView, null, position)
                    dotSelected(binding, position)
                }
            }
        })
    }

    private fun setupDots(binding: ItemOfferPreferentialCarrouselWidgetBinding, size: Int) {
        binding.tabLayoutDots.visible()

        // A new ImageView is built on every pass but added only while the child count is below
        // size. Rebinding with 3 items and 3 existing dots therefore adds none.
        for (i in 0 until size) {
            val imageView = ImageView(binding.root.context)
            imageView.setImageResource(R.drawable.shape_tab_default_dot)
            val params = LinearLayout.LayoutParams(WIDTH_SIZE, HEIGHT_SIZE)
            params.setMargins(MARK_MARGIN, MARGIN_0, MARK_MARGIN, MARGIN_0)
            imageView.layoutParams = params

            if(binding.tabLayoutDots.childCount < size){
                binding.tabLayoutDots.addView(imageView)
            }
        }

        // The first dot starts selected, matching the carrousel's initial position.
        dotSelected(binding, 0)
    }

    /**
     * Out-of-range indices are ignored. The loop runs from childCount down to 0 and passes it - 1,
     * so with 3 dots it resets 2, 1, 0 and then -1, which dotNotSelected skips.
     */
    internal fun dotSelected(binding: ItemOfferPreferentialCarrouselWidgetBinding, index: Int) {
        if ((index < binding.tabLayoutDots.childCount) && index >= 0) {
            (binding.tabLayoutDots.childCount downTo 0).forEach {
                dotNotSelected(binding, it - 1)
            }

            // The cast relies on every child being an ImageView, as setupDots adds.
            val imageView = binding.tabLayoutDots.getChildAt(index) as ImageView
            imageView.setImageResource(R.drawable.shape_tab_selected_dot)
        }
    }

    private fun dotNotSelected(binding: ItemOfferPreferentialCarrouselWidgetBinding, index: Int) {
        if (index > -1) {
            val imageView = binding.tabLayoutDots.getChildAt(index) as ImageView
            imageView.setImageResource(R.drawable.shape_tab_default_dot)
        }
    }
}
