/*
 * Loads feedbacks through FeedbacksUserViewModel and lists them. collectData watches
 * viewModel.feedbacks: its start callback asks for a fetch, loading and success update a
 * FeedbacksUserUIModel, success also builds the list, and an error shows a toast. The model lives
 * on the binding root's tag, and each assignment refreshes the progress bar and empty message.
 */
package com.ixlalin.tasker.ui.feedback

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.core.view.isVisible
import com.ixlalin.tasker.R
import com.ixlalin.tasker.databinding.FragmentFeedbacksBinding
import com.ixlalin.tasker.domain.model.Feedback
import com.ixlalin.tasker.ui.model.FeedbackUIModel
import com.ixlalin.tasker.ui.model.FeedbacksUserUIModel
import com.ixlalin.tasker.util.PatchedLinearLayoutManager
import com.ixlalin.tasker.util.base.BaseFragment
import org.koin.androidx.viewmodel.ext.android.viewModel

class FeedbacksUserFragment : BaseFragment() {
    private lateinit var binding: FragmentFeedbacksBinding
    private val viewModel: FeedbacksUserViewModel by viewModel()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentFeedbacksBinding.inflate(inflater, container, false)
        setupListeners()
        // While the tag holds no model, setUIModel changes no state and leaves both views hidden.
        binding.uiModel = FeedbacksUserUIModel()
        return binding.root
    }

    private fun setupListeners() {
        collectData(viewModel.feedbacks,
            onStart = {
                viewModel.getFeedbacks()
            },
            onLoading = { isLoading ->
                setUIModel { state.isLoading = isLoading }
            },
            onSuccess = { feedbacks ->
                setUIModel { state.isEmpty = feedbacks.isEmpty() }
                initializeRecyclerView(feedbacks)
            },
            onError = {
                showErrorMessage()
            }
        )
    }

    private fun initializeRecyclerView(feedbacks: List<Feedback>) {
        val morePayments = feedbacks.map { FeedbackUIModel.mapFrom(it) }
        // Each success installs a new adapter and layout manager, replacing the whole list. An
        // empty list gets a zero-item adapter behind the empty message.
        binding.feedbacksRecyclerView.adapter = FeedbacksAdapter(morePayments)
        binding.feedbacksRecyclerView.layoutManager = PatchedLinearLayoutManager(requireContext())
    }

    private fun showErrorMessage() {
        Toast.makeText(requireContext(), getString(R.string.dialog_error_call_to_ixlalin_no_code), Toast.LENGTH_LONG).show()
    }

    private fun setUIModel(block: FeedbacksUserUIModel.() -> Unit) {
        // The same model is mutated, then assigned back so the setter runs again and the views
        // follow the new state.
        binding.uiModel = binding.uiModel?.let { uiModel ->
            uiModel.block()
            uiModel
        }
    }
}

/**
 * fragment_feedbacks is a view-binding layout with no uiModel variable: the model is kept on the
 * root's tag and its state shown on the progress bar and the empty message.
 */
private var FragmentFeedbacksBinding.uiModel: FeedbacksUserUIModel?
    get() = root.tag as? FeedbacksUserUIModel
    set(value) {
        root.tag = value
        // The == true check treats a null model or state as false and hides the view.
        progressBarWidget.isVisible = value?.state?.isLoading == true
        feedbackEmpty.isVisible = value?.state?.isEmpty == true
    }
