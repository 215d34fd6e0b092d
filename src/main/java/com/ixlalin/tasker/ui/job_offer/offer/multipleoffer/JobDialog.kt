/*
 * Shows one job from a list in a dialog, with previous and next buttons and a route button that
 * opens Google Maps for the current job's address. The dialog stays the same while it pages. Each
 * press of previous or next calls bind again with the adjacent index, which replaces the shown
 * job, its decorator, the position and all three click listeners.
 */
package com.ixlalin.tasker.ui.job_offer.offer.multipleoffer

import android.app.Dialog
import android.content.Context
import android.view.LayoutInflater
import androidx.databinding.DataBindingUtil
import com.ixlalin.tasker.R
import com.ixlalin.tasker.data.decorator.JobDecorator
import com.ixlalin.tasker.data.local.Job
import com.ixlalin.tasker.databinding.JobDialogBinding
import com.ixlalin.tasker.util.helper.GoogleMapsHelper

class JobDialog(context: Context) : Dialog(context) {

    /**
     * Lazy, so the layout is inflated on first access, which is the init block below.
     */
    val dataBinding: JobDialogBinding by lazy {
        startDataBinding()
    }

    init {
        setContentView(dataBinding.root)
    }

    /**
     * Each call sets fresh listeners that capture this position, so the buttons always act on the
     * job currently shown.
     */
    fun bind(jobs: List<Job>, position: Int) {
        dataBinding.job = jobs[position]
        dataBinding.jobDecorator = JobDecorator(context, jobs[position])
        dataBinding.position = position

        dataBinding.jobDialogButtonPrevious.setOnClickListener {
            val minus = position - 1
            // getOrNull returns null past either end, so at position 0 the index becomes -1 and
            // the click does nothing.
            jobs.getOrNull(minus)?.run { bind(jobs, minus) }
        }

        dataBinding.jobDialogButtonNext.setOnClickListener {
            val plus = position + 1
            jobs.getOrNull(plus)?.run { bind(jobs, plus) }
        }

        dataBinding.jobDialogRouteButton.setOnClickListener {
            val job = jobs[position]
            GoogleMapsHelper.openRoute(dataBinding.root.context, job.address)
        }
    }

    private fun startDataBinding(): JobDialogBinding {
        return DataBindingUtil.inflate(LayoutInflater.from(context),
                R.layout.job_dialog, null, false)
    }
}
