/*
 * Shows a tasker's category screen in one of two modes, picked in onCreateView by whether the
 * parent is a NavHostFragment. In the navigation mode, it loads categories through the view model
 * and moves to the explanation and benefit destinations. Otherwise, it acts as a dialog: it sends
 * ViewAction.Init and then renders whatever ViewState values the view model emits. Only one of the
 * two bindings is set on an instance. In dialog mode, indexes and taskerUIModel are first assigned
 * when SetupScreen arrives, so the medal helpers and bottom sheets depend on that state having
 * come before them.
 */
package com.ixlalin.tasker.ui.profile.category

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.fragment.findNavController
import com.ixlalin.tasker.R
import com.ixlalin.tasker.data.local.Tasker
import com.ixlalin.tasker.data.remote.lib.Session
import com.ixlalin.tasker.databinding.FragmentTaskerCategoryBinding
import com.ixlalin.tasker.databinding.TaskerCategoryFragmentBinding
import com.ixlalin.tasker.ui.feedback.scores.ImproveScoreTipsBottomSheet
import com.ixlalin.tasker.ui.feedback.scores.IndexesExplanationBottomSheet
import com.ixlalin.tasker.ui.model.FidelityIndexExplanationUIModel
import com.ixlalin.tasker.ui.model.IndexLevelUIModel
import com.ixlalin.tasker.ui.model.TaskerCategoriesUIModel
import com.ixlalin.tasker.ui.feedback.scores.model.IndexScoreUIModel
import com.ixlalin.tasker.ui.feedback.scores.model.TaskerUIModel
import com.ixlalin.tasker.util.base.BaseDialogFragment
import com.ixlalin.tasker.util.extension.load
import com.ixlalin.tasker.util.extension.visible
import com.ixlalin.tasker.util.formatPercent
import com.ixlalin.tasker.util.helper.RemoteConfigHelper
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel

class TaskerCategoryFragment : BaseDialogFragment() {

    companion object {
        /**
         * The flag is kept on the instance, and onViewCreated passes it to the view model inside
         * ViewAction.Init.
         */
        fun newInstance(shouldOpenExplanationDialog: Boolean): TaskerCategoryFragment {
            return TaskerCategoryFragment().apply {
                this.shouldOpenExplanationDialog = shouldOpenExplanationDialog
            }
        }
    }

    val viewModel: TaskerCategoryViewModel by viewModel()
    private var shouldOpenExplanationDialog: Boolean = false

    /**
     * This is only set in dialog mode. Reading it in navigation mode throws
     * UninitializedPropertyAccessException, so every dialog-only path must stay out of
     * setupCategories.
     */
    lateinit var binding: TaskerCategoryFragmentBinding
    /** Set when the category graph (TaskerCategoryActivity) hosts this screen, with its explanation and benefit screens. */
    private var categoriesBinding: FragmentTaskerCategoryBinding? = null
    /**
     * Both this and taskerUIModel are assigned in handleSetupScreen. getMedal, the text helpers
     * and both bottom sheets read them, so those calls only work after a SetupScreen state.
     */
    lateinit var indexes: IndexLevelUIModel
    lateinit var taskerUIModel: TaskerUIModel

