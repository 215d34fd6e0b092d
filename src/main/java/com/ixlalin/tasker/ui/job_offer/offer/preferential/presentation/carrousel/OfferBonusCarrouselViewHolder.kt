/*
 * Binds a horizontal carousel of bonus tips with a row of indicator dots under it. bind picks the
 * title from the offer's status and wires the inner OfferBonusAdapter to a horizontal
 * LinearLayoutManager. It adds a right margin after the last card, builds one dot per item and
 * then installs a scroll listener. Both setupDots and that listener go through dotSelected, which
 * resets every dot before marking the one at the given index, so the first dot starts highlighted.
 */
package com.ixlalin.tasker.ui.job_offer.offer.preferential.presentation.carrousel

import android.graphics.Rect
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.ixlalin.tasker.R
import com.ixlalin.tasker.data.local.Offer
import com.ixlalin.tasker.databinding.ItemOfferBonusCarrouselWidgetBinding
import com.ixlalin.tasker.domain.model.OfferBonusTipsItem
import com.ixlalin.tasker.ui.job_offer.offer.preferential.presentation.OfferBonusAdapter
import com.ixlalin.tasker.util.extension.visible
import com.ixlalin.tasker.util.extension.offer.isFavorite
import com.ixlalin.tasker.util.extension.offer.isPreferential
import com.ixlalin.tasker.util.extension.offer.isPreferentialMatch

class OfferBonusCarrouselViewHolder(
    private val binding: ItemOfferBonusCarrouselWidgetBinding,
) : RecyclerView.ViewHolder(binding.root) {
    /**
     * Only the last card, at adapter position listSize - 1, gets a right inset of margin_16; with
     * 3 items only position 2 gets it and the others keep zero offsets.
     */
    inner class ItemMarginDecoration(
        private val listSize: Int,
    ) : RecyclerView.ItemDecoration() {
        override fun getItemOffsets(
            outRect: Rect,
            view: View,
            parent: RecyclerView,
            state: RecyclerView.State,
        ) {
            val position = parent.getChildAdapterPosition(view)
            if (position == listSize - 1) {
                outRect.right =
                    view.context.resources
                        .getDimension(R.dimen.margin_16)
                        .toInt()
            }
        }
    }

    fun bind(
        list: List<OfferBonusTipsItem>,
        offer: Offer,
    ) = with(binding) {
        val carrouselAdapter = OfferBonusAdapter(list)
        // Favorite is checked after preferential, so an offer matching both shows the favorite
        // title; if neither matches, the title text is left as it was.
        if (offer.isPreferential() || offer.isPreferentialMatch()) {
            textViewTitle.text = root.context.getString(R.string.benefits_for_preferential_tasker)
        }
        if (offer.isFavorite()) {
            textViewTitle.text = root.context.getString(R.string.benefits_for_favorite_tasker)
        }
        val linearLayout =
            LinearLayoutManager(
                root.context,
                LinearLayoutManager.HORIZONTAL,
                false,
            )
        carrousel.apply {
            layoutManager = linearLayout
            adapter = carrouselAdapter
            addItemDecoration(
                ItemMarginDecoration(list.size),
            )
        }
        setupDots(
            this,
            list.size,
        )
        setupOnScroll(
            this,
            linearLayout,
        )
    }

    private fun setupOnScroll(
        binding: ItemOfferBonusCarrouselWidgetBinding,
        linearLayout: LinearLayoutManager,
    ) {
        // Clearing first keeps a holder that is bound again from stacking listeners from earlier
        // binds, which would scroll and update the dots more than once per event.
        binding.carrousel.clearOnScrollListeners()
        binding.carrousel.addOnScrollListener(
            object : RecyclerView.OnScrollListener() {
                override fun onScrolled(
                    recyclerView: RecyclerView,
                    dx: Int,
                    dy: Int,
                ) {
                    super.onScrolled(recyclerView, dx, dy)

                    // This is -1 when no card is fully on screen, such as mid-swipe between two
                    // partly visible cards, and that case is skipped.
                    val item =
                        linearLayout.findFirstCompletelyVisibleItemPosition()

                    if (item > -1) {
                        // Each scroll callback smooth-scrolls to the first fully visible card and
                        // highlights the matching dot.
                        linearLayout.smoothScrollToPosition(recyclerView, null, item)
                        dotSelected(binding, item)
                    }
                }
            },
        )
    }

    private fun setupDots(
        binding: ItemOfferBonusCarrouselWidgetBinding,
        size: Int,
    ) {
        val layoutTabs = binding.tabLayoutDots
        layoutTabs.visible()
        for (index in 0 until size) {
            val imageView = ImageView(binding.root.context)
            imageView.setImageResource(R.drawable.shape_tab_default_dot)
            val layoutParams =
                LinearLayout.LayoutParams(
                    WIDTH_SIZE,
                    HEIGHT_SIZE,
                )
            layoutParams.setMargins(
                MARK_MARGIN,
                MARGIN_0,
                MARK_MARGIN,
                MARGIN_0,
            )
            imageView.layoutParams = layoutParams

            // Dots are only added while the row holds fewer than size children, so binding again
            // with the same list adds none; with size 3, a second bind leaves the row at 3 dots.
            if (layoutTabs.childCount < size) {
                binding.tabLayoutDots.addView(imageView)
            }
        }
        dotSelected(binding, 0)
    }

    internal fun dotSelected(
        binding: ItemOfferBonusCarrouselWidgetBinding,
        index: Int,
    ) {
        var i = index
        // Indices outside 0 until childCount are ignored, so a missing dot is never cast or
        // recolored.
        if (i >= binding.tabLayoutDots.childCount || i < 0) return

        // Reset every dot before highlighting the selected one
        i = binding.tabLayoutDots.childCount
        // Counting down from childCount makes dotNotSelected receive childCount - 1 down to -1,
        // and its guard skips the final -1.
        while (i >= 0) {
            dotNotSelected(binding, i - 1)
            i--
        }

        val imageView = binding.tabLayoutDots.getChildAt(index) as ImageView
        imageView.setImageResource(R.drawable.shape_tab_selected_dot)
    }

    private fun dotNotSelected(
        binding: ItemOfferBonusCarrouselWidgetBinding,
        index: Int,
    ) {
        if (index > -1) {
            val imageView = binding.tabLayoutDots.getChildAt(index) as ImageView
            imageView.setImageResource(R.drawable.shape_tab_default_dot)
        }
    }

    companion object {
        const val HEIGHT_SIZE = 24
        const val WIDTH_SIZE = 24
        const val MARK_MARGIN = 12
        const val MARGIN_0 = 0
    }
}
