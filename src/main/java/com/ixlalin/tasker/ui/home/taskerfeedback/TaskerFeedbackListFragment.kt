/*
 * Shows a paged list of tasker feedback in a RecyclerView with sticky headers and pull-to-refresh,
 * as the view half of a presenter that fetches the pages. On view creation it builds the adapter,
 * wires the list and refresh layout, then creates the presenter if none was set and subscribes it,
 * which starts the first load. The presenter replaces the list for the first page and appends
 * later pages. Tapping an eligible row opens a detail screen, and the feedback it returns replaces
 * the row at the remembered position.
 */
package com.ixlalin.tasker.ui.home.taskerfeedback

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.DefaultItemAnimator

import com.ixlalin.tasker.R
import com.ixlalin.tasker.data.local.taskerfeedback.TaskerFeedback
import com.ixlalin.tasker.databinding.FragmentTaskerFeedbackBinding
import com.ixlalin.tasker.ui.taskerfeedback.TaskerFeedbackDetailActivity
import com.ixlalin.tasker.util.PatchedLinearLayoutManager
import com.ixlalin.tasker.util.base.BaseFragment
import com.timehop.stickyheadersrecyclerview.StickyRecyclerHeadersAdapter
import com.timehop.stickyheadersrecyclerview.StickyRecyclerHeadersDecoration

class TaskerFeedbackListFragment : BaseFragment(), TaskerFeedbackListContract.View {
    /**
     * May be assigned from outside before the view exists; createPresenterInstance only builds one
     * when this is still null.
     */
    override var presenter: TaskerFeedbackListContract.Presenter? = null

    /**
     * Set in onCreateView; every view method dereferences it with !!, so none may run before the
     * view is created.
     */
    var viewDataBinding: FragmentTaskerFeedbackBinding? = null

    /**
     * Assigned in createAdapter during onViewCreated; reading it earlier throws.
     */
    lateinit var adapter: TaskerFeedbackListAdapter

