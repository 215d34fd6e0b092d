/*
 * Shows Job rows in two layouts. getItemViewType picks the preferential layout when a job's
 * isPreferentialAccept is set, and onCreateViewHolder inflates the matching binding.
 * onBindViewHolder dispatches on the holder's class: the preferential holder also gets this
 * adapter, and the regular holder gets goToExclusiveOffers. The sticky-header library asks
 * getHeaderId for every row and binds one header per id with a formatted date. setJobs swaps the
 * list without a notify call, so the rows on screen change only once the caller notifies.
 */
package com.ixlalin.tasker.ui.home.jobs

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.ixlalin.tasker.R
import com.ixlalin.tasker.data.local.Job
import com.ixlalin.tasker.databinding.HeaderListItemBinding
import com.ixlalin.tasker.databinding.JobListItemBinding
import com.ixlalin.tasker.databinding.JobPrefentialListItemBinding
import com.ixlalin.tasker.ui.home.HeaderViewHolder
import com.ixlalin.tasker.util.helper.DateHelper
import com.ixlalin.tasker.util.helper.FormatHelper
import com.timehop.stickyheadersrecyclerview.StickyRecyclerHeadersAdapter

/**
 * Jobs of the home tab: the preferential jobs (placed first by the presenter) as closable rows with
 * no header, then the tasker's jobs under sticky date headers.
 */
class JobListAdapter(
    jobs: ArrayList<Job>,
    val clickListener: (View, Int) -> Unit,
    val goToExclusiveOffers: (String) -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>(),
    StickyRecyclerHeadersAdapter<HeaderViewHolder> {

    /**
     * Holds the caller's ArrayList itself, so remove shrinks that same list.
     */
    var jobs = jobs
        private set

    /**
     * View type codes; they only need to differ so that onCreateViewHolder can choose the layout.
     */
    private val JOB = 0
    private val PREFERENTIAL = 1

    override fun getItemCount(): Int = jobs.size

    override fun getItemViewType(position: Int): Int =
        if (jobs[position].isPreferentialAccept) PREFERENTIAL else JOB

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return if (viewType == PREFERENTIAL) {
            val binding: JobPrefentialListItemBinding =
                DataBindingUtil.inflate(inflater, R.layout.job_prefential_list_item, parent, false)
            JobPreferentialViewHolder(binding)
        } else {
            val binding: JobListItemBinding =
                DataBindingUtil.inflate(inflater, R.layout.job_list_item, parent, false)
            JobViewHolder(binding)
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is JobPreferentialViewHolder -> holder.bind(jobs[position], position, clickListener, this)
            is JobViewHolder -> holder.bind(jobs[position], position, clickListener, goToExclusiveOffers)
        }
    }

    fun setJobs(jobs: ArrayList<Job>) {
        this.jobs = jobs
    }

    /**
     * The rows after the removed one are bound again, so the positions they captured stay right.
     */
    fun remove(position: Int) {
        jobs.removeAt(position)
        notifyItemRemoved(position)
        // Rebinds every row from position to the end: with 5 rows, remove(1) leaves 4 and rebinds
        // positions 1 to 3.
        notifyItemRangeChanged(position, jobs.size - position)
    }

    /**
     * A negative id gives preferential rows no sticky header; the other rows are grouped by day.
     */
    override fun getHeaderId(position: Int): Long {
        if (jobs[position].isPreferentialAccept) {
            return -1L
        }
        // dateId is yyyyMMdd, so jobs on the same day share one header, and a job with no date
        // also gets -1, like a preferential row.
        return DateHelper.dateId(jobs[position].date)
    }

    override fun onCreateHeaderViewHolder(parent: ViewGroup): HeaderViewHolder {
        val binding: HeaderListItemBinding =
            DataBindingUtil.inflate(
                LayoutInflater.from(parent.context),
                R.layout.header_list_item,
                parent,
                false
            )
        return HeaderViewHolder(binding)
    }

    override fun onBindHeaderViewHolder(holder: HeaderViewHolder, position: Int) {
        // The header shows the date of the job at the given position, which for a dated group is
        // the same day as every row sharing its id.
        holder.bind(FormatHelper.dateHeader(jobs[position].date))
    }
}
