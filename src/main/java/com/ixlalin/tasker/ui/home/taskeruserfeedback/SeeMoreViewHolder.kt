/*
 * Shows the trailing see-more row, which swaps its button for a progress bar once tapped.
 */
package com.ixlalin.tasker.ui.home.taskeruserfeedback

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.ixlalin.tasker.databinding.SeeMoreItemBinding

class SeeMoreViewHolder(val viewBinding: SeeMoreItemBinding) : RecyclerView.ViewHolder(viewBinding.root) {

    /**
     * Resets to the button state first, since a recycled holder may still show the progress bar
     * from an earlier tap. The container and the button both report the same position.
     */
    fun bind(position: Int, clickListener: (View, position: Int) -> Unit) {
        viewBinding.progressBarWidget.visibility = View.GONE
        viewBinding.seeMoreButton.visibility = View.VISIBLE
        viewBinding.seeMoreContainer.setOnClickListener { it ->
            clickListener(it, position)
            click()
        }
        viewBinding.seeMoreButton.setOnClickListener{
            clickListener(it, position)
            click()
        }
    }

    private fun click(){
        viewBinding.progressBarWidget.visibility = View.VISIBLE
        viewBinding.seeMoreButton.visibility = View.GONE
    }


}
