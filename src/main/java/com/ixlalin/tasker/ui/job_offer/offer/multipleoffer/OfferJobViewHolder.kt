/*
 * Binds one job row: it shows the row's 1-based number and a JobDecorator for the job, and reports
 * taps on the row with its position.
 */
package com.ixlalin.tasker.ui.job_offer.offer.multipleoffer

import android.content.Context
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.ixlalin.tasker.data.decorator.JobDecorator
import com.ixlalin.tasker.data.local.Job
import com.ixlalin.tasker.databinding.OfferJobListItemBinding

class OfferJobViewHolder(val viewBinding: OfferJobListItemBinding): RecyclerView
.ViewHolder(viewBinding.root) {

  val context: Context by lazy { viewBinding.root.context }

  fun bind(job: Job, position: Int, clickListener: (View, Int) -> Unit) {
    setViewBinding(job, position)

    // The position is captured at bind time. Rebinding a recycled holder replaces the listener, so
    // it always matches the row's current data.
    itemView.setOnClickListener { clickListener(viewBinding.root, position) }
  }

  private fun setViewBinding(job: Job, position: Int) {
    // Row labels start at one, so position 0 displays "1".
    viewBinding.position = (position + 1).toString()
    viewBinding.jobDecorator = JobDecorator(viewBinding.root.context, job)
  }
}
