/*
 * Declares the pair of interfaces that link the feedback list screen to its presenter. The view
 * receives feedback lists and switches the loading, error and not-found states, and it can hide
 * the see-more row. The presenter offers show, next and reload for the view to call.
 */
package com.ixlalin.tasker.ui.home.taskerfeedback

import androidx.fragment.app.FragmentActivity
import com.ixlalin.tasker.BasePresenter
import com.ixlalin.tasker.BaseView
import com.ixlalin.tasker.data.local.taskerfeedback.TaskerFeedback

class TaskerFeedbackListContract {

    interface View: BaseView<Presenter> {

        fun showLoadingIndicator()

        fun hideLoadingIndicator()

        fun showError()

        fun showError(message: String)

        fun setTaskerFeedbackList(taskerJobs: ArrayList<TaskerFeedback>)

        fun addTaskerFeedbackList(taskerJobs: ArrayList<TaskerFeedback>)

        fun activity(): FragmentActivity?

        fun openTaskerFeedbackActivity(taskerFeedback: TaskerFeedback)

        fun hideNotFound()

        fun showNotFound()

        fun hideSeeMoreViewHolder()

    }

    interface Presenter: BasePresenter {

        fun show(result: List<TaskerFeedback>)

        fun next()

        fun reload()
    }

}
