/*
 * Adapts a plain list of jobs to a RecyclerView. Each row's layout is inflated through data
 * binding and handed to OfferJobViewHolder. The owner replaces jobs directly and must then call
 * notifyDataSetChanged, because assigning jobs notifies nothing.
 */
package com.ixlalin.tasker.ui.job_offer.offer.multipleoffer

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.ixlalin.tasker.R
import com.ixlalin.tasker.data.local.Job
import com.ixlalin.tasker.databinding.OfferJobListItemBinding

class OfferJobsAdapter(var jobs: List<Job>, var clickListener: (View, Int) -> Unit)
  : RecyclerView.Adapter<OfferJobViewHolder>() {

  /**
   * Follows the current list, so an empty list shows no rows.
   */
  override fun getItemCount(): Int {
    return jobs.size
  }

  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): OfferJobViewHolder {
    val viewBinding = DataBindingUtil.inflate<OfferJobListItemBinding>(LayoutInflater.from
    (parent.context), R.layout.offer_job_list_item, parent, false)

    return OfferJobViewHolder(viewBinding)
  }

  override fun onBindViewHolder(holder: OfferJobViewHolder, position: Int) {
    // The same position is used to index the list, to label the row and to report clicks.
    holder.bind(jobs[position], position, clickListener)
  }
}
