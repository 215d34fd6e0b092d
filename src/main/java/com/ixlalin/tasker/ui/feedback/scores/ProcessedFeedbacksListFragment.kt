/*
 * Shows the processed feedbacks received through navigation arguments as a vertical list, together
 * with their count and a bottom sheet that explains how suggestions are made. onCreateView
 * inflates the binding, gives the layout this fragment and the feedback count, and then fills the
 * RecyclerView from the same arguments. No data is loaded here: everything displayed comes from
 * args.feedbacks.
 */
package com.ixlalin.tasker.ui.feedback.scores

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import com.ixlalin.tasker.R
import com.ixlalin.tasker.databinding.FragmentProcessedFeedbacksListBinding
import com.ixlalin.tasker.ui.BottomSheetFragment
import com.ixlalin.tasker.ui.model.BottomSheetUIModel
import com.ixlalin.tasker.util.base.BaseFragment

class ProcessedFeedbacksListFragment : BaseFragment() {

    private lateinit var binding: FragmentProcessedFeedbacksListBinding

    private val args: ProcessedFeedbacksListFragmentArgs by navArgs()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentProcessedFeedbacksListBinding.inflate(layoutInflater)
        // The layout gets this fragment through setFragment, so its views can call public members
        // such as openBottomSheet.
        with(binding) {
            setFragment(this@ProcessedFeedbacksListFragment)
            setFeedbacksCount(args.feedbacks.size)
        }
        setupRecyclerView()
        return binding.root
    }

    private fun setupRecyclerView() {
        binding.rvFeedbacks.apply {
            // toList copies the argument collection into a List for the adapter, so both the count
            // and the rows come from the same feedbacks.
            adapter = ProcessedFeedbacksAdapter(args.feedbacks.toList(), true)
            layoutManager = LinearLayoutManager(requireContext())
        }
    }

    fun openBottomSheet() {
        val dialog = BottomSheetFragment.createInstance(
            BottomSheetUIModel(
                title = getString(R.string.how_suggestions_are_made),
                subtitle = getString(R.string.how_suggestions_are_made_explanation),
                firstButtonText = getString(R.string.got_it)
            )
        )
        // A new BottomSheetFragment is created and shown under the child fragment manager each
        // time this is called.
        dialog.show(childFragmentManager, "BottomSheetFragment")
    }
}