    // Position of the feedback opened in the detail screen
    var selected: Int = -1

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Not attached to the container here, because the fragment manager attaches the returned
        // root itself.
        viewDataBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_tasker_feedback, container, false)
        return viewDataBinding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The adapter must exist first, because startRecyclerView attaches it and builds the
        // header decoration from it.
        this.createAdapter()
        this.startRecyclerView()
        this.startSwipeToRefresh()
        // The presenter is subscribed last, so its first loading-indicator and list calls find the
        // binding and adapter ready.
        this.createPresenterInstance()
        presenter?.subscribe()
    }

    private fun createPresenterInstance() {
        if (presenter == null) {
            presenter = TaskerFeedbackListPresenter(this)
        }
    }

    /**
     * The first lambda handles row taps and the second handles the "see more" row, which asks the
     * presenter for the next page; context!! throws if the fragment is detached.
     */
    fun createAdapter() {
        this.adapter = TaskerFeedbackListAdapter(
            ArrayList(), { view, i ->

                if (!viewDataBinding!!.taskerFeedbackSwipeRefresh.isRefreshing
                    && !adapter.taskerFeedbacks[i].isExpired()
                    && !adapter.taskerFeedbacks[i].hasScore()) {

                    // Kept so onActivityResult knows which row the returned feedback belongs to.
                    selected = i

                    this.openTaskerFeedbackActivity(adapter.taskerFeedbacks[i])
                }
            },
            { view, i -> presenter?.next() },
            context!!)
    }

    private fun startRecyclerView() {
        if (context == null) return

        val recyclerView = viewDataBinding!!.taskerFeedbackRecyclerView

        recyclerView.adapter = this.adapter
        recyclerView.layoutManager = PatchedLinearLayoutManager(context!!)
        recyclerView.itemAnimator = DefaultItemAnimator()

        // The cast requires the adapter to implement StickyRecyclerHeadersAdapter; otherwise it
        // throws ClassCastException.
        val stickyRecyclerHeadersDecoration = StickyRecyclerHeadersDecoration(adapter as StickyRecyclerHeadersAdapter<*>)
        recyclerView.addItemDecoration(stickyRecyclerHeadersDecoration)
    }

    private fun startSwipeToRefresh() {
        val refreshLayout = viewDataBinding!!.taskerFeedbackSwipeRefresh

        refreshLayout.setColorSchemeColors(ContextCompat.getColor(context!!, R.color.ixlalin_orange))
        // Pulling down asks the presenter to reload, which restarts from page 1.
        refreshLayout.setOnRefreshListener { presenter?.reload() }
    }

    override fun showLoadingIndicator() {
        viewDataBinding!!.taskerFeedbackSwipeRefresh.isRefreshing = true
    }

    override fun hideLoadingIndicator() {
        viewDataBinding!!.taskerFeedbackSwipeRefresh.isRefreshing = false
    }

    override fun showNotFound() {
        val message = viewDataBinding!!.taskerFeedbackMessage
        val recyclerView = viewDataBinding!!.taskerFeedbackRecyclerView

        message.text = getString(R.string.no_tasker_feedback_available)
        message.visibility = View.VISIBLE
        recyclerView.visibility = View.GONE
        recyclerView.setBackgroundColor(Color.TRANSPARENT)
    }

    override fun hideNotFound() {
        val message = viewDataBinding!!.taskerFeedbackMessage
        val recyclerView = viewDataBinding!!.taskerFeedbackRecyclerView

        message.visibility = View.GONE
        recyclerView.visibility = View.VISIBLE
        recyclerView.setBackgroundColor(ContextCompat.getColor(context!!, R.color.ixlalin_gray))
    }

    override fun showError() {
        this.showError(getString(R.string.error_tasker_feedback))
    }

    override fun setTaskerFeedbackList(list: ArrayList<TaskerFeedback>) {
        // A fresh first page re-enables the "see more" row, since an earlier empty page may have
        // hidden it.
        this.adapter.showSeeMore = true
        this.adapter.taskerFeedbacks = list
        this.adapter.notifyDataSetChanged()
    }

    override fun addTaskerFeedbackList(list: ArrayList<TaskerFeedback>) {
        // The old size is captured before adding; with 10 rows and 5 new ones, rows 10 to 14 are
        // reported as inserted.
        var position = adapter.taskerFeedbacks.size
        this.adapter.taskerFeedbacks.addAll(list)
        this.adapter.notifyItemRangeInserted(position, list.size)
    }

    override fun openTaskerFeedbackActivity(taskerFeedback: TaskerFeedback) {
        if (context == null) return
        TaskerFeedbackDetailActivity.open(this, taskerFeedback)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Cancelled or failed detail results leave the list unchanged.
        if (resultCode != Activity.RESULT_OK) return

        if (requestCode == TaskerFeedbackDetailActivity.TASKER_FEEDBACK_RESULT) {
            val taskerFeedback = data?.getParcelableExtra<TaskerFeedback>(TaskerFeedbackDetailActivity.TASKER_FEEDBACK_PARAM)

            if (taskerFeedback != null) {
                // Overwrites the row recorded in selected when it was tapped.
                adapter.taskerFeedbacks[selected] = taskerFeedback
                adapter.notifyItemChanged(selected)
            }
        }
    }

    override fun hideSeeMoreViewHolder() {
        this.adapter.showSeeMore = false
        this.adapter.notifyItemRemoved(this.adapter.itemCount)
    }

    override fun showError(message: String) {
        val taskerFeedbackMessage = viewDataBinding!!.taskerFeedbackMessage

        taskerFeedbackMessage.visibility = View.VISIBLE
        taskerFeedbackMessage.text = message
    }

    override fun activity(): FragmentActivity? {
        return this.activity
    }

    override fun isActive(): Boolean {
        // The presenter checks this before touching the view, so callbacks that arrive after
        // detachment are dropped.
        return this.isAdded
    }
}