    /**
     * The dialog gets the DialogAnimation style as its theme.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return Dialog(requireContext(), R.style.DialogAnimation)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?,
    ): View {
        // The parent fragment decides the mode. Under a NavHostFragment, only categoriesBinding is
        // set and the lateinit binding stays uninitialised.
        if (parentFragment is NavHostFragment) {
            return FragmentTaskerCategoryBinding.inflate(layoutInflater).also {
                categoriesBinding = it
                // This hands the fragment to the layout's binding variable, so layout expressions
                // can refer to it.
                it.fragment = this
            }.root
        }
        binding = TaskerCategoryFragmentBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The return ends the method in navigation mode, which skips setupObserver and
        // setupListener because both use binding.
        categoriesBinding?.let { return setupCategories(it) }
        setupObserver()
        setupListener()
        // The view model answers this by emitting ViewState values, which the collector started
        // just above handles.
        viewModel.dispatchViewAction(ViewAction.Init(shouldOpenExplanationDialog))
    }

    private fun setupObserver() {
        // Collection is bound to the view's lifecycle, so it stops when the view is destroyed.
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.viewState.collect { state ->
                when (state) {
                    is ViewState.SetupScreen -> handleSetupScreen(state.indexes, state.tasker)
                    is ViewState.ShowCongratulations -> handleShowCongratulations()
                    is ViewState.ShowButtonWantToImprove -> handleShowButtonWantToImprove()
                    is ViewState.ShowIndexesExplanation -> openIndexesExplanation()
                }
            }
        }
    }

    private fun handleSetupScreen(
        indexes: IndexLevelUIModel,
        tasker: Tasker,
    ) = with(binding) {
        // The qualifier is needed because the parameter named indexes hides the fragment property
        // of the same name.
        this@TaskerCategoryFragment.indexes = indexes
        taskerUIModel = TaskerUIModel().mapFrom(tasker)

        toolbar.setOnClickListener {
            // State loss is allowed, so a tap still closes the dialog even after the fragment's
            // state has been saved.
            dismissAllowingStateLoss()
        }

        progressRetention.apply {
            level = taskerUIModel.retention.levelUIModel
            firstBreakpoint = taskerUIModel.retention.firstBreakPoint
            progress = taskerUIModel.retention.progressScoreBar
            secondBreakpoint = taskerUIModel.retention.secondBreakPoint
        }

        progressPreferential.apply {
            level = taskerUIModel.preferential.levelUIModel
            firstBreakpoint = taskerUIModel.preferential.firstBreakPoint
            progress = taskerUIModel.preferential.progressScoreBar
            secondBreakpoint = taskerUIModel.preferential.secondBreakPoint
        }

        imageViewMedal.load(requireContext(), getMedal())

        textViewTaskerName.text = taskerUIModel.name
        textViewLevelDescription.text = getMedalDescription()

        // A null index value is shown as "--" rather than a percentage.
        val retentionValue = taskerUIModel.retention.value?.formatPercent() ?: "--"
        val preferentialValue = taskerUIModel.preferential.value?.formatPercent() ?: "--"

        textViewRetentionIndexValue.text = retentionValue
        textViewPreferentialIndexValue.text = preferentialValue
        textViewLevelText.text = getLevelText()
        // The text colour follows each index's own level, not the overall medal level.
        textViewRetentionIndexValue.setIndexTextValueColor(taskerUIModel.retention)
        textViewPreferentialIndexValue.setIndexTextValueColor(taskerUIModel.preferential)
    }

    private fun setupCategories(categoriesBinding: FragmentTaskerCategoryBinding) {
        val uiModel = TaskerCategoriesUIModel()
        categoriesBinding.uiModel = uiModel
        // On success, the view model is filled from the fidelity data and the session tasker's
        // name, which is empty when no tasker is present. The loading flag is then cleared, the
        // model is assigned to the binding again, and the two text views are set directly. On
        // error, loading is cleared and isError is set instead.
        collectData(viewModel.getTaskerCategories(), onComplete = { categories ->
            uiModel.mapFrom(requireContext(), categories.fidelity, Session.currentTasker()?.name ?: "")
            uiModel.state.isLoading = false
            categoriesBinding.uiModel = uiModel
            categoriesBinding.tvJobsCompletedText.text = uiModel.jobsCompletedText
            categoriesBinding.tvFidelityIndexText.text = uiModel.fidelityIndexText
        }, onError = {
            uiModel.state.isLoading = false
            uiModel.state.isError = true
            categoriesBinding.uiModel = uiModel
        })
    }

    fun openBenefits() {
        findNavController().navigate(TaskerCategoryFragmentDirections.actionTaskerCategoryFragmentToCategoriesBenefitsFragment())
    }

    fun openCompletedJobsExplanation() {
        findNavController().navigate(TaskerCategoryFragmentDirections.actionTaskerCategoryFragmentToCompletedJobsExplanationFragment())
    }

    fun openFidelityIndexExplanation() {
        // This returns without navigating when there is no categories binding or model, which
        // includes dialog mode.
        val uiModel = FidelityIndexExplanationUIModel.mapFrom(categoriesBinding?.uiModel ?: return)
        findNavController().navigate(TaskerCategoryFragmentDirections.actionTaskerCategoryFragmentToFidelityIndexExplanationFragment(uiModel))
    }

    private fun handleShowButtonWantToImprove() = with(binding) {
        buttonWantToImprove.visible()
    }

    private fun handleShowCongratulations() = with(binding) {
        textViewCongratulations.visible()
        space2.visible()
    }

    private fun AppCompatTextView.setIndexTextValueColor(uiModel: IndexScoreUIModel) {
        // Every level not listed here, including GOLD, maps to yellow.
        val stateColor = when (uiModel.levelUIModel) {
            IndexLevelUIModel.UNCATEGORIZED -> R.color.gray_700
            IndexLevelUIModel.BRONZE -> R.color.orange
            IndexLevelUIModel.SILVER -> R.color.gray_500
            else -> R.color.yellow
        }

        setTextColor(ContextCompat.getColor(requireContext(), stateColor))
    }

    private fun setupListener() = with(binding) {
        buttonWantToImprove.setOnClickListener {
            openWantToImproveBottomSheet()
        }

        indexExplanationButton.setOnClickListener {
            openIndexesExplanation()
        }
    }

    private fun openIndexesExplanation() {
        IndexesExplanationBottomSheet.createInstance(
            getMedal(),
            getNextMedalDrawable(),
            taskerUIModel,
        ).show(childFragmentManager, "IndexesExplanationBottomSheet")
    }

    /**
     * The sheet is given the current medal, the next medal's drawable and indexes.next().
     */
    private fun openWantToImproveBottomSheet() {
        ImproveScoreTipsBottomSheet.createInstance(
            getMedal(),
            getNextMedalDrawable(),
            indexes.next(),
        ).show(childFragmentManager, "ImproveScoreTipsBottomSheet")
    }

