/*
 * Shows a full-screen error dialog that lets the user resend an early-withdrawal request and then
 * opens a follow-up dialog chosen by the result. Once the view exists, setupView binds the texts
 * and buttons, and setupObserver starts collecting the view model's state stream. The retry button
 * dispatches SendRequest, and the answer comes back as a navigation state. Each navigation state
 * closes this dialog and shows another one on the parent fragment manager.
 */
package com.ixlalin.tasker.ui.earlywithdraw.dialogs.error.requesttryagain

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import com.ixlalin.tasker.R
import com.ixlalin.tasker.databinding.WhiteLabelFullscreenDialogBinding
import com.ixlalin.tasker.ui.earlywithdraw.dialogs.error.InsufficientBalanceDialog
import com.ixlalin.tasker.ui.earlywithdraw.dialogs.error.IrregularStatementDialog
import com.ixlalin.tasker.ui.earlywithdraw.dialogs.error.UncheckedBankAccountDialog
import com.ixlalin.tasker.ui.earlywithdraw.dialogs.error.UnpermittedWithdrawEarlyDialog
import com.ixlalin.tasker.ui.earlywithdraw.dialogs.success.EarlyWithdrawSuccessDialog
import com.ixlalin.tasker.ui.earlywithdraw.dialogs.success.valuesavailable.ValuesAvailableDialogViewModel
import com.ixlalin.tasker.ui.earlywithdraw.dialogs.success.valuesavailable.ViewAction
import com.ixlalin.tasker.ui.earlywithdraw.dialogs.success.valuesavailable.ViewState
import com.ixlalin.tasker.util.base.BaseDialogFragment
import com.ixlalin.tasker.util.extension.visible
import kotlinx.coroutines.launch
import kotlin.LazyThreadSafetyMode
import org.koin.androidx.viewmodel.ext.android.getViewModel

class EarlyWithdrawRequestTryAgainDialog : BaseDialogFragment() {

    private lateinit var bindingDialog: WhiteLabelFullscreenDialogBinding

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // A plain Dialog is built with the DialogAnimation style as its theme.
        return Dialog(requireContext(), R.style.DialogAnimation)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // This is the only place the lateinit binding is set. setupView reads it, so any access
        // before onCreateView throws UninitializedPropertyAccessException.
        bindingDialog = WhiteLabelFullscreenDialogBinding.inflate(inflater)
        return bindingDialog.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupView()
        setupObserver()
    }

    private fun setupObserver() {
        // The collection runs in the fragment's lifecycleScope, so it is cancelled only when the
        // fragment itself is destroyed.
        lifecycleScope.launch {
            viewModel.viewState.collect {
                when (it) {
                    is ViewState.NavigateSuccessDialog -> handleNavigateSuccessDialog()
                    is ViewState.ShowError -> handleShowError()
                    is ViewState.NavigateInsufficientBalanceDialog -> handleNavigateInsufficientBalanceDialog()
                    is ViewState.NavigateIrregularStatementDialog -> handleNavigateIrregularStatementDialog()
                    is ViewState.NavigateUncheckedBankAccountDialog -> handleNavigateUncheckedBankAccountDialog()
                    is ViewState.NavigateUnpermittedWithdrawEarlyDialog -> handleNavigateUnpermittedWithdrawEarlyDialog()
                    // Loading and the category texts belong to ValuesAvailableDialog's screen.
                    else -> Unit
                }
            }
        }
    }

    private fun handleNavigateUnpermittedWithdrawEarlyDialog() {
        // Every navigation handler follows the same order: dismiss this dialog, then show the next
        // one. Each new dialog is tagged with its class simple name.
        dismiss()
        UnpermittedWithdrawEarlyDialog().show(
            parentFragmentManager,
            UnpermittedWithdrawEarlyDialog::class.simpleName
        )
    }

    private fun handleNavigateUncheckedBankAccountDialog() {
        dismiss()
        UncheckedBankAccountDialog().show(
            parentFragmentManager,
            UncheckedBankAccountDialog::class.simpleName
        )
    }

    private fun handleNavigateIrregularStatementDialog() {
        dismiss()
        IrregularStatementDialog().show(parentFragmentManager, IrregularStatementDialog::class.simpleName)
    }

    private fun handleNavigateInsufficientBalanceDialog() {
        dismiss()
        InsufficientBalanceDialog().show(parentFragmentManager, InsufficientBalanceDialog::class.simpleName)
    }

    private fun handleShowError() {
        dismiss()
        // A failed retry does not keep this dialog open. It is dismissed and replaced by a new
        // instance of the same class, which binds its own views and view model.
        EarlyWithdrawRequestTryAgainDialog().show(
            parentFragmentManager,
            EarlyWithdrawRequestTryAgainDialog::class.simpleName
        )
    }

    private fun handleNavigateSuccessDialog() {
        dismiss()
        EarlyWithdrawSuccessDialog().show(parentFragmentManager, EarlyWithdrawSuccessDialog::class.simpleName)
    }

    /**
     * The view model is resolved through Koin on first access, which happens in setupObserver or
     * on a retry click. SYNCHRONIZED mode makes sure it is created only once, even if threads
     * race.
     */
    val viewModel: ValuesAvailableDialogViewModel by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        getViewModel()
    }

    private fun setupView() = bindingDialog.run {
        textViewTitle.text = getString(R.string.error_has_occurred)
        textViewSubtitle.text = getString(R.string.error_has_occurred_details)

        // Tapping anywhere on the toolbar closes the dialog without sending anything.
        toolbar.setOnClickListener { dismiss() }

        firstButton.run {
            visible()
            setColor(STYLE_GREEN)
            text = getString(R.string.try_again)
            setOnClickListener() {
                // Nothing is handled here. The outcome of the request arrives through viewState,
                // where setupObserver picks the next dialog.
                viewModel.dispatchViewAction(ViewAction.SendRequest)
            }
        }

        secondButton.run {
            visible()
            setColor(STYLE_DISABLED)
            // Kotlin's uppercase() ignores the device locale, so the label is uppercased the same
            // way on every device.
            text = getString(R.string.back).uppercase()
            setOnClickListener {
                dismiss()
            }
        }
    }
}
