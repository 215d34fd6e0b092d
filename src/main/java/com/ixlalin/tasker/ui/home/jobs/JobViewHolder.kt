package com.ixlalin.tasker.ui.home.jobs

import android.graphics.Paint
import android.view.View
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.ixlalin.tasker.data.decorator.JobDecorator
import com.ixlalin.tasker.data.local.Job
import com.ixlalin.tasker.data.local.Tasker
import com.ixlalin.tasker.data.remote.lib.Session
import com.ixlalin.tasker.databinding.JobListItemBinding
import com.ixlalin.tasker.ui.model.IndexLevelUIModel
import com.ixlalin.tasker.ui.feedback.scores.model.TaskerUIModel
import com.ixlalin.tasker.util.helper.DateHelper

import java.util.Date

/**
 * view holder to manage every element inside the jobs list
 */
class JobViewHolder constructor(val viewBinding: JobListItemBinding) : RecyclerView.ViewHolder(viewBinding.root) {

    /**
     *
     * @param job: Job to be draw in the component, and decorate with the JobDecorato.
     * @param position: Position index of the item in the list.
     * @param clickListener: Click event handler.
     * @param goToExclusiveOffersActivity: Handler for the add more jobs button.
     */
    fun bind(
        job: Job,
        position: Int,
        clickListener: (View, Int) -> Unit,
        goToExclusiveOffersActivity: (String) -> Unit = {}
    ) {
        viewBinding.jobDecorator =
            JobDecorator(viewBinding.root.context, job)
        // The add-more-jobs button needs both conditions: the tasker's index level is not BRONZE,
        // and the job is less than 72 hours away. With no session tasker, a default Tasker is
        // mapped, and a missing job date counts as now.
        viewBinding.hasAddMoreJobsButton = TaskerUIModel().mapFrom(Session.currentTasker()
            ?: Tasker()).indexLevel != IndexLevelUIModel.BRONZE && DateHelper.diffInHours(
            job.date ?: Date(),
            Date()
        ) < 72
        // Holders are recycled, so each label's strike-through is set or cleared on every bind.
        // Otherwise a reused view keeps the previous job's state.
        viewBinding.jobUser.setPaintingFlag(job)
        viewBinding.jobTime.setPaintingFlag(job)
        viewBinding.jobAddress.setPaintingFlag(job)

        viewBinding.jobCardView.setOnClickListener {
            clickListener(it, position)
        }
        // The handler is only bound when the button is shown.
        if (viewBinding.hasAddMoreJobsButton == true) {
            viewBinding.goToAddMoreJobs = goToExclusiveOffersActivity
        }
    }

    /**
     * Function to paint a line in the TextView in case the job is already cancelled.
     * @param job: Job to verify if it is cancelled or not.
     */
    private fun TextView.setPaintingFlag(job: Job) {
        if (job.isCancelled()) {
            this.paintFlags = this.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
        } else {
            // Clears only the strike-through bit and keeps the view's other paint flags.
            this.paintFlags = this.paintFlags and Paint.STRIKE_THRU_TEXT_FLAG.inv()
        }
    }
}