    /**
     * BRONZE is not listed, so BRONZE and any other unlisted level fall through to the bronze
     * medal.
     */
    private fun getMedal(): Int {
        return when (indexes) {
            IndexLevelUIModel.UNCATEGORIZED -> R.drawable.ic_uncategorized_medal
            IndexLevelUIModel.SILVER -> R.drawable.ic_silver_medal
            IndexLevelUIModel.GOLD -> R.drawable.ic_gold_medal
            else -> R.drawable.ic_bronze_medal
        }
    }

    /**
     * Only BRONZE leads to silver. Every other level maps to gold, so UNCATEGORIZED also shows
     * gold as its next medal, and so does GOLD.
     */
    private fun getNextMedalDrawable(): Int {
        return when (indexes) {
            IndexLevelUIModel.BRONZE -> R.drawable.ic_silver_medal
            else -> R.drawable.ic_gold_medal
        }
    }

    private fun getMedalDescription(): String {
        // Levels other than these four give an empty description.
        return when (indexes) {
            IndexLevelUIModel.UNCATEGORIZED -> getString(R.string.uncategorized)
            IndexLevelUIModel.BRONZE -> getString(R.string.bronze_category)
            IndexLevelUIModel.SILVER -> getString(R.string.silver_category)
            IndexLevelUIModel.GOLD -> getString(R.string.gold_category)
            else -> ""
        }
    }

    private fun getLevelText(): String {
        return when (indexes) {
            // The uncategorised text is built by inserting the minimum-service text from
            // RemoteConfigHelper into the format string. The other levels use fixed strings, and
            // any unlisted level gives an empty string.
            IndexLevelUIModel.UNCATEGORIZED -> String.format(
                getString(R.string.uncategorized_level_text),
                RemoteConfigHelper.minimumServicePerPeriodText,
            )
            IndexLevelUIModel.BRONZE -> getString(R.string.bronze_category_text)
            IndexLevelUIModel.SILVER -> getString(R.string.silver_category_text)
            IndexLevelUIModel.GOLD -> getString(R.string.gold_category_text)
            else -> ""
        }
    }
}
