/*
 * Shows a fullscreen confirmation for an early-withdraw amount, sends the request through a view
 * model when the user confirms, and turns each view state the model emits into a subtitle, a
 * progress indicator or a hand-off to another dialog. The amount travels in the fragment
 * arguments, while the close listener comes from createInstance or, after recreation, from the
 * host context. Every exit except success goes through closeDialog, which uses closeReported so
 * the listener hears onClosed at most once, then dismisses. The success path sets closeReported
 * itself and hands the listener to the success dialog instead.
 */
package com.ixlalin.tasker.ui.earlywithdraw.dialogs.success.valuesavailable

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.lifecycle.lifecycleScope
import com.ixlalin.tasker.R
import com.ixlalin.tasker.databinding.WhiteLabelFullscreenDialogBinding
import com.ixlalin.tasker.ui.earlywithdraw.dialogs.OnCloseFragmentListener
import com.ixlalin.tasker.ui.earlywithdraw.dialogs.error.InsufficientBalanceDialog
import com.ixlalin.tasker.ui.earlywithdraw.dialogs.error.IrregularStatementDialog
import com.ixlalin.tasker.ui.earlywithdraw.dialogs.error.UncheckedBankAccountDialog
import com.ixlalin.tasker.ui.earlywithdraw.dialogs.error.UnpermittedWithdrawEarlyDialog
import com.ixlalin.tasker.ui.earlywithdraw.dialogs.error.requesttryagain.EarlyWithdrawRequestTryAgainDialog
import com.ixlalin.tasker.ui.earlywithdraw.dialogs.success.EarlyWithdrawSuccessDialog
import com.ixlalin.tasker.util.base.BaseDialogFragment
import com.ixlalin.tasker.util.extension.disableButton
import com.ixlalin.tasker.util.extension.setColorInText
import com.ixlalin.tasker.util.extension.setTextFromHtml
import com.ixlalin.tasker.util.extension.visible
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel

class ValuesAvailableDialog: BaseDialogFragment() {

    private lateinit var bindingDialog: WhiteLabelFullscreenDialogBinding

    /**
     * Held only as a field, unlike the amount, so it does not survive recreation on its own.
     */
    internal var listener: OnCloseFragmentListener? = null
    /**
     * Shared by closeDialog and handleNavigateSuccessDialog. A close from a button is followed
     * later by onDestroy, which calls closeDialog again, and this flag keeps that second call from
     * reporting twice.
     */
    private var closeReported = false
    val viewModel: ValuesAvailableDialogViewModel by viewModel()

    /**
     * Set by createInstance and kept in the arguments, so an instance the system recreates keeps it.
     */
    private val amountEarlyWithdraw: String get() = arguments?.getString(ARGUMENT_AMOUNT).orEmpty()

