/*
 * Shows a full-screen news dialog about processed feedbacks, with a thumbnail that opens a video
 * and an optional "do not show again" checkbox. createInstance sets the checkbox flag before the
 * dialog is shown, and setupView reads that flag when the view is built. The view model supplies
 * the video id from remote config and, when the user continues with the box ticked, stores the
 * opt-out in the session.
 */
package com.ixlalin.tasker.ui.feedback.scores

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.ixlalin.tasker.R
import com.ixlalin.tasker.databinding.WhiteLabelWithVideoDialogBinding
import com.ixlalin.tasker.util.YoutubeHelper
import com.ixlalin.tasker.util.base.BaseDialogFragment
import com.ixlalin.tasker.util.extension.gone
import com.ixlalin.tasker.util.extension.visible
import org.koin.androidx.viewmodel.ext.android.viewModel

class ProcessedFeedbacksNewsDialog : BaseDialogFragment() {

    private lateinit var binding: WhiteLabelWithVideoDialogBinding

    /**
     * Stays false unless createInstance sets it, which hides the checkbox.
     */
    private var shouldShowCheckbox: Boolean = false

    val viewModel: ProcessedFeedbacksNewsViewModel by viewModel()

    companion object {
        fun createInstance(shouldShowCheckbox: Boolean): ProcessedFeedbacksNewsDialog {
            val dialog = ProcessedFeedbacksNewsDialog()
            dialog.shouldShowCheckbox = shouldShowCheckbox
            return dialog
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Uses a plain Dialog with the animation style instead of the default one built by
        // DialogFragment.
        return Dialog(requireContext(), R.style.DialogAnimation)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = WhiteLabelWithVideoDialogBinding.inflate(inflater)
        setupView()
        return binding.root
    }

    private fun setupView() {
        binding.textViewTitle.text = getString(R.string.news_to_improve_service_quality)
        binding.textViewDescription.text = getString(R.string.processed_feedbacks_news_explanation)
        // Closing from the toolbar never saves the opt-out, even when the box is ticked.
        binding.toolbar.setNavigationOnClickListener {
            dismissAllowingStateLoss()
        }
        if (shouldShowCheckbox) {
            binding.checkBox.visible()
        } else {
            binding.checkBox.gone()
        }
        binding.imageView.apply {
            setImageResource(R.drawable.thumbnail_processed_feedbacks_news)
            setOnClickListener {
                // The video id is read from remote config at click time, not when the view is
                // created.
                YoutubeHelper.openYoutube(requireContext(), viewModel.getVideoId())
            }
        }
        binding.button.apply {
            visible()
            setColor(STYLE_GREEN)
            text = getString(R.string.continue_button).uppercase()
            setOnClickListener {
                // The opt-out is saved only when the user continues with the box ticked; otherwise
                // the session setting is left unchanged.
                if (binding.checkBox.isChecked) {
                    viewModel.setDoNotShowProcessedFeedbacksNews()
                }
                // dismissAllowingStateLoss avoids an exception if the dialog is dismissed after
                // the host state has been saved.
                dismissAllowingStateLoss()
            }
        }
    }
}
