/*
 * Holds the trailing "see more" row. bind resets it to show the button. A tap on the container or
 * the button passes the row position to the listener, then swaps the button for a progress bar
 * until the row is bound again.
 */
package com.ixlalin.tasker.ui.home.taskerfeedback

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.ixlalin.tasker.databinding.SeeMoreItemBinding

class SeeMoreViewHolder(val viewBinding: SeeMoreItemBinding)
    : RecyclerView.ViewHolder(viewBinding.root) {

    fun bind(position: Int, clickListener: (view: View, position: Int) -> Unit) {

        // The reset matters because a recycled holder may still show the progress bar from an
        // earlier tap.
        viewBinding.progressBarWidget.visibility = View.GONE
        viewBinding.seeMoreButton.visibility = View.VISIBLE

        viewBinding.seeMoreContainer.setOnClickListener {

            clickListener(it, position)
            click()
        }

        viewBinding.seeMoreButton.setOnClickListener {
            clickListener(it, position)
            click()
        }

    }

    private fun click(){
        viewBinding.progressBarWidget.visibility = View.VISIBLE
        viewBinding.seeMoreButton.visibility = View.GONE
    }
}
