/*
 * Loads the user's feedbacks from the remote API, caches them locally and then tells the view to
 * show them. requestUser shows the progress indicator and hands the call to the ApiManager. The
 * callback from feedbacksCallback then either replaces the stored user feedbacks or routes the
 * error to the view. Error paths check isActive first, so a detached view is left alone.
 */
package com.ixlalin.tasker.ui.feedback

import com.ixlalin.tasker.R
import com.ixlalin.tasker.data.local.Feedback
import com.ixlalin.tasker.data.local.criteria.FeedbacksUsers
import com.ixlalin.tasker.data.local.daos.FeedbackDao
import com.ixlalin.tasker.data.remote.TaskerApi
import com.ixlalin.tasker.data.remote.lib.IxlalinApi
import com.ixlalin.tasker.network.ApiManager
import com.ixlalin.tasker.network.CallbackApi
import com.ixlalin.tasker.network.RetrofitError
import com.ixlalin.tasker.util.helper.StringHelper

import retrofit2.Response

import rx.subscriptions.CompositeSubscription

class FeedbackPresenter(val view: FeedbackContract.View) : FeedbackContract.Presenter {

    /**
     * Only clears the Rx subscriptions; network requests keep running until onDestroy cancels them
     * through apiManager.
     */
    override fun unsubscribe() {
        subscriptions.clear()
    }

    override fun onDestroy() {
        apiManager.cancelAllRequests()
    }

    override fun subscribe() {

    }

    override fun requestUser() {
        view.showProgressIndicator()

        val call = IxlalinApi(TaskerApi::class.java).create()
            .feedbacks()

        apiManager.startRequest(api = call, callback = feedbacksCallback())
    }

    fun feedbacksCallback() : CallbackApi<List<Feedback>> {
        return object : CallbackApi<List<Feedback>>() {
            override fun success(result: List<Feedback>?, httpResponse: Response<*>) {
                // A success with a null body is handled as an error and reports the HTTP status
                // code.
                if (result != null) {
                    // RESPONSE SUCCESSFUL

                    FeedbackDao.remove(FeedbacksUsers())
                    // Runs after the rows matched by FeedbacksUsers are removed, so the received
                    // list takes their place; each item is tagged "user".
                    storeFeedbacks(result, "user")

                    view.loadFragment()
                    view.requestSuccess()
                    view.hideProgressIndicator()
                } else {
                    showMessage(R.string.dialog_error_call_to_ixlalin, httpResponse.code().toString())
                }
            }

            override fun failure(error: RetrofitError) {
                showFailure(error)
            }

            override fun showFailedMessage(resId: Int, codeStatus: String) {
                showMessage(resId, codeStatus)
            }
        }
    }

    /**
     * Copies date and service from the nested job onto flat fields when a job is present, sets
     * kind, and then saves the whole list in one add call; the list items are changed in place.
     */
    fun storeFeedbacks(feedbacks: List<Feedback>, kind: String) {
        for (feedback in feedbacks) {
            if (feedback.job != null) {
                feedback.jobDate = feedback.job!!.date
                feedback.jobService = feedback.job!!.service
            }

            feedback.kind = kind
        }

        FeedbackDao.add(feedbacks)
    }

    private fun showFailure(error: RetrofitError) {
        // Skips all UI work once the view reports inactive.
        if (!view.isActive()) return

        view.showErrorMessage(StringHelper.getString(view.activity(), R.string.dialog_error_call_to_ixlalin, error.code().toString()))
        view.hideProgressIndicator()

    }

    private fun showMessage(resId: Int, codeStatus: String) {
        if (!view.isActive()) return

        view.showErrorMessage(StringHelper.getString(view.activity(), resId, codeStatus))
        view.hideProgressIndicator()
    }

    val subscriptions = CompositeSubscription()
    val apiManager = ApiManager()
}
