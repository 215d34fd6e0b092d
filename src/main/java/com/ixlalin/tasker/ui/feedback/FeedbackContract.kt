/*
 * Defines the contract between a feedback screen and its presenter. The presenter drives progress,
 * success and error callbacks on the view, and the view exposes its host activity for resource
 * lookups.
 */
package com.ixlalin.tasker.ui.feedback

import androidx.fragment.app.FragmentActivity

import com.ixlalin.tasker.BasePresenter
import com.ixlalin.tasker.BaseView

interface FeedbackContract {

    interface View : BaseView<Presenter> {

        fun loadFragment()

        fun requestSuccess()

        fun showErrorMessage(message: String)

        fun showProgressIndicator()

        fun hideProgressIndicator()

        fun activity(): FragmentActivity?
    }

    interface Presenter : BasePresenter {

        fun onDestroy()

        fun requestUser()
    }
}
