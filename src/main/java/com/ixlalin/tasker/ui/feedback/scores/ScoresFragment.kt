/*
 * Shows the current tasker's scores. When the view is created it shows a spinner and requests the
 * tasker from the remote API, and either callback ends by building the score list, subscribing the
 * presenter and hiding the spinner. On success the response is mapped, saved and turned into a UI
 * model first; on failure those steps are skipped. The list itself is read from Session, not from
 * the response, and the presenter subscribed here is unsubscribed in onDestroy.
 */
package com.ixlalin.tasker.ui.feedback.scores

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.ixlalin.tasker.R
import com.ixlalin.tasker.data.local.Tasker
import com.ixlalin.tasker.data.remote.TaskerApi
import com.ixlalin.tasker.data.remote.lib.IxlalinApi
import com.ixlalin.tasker.data.remote.lib.Session
import com.ixlalin.tasker.data.remote.model.TaskerDTO
import com.ixlalin.tasker.databinding.ScoresFragmentBinding
import com.ixlalin.tasker.network.ApiManager
import com.ixlalin.tasker.network.CallbackApi
import com.ixlalin.tasker.network.RetrofitError
import com.ixlalin.tasker.ui.feedback.FeedbackContract
import com.ixlalin.tasker.ui.feedback.FeedbackPresenter
import com.ixlalin.tasker.ui.feedback.scores.model.TaskerUIModel
import com.ixlalin.tasker.util.base.BaseFragment
import com.ixlalin.tasker.util.helper.TaskerHelper
import retrofit2.Response

class ScoresFragment : BaseFragment(), FeedbackContract.View {

    companion object {
        fun newInstance(): ScoresFragment {
            return ScoresFragment()
        }
    }

    private lateinit var binding: ScoresFragmentBinding

    /**
     * Replaced by updateUI on each successful response.
     */
    private var uiModel = TaskerUIModel()

    /**
     * Assigned only when a current tasker with scores exists, so reading it before that throws.
     */
    lateinit var viewAdapter: RecyclerView.Adapter<ScoreViewHolder>

    override var presenter: FeedbackContract.Presenter? = FeedbackPresenter(this)

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.scores_fragment, container, false)

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        showProgressIndicator()

        // The request starts after the binding exists because both callbacks touch its progress
        // bar.
        ApiManager()
            .startRequest(IxlalinApi(TaskerApi::class.java).create().me(), callback())
    }

    fun callback(): CallbackApi<TaskerDTO> = object : CallbackApi<TaskerDTO>() {
        override fun failure(error: RetrofitError) {
            initializeRecyclerView()
            presenter?.subscribe()

            hideProgressIndicator()
        }

        override fun success(result: TaskerDTO?, response: Response<*>) {
            // A null body is mapped from a default TaskerDTO rather than skipped, so a tasker is
            // still saved and shown.
            val tasker = Tasker.mapFrom(result ?: TaskerDTO())

            TaskerHelper().saveTasker(tasker)

            updateUI(tasker)
            initializeRecyclerView()
            presenter?.subscribe()

            hideProgressIndicator()
        }

        // Left empty, so failure messages from the request are not shown to the user here.
        override fun showFailedMessage(resId: Int, codeStatus: String) { }

    }

    private fun updateUI(result: Tasker?) {
        if(result == null) return

        uiModel = TaskerUIModel().mapFrom(result)
    }

    private fun initializeRecyclerView() {

        // Stops when the fragment has no activity, such as when a callback arrives after it was
        // detached.
        if(activity == null) return

        val tasker = Session.currentTasker()
        // Without a current tasker or its scores, the list is not built.
        val scores = tasker?.scores ?: return
        viewAdapter = ScoresRecyclerViewAdapter(scores)
        binding.scoresRecyclerView.adapter = viewAdapter
    }

    override fun onDestroy() {
        super.onDestroy()
        // Pairs with the subscribe done in either callback.
        presenter?.unsubscribe()
    }

    override fun loadFragment() { }

    override fun showErrorMessage(message: String) {
        Toast.makeText(activity, message, Toast.LENGTH_LONG).show()
    }

    override fun requestSuccess() {

    }

    override fun showProgressIndicator() {
        binding.progressBarWidget.visibility = View.VISIBLE
    }

    override fun hideProgressIndicator() {
        binding.progressBarWidget.visibility = View.GONE
    }

    override fun activity(): FragmentActivity? = getActivity()

    /**
     * Reports whether the fragment is currently added to an activity.
     */
    override fun isActive(): Boolean = isAdded

}
