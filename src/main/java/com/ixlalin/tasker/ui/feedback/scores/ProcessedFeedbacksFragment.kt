/*
 * Loads and shows the processed feedback for the score type passed in the navigation args, and
 * offers links to a help sheet, a web page, a video and the full list. When collection starts, the
 * view model is asked for feedbacks. The loading, success, empty and error results are then
 * written into the UI model held by the binding. Every state change after the first load goes
 * through setUIModel, which edits that bound model. The layout reaches the public open and
 * navigate methods through the fragment variable.
 */
package com.ixlalin.tasker.ui.feedback.scores

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import com.ixlalin.tasker.R
import com.ixlalin.tasker.databinding.FragmentProcessedFeedbacksBinding
import com.ixlalin.tasker.domain.model.ProcessedFeedbacks
import com.ixlalin.tasker.ui.BottomSheetFragment
import com.ixlalin.tasker.ui.feedback.scores.model.ProcessedFeedbacksUIModel
import com.ixlalin.tasker.ui.model.BottomSheetUIModel
import com.ixlalin.tasker.ui.webview.WebPageActivity
import com.ixlalin.tasker.util.YoutubeHelper
import com.ixlalin.tasker.util.base.BaseFragment
import com.ixlalin.tasker.util.extension.stopAnimation
import org.koin.androidx.viewmodel.ext.android.viewModel

class ProcessedFeedbacksFragment : BaseFragment() {

    val viewModel: ProcessedFeedbacksViewModel by viewModel()
    private lateinit var binding: FragmentProcessedFeedbacksBinding
    private val args: ProcessedFeedbacksFragmentArgs by navArgs()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = FragmentProcessedFeedbacksBinding.inflate(layoutInflater).apply {
        // The binding must be stored before setupListeners runs, because every collect callback
        // reads and writes binding.uiModel.
        binding = this
        // A default model to show until the success callback replaces it with one mapped from the
        // response.
        uiModel = ProcessedFeedbacksUIModel()
        fragment = this@ProcessedFeedbacksFragment
        setupListeners()
    }.root

    override fun onBackPressed() {
        // Back finishes the whole host activity instead of popping this fragment off the
        // navigation stack.
        requireActivity().finish()
    }

    private fun setupListeners() {
        collectData(
            flow = viewModel.feedbacks,
            onStart = {
                viewModel.getProcessedFeedbacks(args.scoreType.mapTo())
            },
            onLoading = { showProgress ->
                if (showProgress) showProgressIndicator() else hideProgressIndicator()
            },
            onSuccess = { response: ProcessedFeedbacks ->
                val uiModel = ProcessedFeedbacksUIModel.mapFrom(response).apply {
                    state.isLoading = false
                }
                binding.uiModel = uiModel
                if (response.feedbacks.isEmpty()) {
                    // An empty list sets no adapter; the empty flag is set on the model that was
                    // just mapped from the response.
                    setUIModel { it.state.isEmpty = true }
                } else {
                    setupRecyclerView(response.feedbacks)
                }
            },
            onError = {
                setUIModel { it.state.isError = true }
            }
        )
    }

    private fun setupRecyclerView(feedbacks: List<String>) {
        binding.rvFeedbacks.apply {
            // At most three items are shown: 5 feedbacks give subList(0, 3), and 2 give subList(0,
            // 2).
            adapter = ProcessedFeedbacksAdapter(
                feedbacks.subList(0, if (feedbacks.size >= 3) 3 else feedbacks.size),
                false,
            )
            layoutManager = LinearLayoutManager(requireContext())
        }
    }

    private fun showProgressIndicator() {
        setUIModel { it.state.isLoading = true }
    }

    private fun hideProgressIndicator() {
        // Both shimmers are stopped before the loading flag is cleared.
        binding.shimmer.stopAnimation()
        binding.shimmerScore.stopAnimation()
        setUIModel { it.state.isLoading = false }
    }

    private fun setUIModel(block: (ProcessedFeedbacksUIModel) -> Unit) {
        // The block changes the model in place, and the same instance is assigned back to the
        // binding. If uiModel is null, the block never runs and the value stays null.
        binding.uiModel = binding.uiModel?.let(block).let { binding.uiModel }
    }

    fun openBottomSheet() {
        BottomSheetFragment.createInstance(
            BottomSheetUIModel(
                title = getString(R.string.how_suggestions_are_made),
                subtitle = getString(R.string.how_suggestions_are_made_explanation),
                firstButtonText = getString(R.string.got_it),
            )
        ).show(childFragmentManager, "BottomSheetFragment")
    }

    /**
     * Returns null and opens nothing when the fragment has no context.
     */
    fun openProfessionalUniversity() = context?.let { context ->
        WebPageActivity.openWithUrl(context, viewModel.getProfessionalUniversityUrl())
    }

    fun openVideo() {
        YoutubeHelper.openYoutube(requireContext(), viewModel.getImproveServiceVideoId())
    }

    fun navigateToList() {
        // Passes the whole feedback list from the current model, not the three shown, or an empty
        // array when the model or its list is null.
        val processedFeedbacks = binding.uiModel?.processedFeedbacks?.toTypedArray().orEmpty()
        findNavController().navigate(
            ProcessedFeedbacksFragmentDirections.actionProcessedFeedbacksFragmentToProcessedFeedbacksListFragment(
                processedFeedbacks
            )
        )
    }
}
