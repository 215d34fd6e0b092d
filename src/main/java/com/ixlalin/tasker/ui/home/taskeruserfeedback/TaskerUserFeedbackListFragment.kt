/*
 * Shows the user's tasker feedback as a paged list with sticky headers and pull-to-refresh.
 * onCreateView builds the adapter and RecyclerView, then starts collecting the view model's
 * feedback results, and onViewCreated asks for the first load. A page-1 result replaces the
 * adapter's list and any later page is appended. An empty result hides the see-more row, and on
 * page 1 also clears the list and shows the not-found state. Tapping an item opens the detail
 * activity, and the feedback it returns replaces the item at the remembered position.
 */
package com.ixlalin.tasker.ui.home.taskeruserfeedback

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DefaultItemAnimator

import com.ixlalin.tasker.R
import com.ixlalin.tasker.data.local.taskerfeedback.TaskerFeedback
import com.ixlalin.tasker.databinding.FragmentTaskerUserFeedbackBinding
import com.ixlalin.tasker.ui.model.TaskerFeedbackUIModel
import com.ixlalin.tasker.ui.taskerfeedback.TaskerFeedbackDetailActivity
import com.ixlalin.tasker.util.PatchedLinearLayoutManager
import com.ixlalin.tasker.util.base.BaseFragment
import com.timehop.stickyheadersrecyclerview.StickyRecyclerHeadersDecoration

import org.koin.androidx.viewmodel.ext.android.viewModel

class TaskerUserFeedbackListFragment : BaseFragment() {

    val viewModel: TaskerUserFeedbackListViewModel by viewModel()

    lateinit var binding: FragmentTaskerUserFeedbackBinding

    lateinit var adapter: TaskerUserFeedbackListAdapter

    /**
     * Adapter position of the item last opened for detail, -1 before any tap; onActivityResult
     * writes the returned feedback back at this index.
     */
    var selected: Int = -1

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentTaskerUserFeedbackBinding.inflate(layoutInflater, container, false)
        binding.uiModel = TaskerFeedbackUIModel()

        setupObserver()

        return binding.root
    }

    private fun setupObserver() {
        // The adapter must exist before startRecyclerView attaches it and builds the sticky header
        // decoration from it.
        createAdapter()
        startRecyclerView()

        collectData(viewModel.taskerFeedbacks,
            onStart = { showLoadingIndicator() },
            onLoading = { isLoading -> if (isLoading) showLoadingIndicator() else hideLoadingIndicator() },
            onSuccess = { setupScreen(it) },
            onError = { showError() },
        )
    }

    private fun setupScreen(taskerFeedbacks: List<TaskerFeedback>) {
        // An empty page only removes the see-more row, so on page 3 the rows already loaded stay;
        // only an empty first page clears the list and shows not-found.
        if (taskerFeedbacks.isNotEmpty()) show(taskerFeedbacks) else hideSeeMoreViewHolder()
        if (taskerFeedbacks.isEmpty() && viewModel.page == 1) {
            setTaskerFeedbackList(arrayListOf())
            showNotFound()
        }
    }

    fun show(feedbacks: List<TaskerFeedback>) {
        binding.uiModel = binding.uiModel?.also {
            it.isError = false
            it.isNotFound = false
        }
        // Page 1 replaces the whole list and turns see-more back on, since an earlier empty page
        // may have turned it off; any other page is appended as a range insert.
        if (viewModel.page == 1) {
            adapter.showSeeMore = true
            setTaskerFeedbackList(ArrayList(feedbacks))
        } else addTaskerFeedbackList(ArrayList(feedbacks))

        hideLoadingIndicator()
    }

    private fun createAdapter() {
        val taskerFeedbacks = arrayListOf<TaskerFeedback>()

        adapter = TaskerUserFeedbackListAdapter(
            taskerFeedbacks,
            { _, position ->
                val taskerFeedback = adapter.taskerFeedbacks[position]
                // Taps are ignored while a refresh runs and for feedback that is expired or
                // already scored, so only open, unscored feedback reaches the detail screen.
                if (!binding.swipeRefresh.isRefreshing && !taskerFeedback.isExpired() && !taskerFeedback.hasScore()) {
                    selected = position
                    openTaskerFeedbackActivity(taskerFeedback)
                }
            },
            { _, _ ->
                viewModel.next()
            },
            requireContext()
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Pull-to-refresh calls the same load, so both paths feed the single collector set up in
        // onCreateView.
        viewModel.load()

        startSwipeToRefresh()
    }

    private fun startRecyclerView() {
        binding.recyclerView.adapter = adapter
        binding.recyclerView.apply {
            layoutManager = PatchedLinearLayoutManager(requireContext())
        }
        binding.recyclerView.itemAnimator = DefaultItemAnimator()
        binding.recyclerView.addItemDecoration(StickyRecyclerHeadersDecoration(adapter))
    }

    private fun startSwipeToRefresh() {
        with(binding.swipeRefresh) {
            setColorSchemeColors(ContextCompat.getColor(requireContext(), R.color.ixlalin_orange))
            setOnRefreshListener {
                viewModel.load()
            }
        }
    }

    fun showLoadingIndicator() {
        binding.swipeRefresh.isRefreshing = true
    }

    fun hideLoadingIndicator() {
        binding.swipeRefresh.isRefreshing = false
    }

    private fun showNotFound() {
        binding.uiModel = binding.uiModel?.also {
            it.isNotFound = true
            it.isError = false
        }
    }

    private fun showError() {
        binding.uiModel = binding.uiModel?.also {
            it.isError = true
            it.isNotFound = false
        }
    }

    private fun setTaskerFeedbackList(taskerFeedbacks: ArrayList<TaskerFeedback>) {
        // The adapter gets this list object itself, and the whole list is then redrawn.
        adapter.taskerFeedbacks = taskerFeedbacks
        adapter.notifyDataSetChanged()
    }

    private fun addTaskerFeedbackList(taskerFeedbacks: ArrayList<TaskerFeedback>) {
        // The old size is where the new rows begin: with 10 rows and 5 new ones, the call is
        // notifyItemRangeInserted(10, 5).
        val lastPosition = adapter.taskerFeedbacks.size
        adapter.taskerFeedbacks.addAll(taskerFeedbacks)
        adapter.notifyItemRangeInserted(lastPosition, taskerFeedbacks.size)
    }

    private fun openTaskerFeedbackActivity(taskerFeedback: TaskerFeedback) {
        TaskerFeedbackDetailActivity.open(this, taskerFeedback)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Only a successful result for the detail request is applied, and only when the returned
        // intent carries a TaskerFeedback extra.
        if (resultCode == Activity.RESULT_OK && requestCode == TaskerFeedbackDetailActivity.TASKER_FEEDBACK_RESULT) {
            data?.getParcelableExtra<TaskerFeedback>(TaskerFeedbackDetailActivity.TASKER_FEEDBACK_PARAM)?.also {
                adapter.taskerFeedbacks[selected] = it
                adapter.notifyItemChanged(selected)
            }
        }
    }

    private fun hideSeeMoreViewHolder() {
        adapter.showSeeMore = false
        // itemCount is read after showSeeMore is cleared, so the removed position is the count of
        // rows left.
        adapter.notifyItemRemoved(adapter.itemCount)
    }
}
