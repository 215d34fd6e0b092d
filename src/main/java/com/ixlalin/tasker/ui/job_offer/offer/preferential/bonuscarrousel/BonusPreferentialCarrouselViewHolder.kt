/*
 * Renders a horizontal, snapping carousel of bonus items with a row of dot indicators under it.
 * bind puts a BonusPreferentialAdapter and a horizontal LinearLayoutManager on the inner
 * RecyclerView and attaches the snap helper. It then builds one dot per item, selects the first
 * dot and registers a scroll listener. On each scroll, the listener finds the first visible item
 * that has more than 5% of its width inside the carousel and passes its position to dotSelected.
 * The listener is kept in a field so that a later bind removes it before adding a new one.
 */
package com.ixlalin.tasker.ui.job_offer.offer.preferential.bonuscarrousel

import android.graphics.Rect
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSnapHelper
import androidx.recyclerview.widget.RecyclerView

import com.ixlalin.tasker.R
import com.ixlalin.tasker.databinding.ItemPreferentialBonusCarrouselWidgetBinding
import com.ixlalin.tasker.domain.model.PreferentialBonusItem
import com.ixlalin.tasker.util.extension.visible

import kotlin.math.max

class BonusPreferentialCarrouselViewHolder(
    private val itemBinding: ItemPreferentialBonusCarrouselWidgetBinding
): RecyclerView.ViewHolder(itemBinding.root) {

    /**
     * A single instance per holder, attached to the carousel on every bind, so the carousel
     * settles on whole items after a fling.
     */
    private val snapHelper = LinearSnapHelper()

    /**
     * Holds the listener added by the most recent bind so the next bind can remove it. It is null
     * until the first bind.
     */
    private var scrollListener: RecyclerView.OnScrollListener? = null

    companion object {
        /**
         * These sizes and margins go straight into LinearLayout.LayoutParams and setMargins, so
         * they are raw pixels, not dp.
         */
        const val WIDTH_SIZE = 42
        const val HEIGHT_SIZE = 12

        const val MARK_MARGIN = 12
        const val MARGIN_0 = 0
    }

    fun bind(
        list: List<PreferentialBonusItem>
    ) {
        itemBinding.run {
            val bonusCarrouselAdapter = BonusPreferentialAdapter(list)

            val layoutManager = LinearLayoutManager(
                root.context,
                RecyclerView.HORIZONTAL,
                false
            )

            carrousel.layoutManager = layoutManager
            carrousel.adapter = bonusCarrouselAdapter

            snapHelper.attachToRecyclerView(carrousel)

            setupDots(
                this,
                list.size
            )
            setupOnScroll(
                this,
                layoutManager
            )
        }
    }

    private fun setupOnScroll(
        binding: ItemPreferentialBonusCarrouselWidgetBinding,
        linearLayout: LinearLayoutManager
    ){
        binding.run {
            scrollListener?.let { carrousel.removeOnScrollListener(it) }
            carrousel.addOnScrollListener(object: RecyclerView.OnScrollListener(){
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    super.onScrolled(recyclerView, dx, dy)
                    // Child views are counted from the first visible one, so adapter position i is
                    // child i - firstVisiblePosition. Suppose positions 2 to 4 are visible, item 2
                    // has 3% inside the carousel and item 3 is fully inside. Then dot 3 is
                    // selected, which fills dots 0 to 3.
                    val firstVisiblePosition = linearLayout.findFirstVisibleItemPosition()

                    val lastVisiblePosition = linearLayout.findLastVisibleItemPosition()

                    // Select the dot of the first item that is more than 5% visible
                    for(i in firstVisiblePosition..lastVisiblePosition) {
                        val child = linearLayout.getChildAt(i - firstVisiblePosition)

                        if(calculateVisibilityPercentage(child) > 5f){
                            dotSelected(
                                this@run,
                                index = i
                            )
                            break
                        }

                        if(i >= lastVisiblePosition){
                            break
                        }
                    }
                }
            }.also { scrollListener = it })

        }
    }

    /**
     * Percentage of the view's width inside the carousel's on-screen bounds. A view 200 px wide
     * with 150 px inside scores 75. Null or zero-width views return 0 so the division never runs
     * on zero.
     */
    private fun calculateVisibilityPercentage(
        view: View?
    ): Float {
        if (view == null || view.width == 0) return 0f
        val carrouselRect = Rect()
        itemBinding.carrousel.getGlobalVisibleRect(carrouselRect)

        val visibleRect = Rect()
        view.getGlobalVisibleRect(visibleRect)

        // When the view extends past the carousel's right edge, only the part left of that edge is
        // counted.
        val visibleWidth = if (visibleRect.right >= carrouselRect.right) {
            carrouselRect.right - visibleRect.left
        } else {
            // Otherwise the left edge is clamped to the carousel's left edge. A view whose visible
            // rect spans 40 to 160 px, in a carousel starting at 60, counts 100 px. The result is
            // still divided by the view's full width.
            visibleRect.right - max(
                visibleRect.left,
                carrouselRect.left
            )
        }

        return (visibleWidth.toFloat() / view.width) * 100
    }

    private fun setupDots(
        binding: ItemPreferentialBonusCarrouselWidgetBinding,
        size: Int
    ){

        binding.run {
            tabLayoutDots.visible()

            for(i in 0 until size){
                val dot = ImageView(root.context)

                dot.setImageResource(R.drawable.shape_tab_default_dot)

                val layoutParams = LinearLayout.LayoutParams(
                    WIDTH_SIZE,
                    HEIGHT_SIZE
                )

                layoutParams.setMargins(
                    MARK_MARGIN,
                    MARGIN_0,
                    MARK_MARGIN,
                    MARGIN_0
                )

                dot.layoutParams = layoutParams

                // This guard stops a rebind from adding a second set of dots. Once the container
                // holds size children, no more are added. Dots that are already present are never
                // removed here.
                if(tabLayoutDots.childCount < size){
                    tabLayoutDots.addView(dot)
                }
            }

            // Marks dot 0 as selected before any scroll has happened.
            dotSelected(
                this,
                index = 0
            )
        }
    }

    /**
     * The dots act as a progress bar, not a single marker. Every dot from 0 to index gets the
     * selected drawable, and each later dot is reset through dotNotSelected. With 5 dots and index
     * 2, dots 0 to 2 are selected and dots 3 and 4 show the default. An index outside the dot
     * range, including -1, changes nothing.
     */
    private fun dotSelected(
        binding: ItemPreferentialBonusCarrouselWidgetBinding,
        index: Int
    ){
        binding.run {
            if(index < tabLayoutDots.childCount && index >= 0){
                if(index >= 0){
                    for(i in 0..index){
                        // The cast relies on every child of tabLayoutDots being an ImageView, and
                        // setupDots adds only ImageViews.
                        val view = tabLayoutDots.getChildAt(i) as ImageView

                        view.setImageResource(R.drawable.rectangle_tab_selected_dot)
                    }
                }


                for(i in index + 1 until tabLayoutDots.childCount){
                    dotNotSelected(
                        this,
                        index = i
                    )
                }
            }
        }
    }

    /**
     * Resets one dot to rectangle_tab_default_dot. This is a different drawable from
     * shape_tab_default_dot, which setupDots uses when it first creates the dots.
     */
    private fun dotNotSelected(
        binding: ItemPreferentialBonusCarrouselWidgetBinding,
        index: Int
    ){

        if(index > -1){
            binding.run {
                val view = tabLayoutDots.getChildAt(index) as ImageView

                view.setImageResource(R.drawable.rectangle_tab_default_dot)
            }
        }
    }

}
