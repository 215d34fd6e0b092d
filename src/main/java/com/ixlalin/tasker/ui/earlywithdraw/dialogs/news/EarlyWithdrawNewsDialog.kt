/*
 * Shows a full-screen dialog with early-withdraw news: a title, a description, a clickable video
 * thumbnail, a continue button and a checkbox. The fragment only draws views and passes input
 * along. Clicks become ViewAction objects sent to EarlyWithdrawNewsViewModel, and the ViewState
 * values it collects back dismiss the dialog, open a YouTube link or show or hide the checkbox.
 * The binding is set in onCreateView, so setupView and the state handlers depend on that having
 * run first.
 */
package com.ixlalin.tasker.ui.earlywithdraw.dialogs.news

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.lifecycle.lifecycleScope
import com.ixlalin.tasker.R
import com.ixlalin.tasker.databinding.WhiteLabelWithVideoDialogBinding
import com.ixlalin.tasker.util.YoutubeHelper
import com.ixlalin.tasker.util.base.BaseDialogFragment
import com.ixlalin.tasker.util.extension.gone
import com.ixlalin.tasker.util.extension.visible
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel

class EarlyWithdrawNewsDialog : BaseDialogFragment() {
  val viewModel: EarlyWithdrawNewsViewModel by viewModel()
  private lateinit var bindingDialog: WhiteLabelWithVideoDialogBinding
  /**
   * Read from the arguments on each access, and true when there are no arguments or the key is
   * missing.
   */
  val isFirstFlow get() = arguments?.getBoolean(ARGUMENT_IS_FIRST_FLOW, true) ?: true

  companion object {
    const val ARGUMENT_IS_FIRST_FLOW = "argument_is_first_flow"

    /**
     * The flag is handed to the view model through Init. True shows the checkbox and false hides
     * it. It is kept in the arguments, so a dialog the system recreates keeps it.
     */
    fun createInstance(isFirstFlow: Boolean) = EarlyWithdrawNewsDialog().apply {
      arguments = bundleOf(ARGUMENT_IS_FIRST_FLOW to isFirstFlow)
    }
  }

  /**
   * Builds a plain Dialog with the animation style, and onCreateView supplies its content.
   */
  override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
    return Dialog(requireContext(), R.style.DialogAnimation)
  }

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View = WhiteLabelWithVideoDialogBinding.inflate(inflater).apply {
    bindingDialog = this
  }.root

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    setupView()
    setupObserver()

    // Sent only after the collector is launched, so the ShowCheckBox or HideCheckBox reply has an
    // observer to apply it.
    viewModel.dispatchViewAction(
      ViewAction.Init(isFirstFlow = isFirstFlow)
    )
  }

  private fun setupObserver() {
    lifecycleScope.launch {
      // Collects in the fragment's lifecycleScope, so collection ends when the fragment is
      // destroyed.
      viewModel.viewState.collect { viewState ->
        when (viewState) {
          is ViewState.DismissDialog -> dismiss()
          ViewState.HideCheckBox -> handleHideCheckBox()
          is ViewState.OpenYoutube -> handleOpenYoutube(viewState.url)
          ViewState.ShowCheckBox -> handleShowCheckBox()
        }
      }
    }
  }

  private fun handleShowCheckBox() = bindingDialog.checkBox.visible()
  private fun handleOpenYoutube(url: String) = YoutubeHelper.openYoutube(requireContext(), url)
  private fun handleHideCheckBox() = bindingDialog.checkBox.gone()

  private fun setupView() {
    bindingDialog.textViewTitle.text = getString(R.string.early_withdraw_news)
    bindingDialog.textViewDescription.text = getString(R.string.early_withdraw_news_details)
    // Tapping the toolbar closes the dialog directly, without going through the view model.
    bindingDialog.toolbar.setOnClickListener { dismissAllowingStateLoss() }

    bindingDialog.imageView.run {
      setImageResource(R.drawable.ic_thumbnail_early_withdraw)
      setOnClickListener { viewModel.dispatchViewAction(ViewAction.ThumbnailClick) }
    }

    bindingDialog.button.run {
      visible()
      text = getString(R.string.continue_button).uppercase()
      setOnClickListener {
        // Sends the checkbox's current checked state with the click, and the view model answers
        // with DismissDialog.
        viewModel.dispatchViewAction(
          ViewAction.ContinueClick(
            bindingDialog.checkBox.isChecked
          )
        )
      }
    }
  }

}
