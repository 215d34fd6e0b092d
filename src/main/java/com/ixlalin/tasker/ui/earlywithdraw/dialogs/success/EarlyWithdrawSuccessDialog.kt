/*
 * Shows a dialog with the DialogAnimation style, a check image and a title that contains the
 * passed amount. createInstance puts the amount into the arguments Bundle and the close listener
 * into a plain field. onAttach takes the host as the listener only when that field is empty. The
 * toolbar and the continue button both run closeDialog, which notifies the listener and then
 * dismisses.
 */
package com.ixlalin.tasker.ui.earlywithdraw.dialogs.success

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import com.ixlalin.tasker.R
import com.ixlalin.tasker.databinding.WhiteLabelWithImageDialogBinding
import com.ixlalin.tasker.ui.earlywithdraw.dialogs.OnCloseFragmentListener
import com.ixlalin.tasker.util.base.BaseDialogFragment
import com.ixlalin.tasker.util.extension.setColorInText
import com.ixlalin.tasker.util.extension.visible
import java.util.Locale

class EarlyWithdrawSuccessDialog : BaseDialogFragment() {

    private lateinit var bindingDialog: WhiteLabelWithImageDialogBinding
    private var listener: OnCloseFragmentListener? = null
    /**
     * Read from the arguments on each access; an empty string when the arguments or the key are
     * missing, so the title then shows only the success text.
     */
    private val amount: String get() = arguments?.getString(ARGUMENT_AMOUNT).orEmpty()

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // A dialog the system recreates has lost the listener that createInstance got: its host.
        if (listener == null) listener = context as? OnCloseFragmentListener
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return Dialog(requireContext(), R.style.DialogAnimation)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // bindingDialog is lateinit and assigned here, so setupView must run only after
        // onCreateView.
        bindingDialog = WhiteLabelWithImageDialogBinding.inflate(inflater)
        return bindingDialog.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupView()
    }

    private fun setupView() {
        bindingDialog.apply {
            // The amount is appended to the success text and also passed, with primary_main, to
            // setColorInText.
            textViewTitle.setColorInText(
                getString(R.string.early_withdraw_success) + amount.toString(),
                amount.toString(),
                R.color.primary_main
            )
            textViewSubtitle.text = getString(R.string.early_withdraw_success_details)
            image.setImageResource(R.drawable.ic_check_green)

            toolbar.setOnClickListener { closeDialog() }
            firstButton.visible()
            // Locale.ROOT makes the uppercasing independent of the device locale.
            firstButton.text = getString(R.string.continue_button).uppercase(Locale.ROOT)
            firstButton.setOnClickListener {
                closeDialog()
            }
        }
    }

    private fun closeDialog() {
        // The listener is notified before dismissing; when no listener was set, only the dismissal
        // happens.
        listener?.onClosed()
        dismiss()
    }

    companion object {

        const val ARGUMENT_AMOUNT = "argument_amount"

        /**
         * The listener is set as a plain field, and the amount through the arguments Bundle.
         */
        fun createInstance(
            listener: OnCloseFragmentListener,
            amount: String,
        ): EarlyWithdrawSuccessDialog {
            val fragment = EarlyWithdrawSuccessDialog()
            // The listener is set before the fragment is attached, so onAttach keeps it instead of
            // using the host.
            fragment.listener = listener
            fragment.arguments = bundleOf(ARGUMENT_AMOUNT to amount)
            return fragment
        }
    }
}
