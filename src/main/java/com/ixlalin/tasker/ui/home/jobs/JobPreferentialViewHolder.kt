/*
 * Binds one preferential job row. A JobDecorator supplies the message text, tapping the message
 * reports the row position to the shared click listener, and the close button deletes the job.
 */
package com.ixlalin.tasker.ui.home.jobs

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.ixlalin.tasker.data.decorator.JobDecorator
import com.ixlalin.tasker.data.local.Job
import com.ixlalin.tasker.data.local.daos.JobDao
import com.ixlalin.tasker.databinding.JobPrefentialListItemBinding

class JobPreferentialViewHolder(val viewBinding: JobPrefentialListItemBinding) : RecyclerView.ViewHolder(viewBinding.root) {
    fun bind(job: Job, position: Int, clickListener: (View, Int) -> Unit, adapter: JobListAdapter) {
        val context = viewBinding.root.context
        viewBinding.apply {
            jobDecorator = JobDecorator(context, job)
            jobPreferentialMessage.text = jobDecorator?.jobPreferentialMessage()
            // Both listeners capture the position passed at bind time, not the row's current
            // adapter position.
            jobPreferentialMessage.setOnClickListener { clickListener(it, position) }
            jobCloseButton.setOnClickListener { deleteItem(job, position, adapter) }
        }
    }

    fun deleteItem(job: Job, position: Int, adapter: JobListAdapter) {
        // The job leaves local storage first, then the adapter drops the row at the bound
        // position.
        JobDao.remove(job)
        adapter.remove(position)
    }
}
