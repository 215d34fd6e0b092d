/*
 * Hosts the job list screen. It inflates a data-binding layout and builds an adapter whose
 * callbacks launch the job and exclusive-offer activities. It sets up a RecyclerView with sticky
 * headers and a swipe-to-refresh control, then creates and subscribes a presenter. From then on
 * the presenter drives the screen through the View methods, and each swipe calls
 * presenter.reload(). The binding is assumed non-null from onCreateView onward, and the presenter
 * is unsubscribed in onDestroy.
 */
package com.ixlalin.tasker.ui.home.jobs

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.DefaultItemAnimator
import com.ixlalin.tasker.R
import com.ixlalin.tasker.data.local.Job
import com.ixlalin.tasker.databinding.FragmentJobsBinding
import com.ixlalin.tasker.ui.home.offers.ExclusiveOffersActivity
import com.ixlalin.tasker.ui.job_offer.job.JobActivity
import com.ixlalin.tasker.util.PatchedLinearLayoutManager
import com.ixlalin.tasker.util.base.BaseFragment
import com.timehop.stickyheadersrecyclerview.StickyRecyclerHeadersDecoration

class JobListFragment : BaseFragment(), JobListContract.View {

    override var presenter: JobListContract.Presenter? = null
    lateinit var adapter: JobListAdapter

    var viewDataBinding: FragmentJobsBinding? = null

    /* Item clicks open the job; offer clicks open the exclusive offers screen */
    fun createAdapter() {
        // Taps on jobs are ignored while the refresh indicator is on; otherwise the tapped
        // position indexes adapter.jobs directly.
        adapter = JobListAdapter(arrayListOf(), { _: View, position: Int ->
            if (viewDataBinding!!.jobsSwipeRefresh.isRefreshing.not()) {
                val item = adapter.jobs[position]
                openJobActivity(item)
            }
        }, { jobId: String ->
            val intent = Intent(requireContext(), ExclusiveOffersActivity::class.java)
            // The offer callback passes only the job id, under the extra key job_id_bundle.
            intent.putExtra("job_id_bundle", jobId)

            requireActivity().startActivity(intent)

        })
    }

    override fun onDestroy() {
        super.onDestroy()
        presenter?.unsubscribe()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        viewDataBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_jobs, container, false)
        return viewDataBinding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The adapter must exist before startRecyclerView attaches it and before subscribe leads
        // to setJobs, since reading the lateinit adapter earlier throws.
        createAdapter()
        startRecyclerView()
        startSwipeToRefresh()
        createPresenterInstance()
        presenter?.subscribe()
    }

    private fun createPresenterInstance() {
        // A presenter assigned before the view was created is kept rather than replaced.
        if (presenter == null) {
            presenter = JobListPresenter(this)
        }
    }

    private fun startRecyclerView() {
        // When the fragment has no context, this returns early and the RecyclerView is left
        // without an adapter or layout manager.
        if (context == null) return
        val view = viewDataBinding!!.jobsRecyclerView

        view.let {
            it.adapter = adapter

            it.layoutManager = PatchedLinearLayoutManager(requireContext())
            it.itemAnimator = DefaultItemAnimator()
            // The adapter itself is the header source for the sticky header decoration.
            it.addItemDecoration(StickyRecyclerHeadersDecoration(adapter))
        }
    }

    private fun startSwipeToRefresh() {
        viewDataBinding!!.jobsSwipeRefresh.let {
            it.setColorSchemeColors(ContextCompat.getColor(requireContext(), R.color.ixlalin_orange))
            it.setOnRefreshListener { presenter?.reload() }
        }
    }

    override fun setJobs(jobs: ArrayList<Job>) {
        // notifyDataSetChanged rebinds every row after the list is replaced.
        adapter.setJobs(jobs)
        adapter.notifyDataSetChanged()
    }

    override fun openJobActivity(job: Job) {
        // The job is identified only by its id, under argument_job_id; because the context is
        // nullable, nothing starts if the fragment is detached.
        val intent = Intent(context, JobActivity::class.java)
        intent.putExtra("argument_job_id", job.id)
        context?.startActivity(intent)
    }

    override fun showLoadingIndicator() {
        viewDataBinding!!.jobsSwipeRefresh.isRefreshing = true
    }

    override fun hideLoadingIndicator() {
        viewDataBinding!!.jobsSwipeRefresh.isRefreshing = false
    }

    override fun showNoJobsFound() {
        val view = viewDataBinding!!.jobsMessage
        val container = viewDataBinding!!.jobsRecyclerView
        view.visibility = View.VISIBLE
        // The list background is transparent while the empty message shows, and hideNoJobsFound
        // sets it back to gray.
        container.setBackgroundColor(Color.TRANSPARENT)
    }

    override fun hideNoJobsFound() {
        val view = viewDataBinding!!.jobsMessage
        val container = viewDataBinding!!.jobsRecyclerView
        view.visibility = View.GONE
        container.setBackgroundColor(
            ContextCompat.getColor(
                requireContext(),
                R.color.ixlalin_gray
            )
        )
    }

    /**
     * The presenter checks this before touching views, so calls made after the fragment is removed
     * are skipped.
     */
    override fun isActive(): Boolean {
        return isAdded
    }

}
