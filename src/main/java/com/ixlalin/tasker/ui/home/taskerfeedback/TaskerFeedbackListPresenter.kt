/*
 * Loads tasker feedback page by page from the remote API and drives the list view through the
 * contract. reload resets to page 1 and next advances the counter; both share one callback factory
 * whose success path replaces or appends rows through show. Its failure paths step the counter
 * back. The page field is the shared state that decides between replacing and appending, and when
 * the empty message appears. The callbacks check view.isActive before touching the view.
 */
package com.ixlalin.tasker.ui.home.taskerfeedback

import android.content.Context

import com.ixlalin.tasker.data.local.taskerfeedback.TaskerFeedback
import com.ixlalin.tasker.data.remote.TaskerApi
import com.ixlalin.tasker.data.remote.lib.IxlalinApi
import com.ixlalin.tasker.network.ApiManager
import com.ixlalin.tasker.network.CallbackApi
import com.ixlalin.tasker.network.RetrofitError
import com.ixlalin.tasker.util.helper.StringHelper

import retrofit2.Response

import rx.subscriptions.CompositeSubscription

class TaskerFeedbackListPresenter(val view: TaskerFeedbackListContract.View) : TaskerFeedbackListContract.Presenter {
    val subscriptions = CompositeSubscription()

    /**
     * 1 means the first page; show and the callback read it to choose between replacing, appending
     * and the not-found message.
     */
    var page: Int = 1

    override fun subscribe() {
        this.reload()
    }

    override fun unsubscribe() {
        if (view.isActive()) {
            this.view.hideLoadingIndicator()
        }
        this.subscriptions.clear()
    }

    override fun reload() {
        if (view.isActive()) {
            this.view.showLoadingIndicator()
        }

        this.page = 1
        // A new API client and request are built on each call, and the shared callback reports the
        // result.
        ApiManager().startRequest(IxlalinApi(TaskerApi::class.java).create(true).taskerFeedbacks(this.page), this.callback())
    }

    override fun next() {
        // Read before the increment below, so the indicator shows only when page 2 is requested.
        if (view.isActive() && this.page == 1) {
            this.view.showLoadingIndicator()
        }

        // Pre-increment, so page 1 requests page 2. The counter is stepped back if the request then
        // fails.
        ApiManager().startRequest(IxlalinApi(TaskerApi::class.java).create(true).taskerFeedbacks(++this.page), this.callback())
    }

    override fun show(list: List<TaskerFeedback>) {
        // Page 1 replaces the whole list, and any later page appends to it.
        if (this.page == 1) {
            this.view.setTaskerFeedbackList(ArrayList(list))
        } else {
            this.view.addTaskerFeedbackList(ArrayList(list))
        }

        this.view.hideLoadingIndicator()

        if (list.any()) {
            this.view.hideNotFound()
        } else {
            this.view.hideNotFound()
        }
    }

    fun callback(): CallbackApi<List<TaskerFeedback>> {
        return object : CallbackApi<List<TaskerFeedback>>() {
            override fun success(result: List<TaskerFeedback>?, response: Response<*>) {
                if (!view.isActive()) return
                view.hideLoadingIndicator()

                if (result != null) {
                    // A non-empty page is shown, while an empty one means there are no more pages,
                    // so the "see more" row is hidden.
                    if (result.any()) {
                        show(result)
                    } else {
                        view.hideSeeMoreViewHolder()
                    }
                }

                // An empty or null first page shows the not-found message; for example, a reload
                // returning [] hides "see more" and shows it.
                if (page == 1 && (result == null || result.size == 0)) {
                    view.showNotFound()
                }
            }

            override fun failure(error: RetrofitError) {
                // Decremented before the activity check, so the counter stays right even when
                // detached; a failed page 3 resets it to 2, and the next call requests page 3
                // again.
                if (page > 1) page--
                if (!view.isActive()) return
                view.showError()
                view.hideLoadingIndicator()
            }

            override fun showFailedMessage(resId: Int, codeStatus: String) {
                if (page > 1) page--
                if (!view.isActive()) return
                view.showError()
                // Casting activity() to Context needs the view attached, which the isActive check
                // above ensures.
                view.showError(StringHelper.getString(view.activity() as Context, resId, codeStatus))
                view.hideLoadingIndicator()
            }
        }
    }
}