    companion object {
        const val ARGUMENT_AMOUNT = "argument_amount"

        // A null listener is accepted; onAttach then tries the host context.
        fun createInstance(amountEarlyWithdraw: String, listener: OnCloseFragmentListener?): ValuesAvailableDialog {
            val dialog = ValuesAvailableDialog()
            dialog.arguments = bundleOf(ARGUMENT_AMOUNT to amountEarlyWithdraw)
            dialog.listener = listener
            return dialog
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // A dialog the system recreates has lost the listener that createInstance got: its host.
        if (listener == null) listener = context as? OnCloseFragmentListener
    }

    /**
     * A plain Dialog in the DialogAnimation style, filled by the view that onCreateView inflates.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog
            = Dialog(requireContext(),R.style.DialogAnimation)

    /**
     * Destroy paths other than a configuration change report onClosed. The listener receives it
     * at most once.
     */
    override fun onDestroy() {
        super.onDestroy()
        // The check is also true when activity is null, because null != true, so a detached
        // fragment still reports its close.
        if (activity?.isChangingConfigurations != true) closeDialog()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        bindingDialog  = WhiteLabelFullscreenDialogBinding.inflate(inflater)
        return bindingDialog.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupView()
        setupObserver()
        // The collector is launched before Init is dispatched.
        viewModel.dispatchViewAction(ViewAction.Init)
    }

    private fun setupObserver() {
        // States are handled one at a time in emission order. Category states only change the
        // subtitle, while navigation states replace this dialog.
        lifecycleScope.launch {
            viewModel.viewState.collect {
                when(it) {
                    is ViewState.NavigateSuccessDialog -> handleNavigateSuccessDialog()
                    is ViewState.ShowError -> handleShowError()
                    is ViewState.NavigateInsufficientBalanceDialog -> handleNavigateInsufficientBalanceDialog()
                    is ViewState.NavigateIrregularStatementDialog -> handleNavigateIrregularStatementDialog()
                    is ViewState.NavigateUncheckedBankAccountDialog -> handleNavigateUncheckedBankAccountDialog()
                    is ViewState.NavigateUnpermittedWithdrawEarlyDialog -> handleNavigateUnpermittedWithdrawEarlyDialog()
                    is ViewState.Loading -> handleLoading()
                    is ViewState.SetTextBronzeCategory -> handleSetTextBronzeCategory()
                    is ViewState.SetTextGoldCategory -> handleSetTextGoldCategory()
                    is ViewState.SetTextSilverCategory -> handleSetTextSilverCategory()
                    is ViewState.SetTextUncategorizedCategory -> handleSetTextUncategorizedCategory()
                }
            }
        }
    }


    /**
     * Each error navigation shows its follow-up dialog on the parent fragment manager first, then
     * closes this one, which reports onClosed unless that was already done.
     */
    private fun handleNavigateUnpermittedWithdrawEarlyDialog() {
        UnpermittedWithdrawEarlyDialog().show(parentFragmentManager, UnpermittedWithdrawEarlyDialog::class.java.simpleName)
        closeDialog()
    }

    private fun handleNavigateUncheckedBankAccountDialog() {
        UncheckedBankAccountDialog().show(parentFragmentManager, UncheckedBankAccountDialog::class.java.simpleName)
        closeDialog()
    }

    private fun handleNavigateIrregularStatementDialog() {
        IrregularStatementDialog().show(parentFragmentManager, IrregularStatementDialog::class.java.simpleName)
        closeDialog()
    }

    private fun handleNavigateInsufficientBalanceDialog() {
        InsufficientBalanceDialog().show(parentFragmentManager, InsufficientBalanceDialog::class.java.simpleName)
        closeDialog()
    }

    /**
     * The order is the reverse of the other error paths: onClosed is reported before the try-again
     * dialog is shown.
     */
    private fun handleShowError() {
        closeDialog()
        EarlyWithdrawRequestTryAgainDialog().show(parentFragmentManager, EarlyWithdrawRequestTryAgainDialog::class.java.simpleName)
    }

    /**
     * This path does not call onClosed, and onDestroy does not either. With no listener, nothing
     * is shown and this dialog stays open.
     */
    private fun handleNavigateSuccessDialog() {
        listener?.let {
            // The amount is read again from the arguments, so it is an empty string if no
            // arguments were set.
            EarlyWithdrawSuccessDialog.createInstance(it, amountEarlyWithdraw)
                .show(parentFragmentManager, EarlyWithdrawSuccessDialog::class.java.simpleName)
            closeReported = true
            dismiss()
        }
    }

    /**
     * Dismissal runs on every call, even when the close was already reported. The state-loss
     * variant lets this run from onDestroy or from the collector after state may have been saved.
     */
    private fun closeDialog(){
        if (!closeReported) {
            closeReported = true
            listener?.onClosed()
        }
        dismissAllowingStateLoss()
    }


    private fun setupView() {
        // The amount fills the formatted title, then is passed again with the primary_main color
        // to the extension that styles the title.
        val title = getString(R.string.early_withdraw_send,amountEarlyWithdraw)
        with(bindingDialog){
            textViewTitle.setColorInText(title, amountEarlyWithdraw, R.color.primary_main)
            containerWarning.visible()
            textViewWarning.text = getString(R.string.values_available_warning).setTextFromHtml()
            // The toolbar, the back button and the error states all share this close path.
            toolbar.setOnClickListener {
                closeDialog()
            }
            with (firstButton){
                visible()
                setColor(STYLE_GREEN)
                text = getString(R.string.action_confirm)
                setOnClickListener {
                    viewModel.dispatchViewAction(ViewAction.SendRequest)
                    // The button is disabled right after the send, so a second tap cannot dispatch
                    // SendRequest again. Nothing in this dialog enables it again.
                    firstButton.disableButton()
                }
            }
            with (secondButton){
                visible()
                setColor(STYLE_OUTLINED)
                // The back label is uppercased in code rather than taken as stored.
                text = getString(R.string.back).uppercase()
                setOnClickListener {
                    closeDialog()
                }
            }
        }
    }

    private fun handleLoading() = with(bindingDialog){
        // The progress bar is only ever made visible here. The navigation states end the dialog
        // rather than hiding it.
        progressBarWidget.visible()
    }

    /**
     * One of the four category states picks which early-withdraw cost text fills the subtitle.
     */
    private fun handleSetTextBronzeCategory() = with(bindingDialog){
        textViewSubtitle.text = getString(R.string.early_withdraw_cost_bronze)
    }

    private fun handleSetTextGoldCategory() = with(bindingDialog){
        textViewSubtitle.text = getString(R.string.early_withdraw_cost_gold)
    }

    private fun handleSetTextSilverCategory() = with(bindingDialog){
        textViewSubtitle.text = getString(R.string.early_withdraw_cost_silver)
    }

    private fun handleSetTextUncategorizedCategory() = with(bindingDialog){
        textViewSubtitle.text = getString(R.string.early_withdraw_cost_uncategorized)
    }
}
