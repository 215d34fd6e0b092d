/*
 * Presents a bottom-sheet confirmation for a check-in problem. The caller passes a
 * CheckInConfirmType and a Job through createInstance, and setupText uses the type to pick the
 * title and to choose whether confirming dispatches a check-in or a check-out action. The view
 * model's viewState flow decides the outcome: Dismiss closes the sheet, and ShowError shows a
 * toast and re-enables the confirm button. onViewCreated wires the listeners, then the observer,
 * then the texts, and that order matters for the back button label.
 */
package com.ixlalin.tasker.ui.job_offer.job.dialog.confirm

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import androidx.annotation.StringRes
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.ixlalin.tasker.R
import com.ixlalin.tasker.data.local.Job
import com.ixlalin.tasker.databinding.JobConfirmCheckInFragmentBinding
import com.ixlalin.tasker.domain.model.CheckInConfirmType

import kotlinx.coroutines.launch

import org.koin.androidx.viewmodel.ext.android.viewModel

class JobConfirmCiCoFragment : BottomSheetDialogFragment() {

    /**
     * Both fields are set by createInstance right after construction, not through fragment
     * arguments. A null type leaves the title and confirm button unconfigured.
     */
    var type: CheckInConfirmType? = null
    var job: Job? = null

    private lateinit var binding: JobConfirmCheckInFragmentBinding

    val viewModel: JobConfirmCiCoViewModel by viewModel()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = JobConfirmCheckInFragmentBinding.inflate(inflater)
        return binding.root
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Lets the sheet be closed by the back press or an outside tap, as well as by the close
        // icon and back button.
        isCancelable = true
        super.onCreate(savedInstanceState)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = BottomSheetDialog(requireContext(), theme)
        // The design_bottom_sheet container is looked up when the dialog is shown, once its
        // content is in place.
        dialog.setOnShowListener { dialogInterface ->
            var bottomSheet =
                (dialogInterface as BottomSheetDialog).findViewById<View>(R.id.design_bottom_sheet)
            bottomSheet?.apply {
                val behavior = BottomSheetBehavior.from(this)
                background = ContextCompat.getDrawable(requireContext(), R.drawable.bg_white_rounded_top)
                // Expanding on show opens the sheet fully instead of at peek height, and
                // isFitToContents keeps the expanded height matched to the content.
                behavior.state = BottomSheetBehavior.STATE_EXPANDED
                behavior.isFitToContents = true
            }
        }
        return dialog
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // setupListener copies textView's text onto the back button first. For a matched type,
        // setupText then overwrites it with back_button.
        setupListener()
        setupObserver()
        setupText()
    }

    private fun setupObserver() {
        lifecycleScope.launch {
            // Dismiss closes the sheet, while ShowError keeps it open so the user can retry.
            viewModel.viewState.collect { viewState ->
                when (viewState) {
                    is ViewState.Dismiss -> dismissAllowingStateLoss()
                    is ViewState.ShowError -> handleShowError()
                }
            }
        }
    }

    private fun handleShowError() {
        Toast.makeText(context, R.string.dialog_error_call_to_ixlalin, Toast.LENGTH_LONG).show()
        // Clears the loading flag that setupScreen's click handler sets, so confirm can be pressed
        // again after an error.
        binding.confirmButton.isLoading = false
    }

    private fun setupText() {
        val binding = binding

        // For example, ABSENT_CUSTOMER_NOT_SOLVED shows
        // absent_customer_not_solved_confirmation_title, and confirm dispatches MadeCheckOut. Each
        // SOLVED type checks in and each NOT_SOLVED type checks out.
        when (type) {
            CheckInConfirmType.WRONG_ADDRESS_SOLVED -> {
                setupScreen(binding, R.string.wrong_address_solved_confirmation_title) {
                    checkIn()
                }
            }
            CheckInConfirmType.WRONG_ADDRESS_NOT_SOLVED -> {
                setupScreen(binding, R.string.wrong_address_not_solved_confirmation_title) {
                    checkOut()
                }
            }
            CheckInConfirmType.ABSENT_CUSTOMER_SOLVED -> {
                setupScreen(binding, R.string.absent_customer_solved_confirmation_title) {
                    checkIn()
                }
            }
            CheckInConfirmType.ABSENT_CUSTOMER_NOT_SOLVED -> {
                setupScreen(binding, R.string.absent_customer_not_solved_confirmation_title) {
                    checkOut()
                }
            }
            CheckInConfirmType.CUSTOM_SOLVED -> {
                setupScreen(binding, R.string.custom_solved_confirmation_title) {
                    checkIn()
                }
            }
            CheckInConfirmType.CUSTOM_NOT_SOLVED -> {
                setupScreen(binding, R.string.custom_not_solved_confirmation_title) {
                    checkOut()
                }
            }
            else -> {}
        }
    }

    /**
     * Every call passes only a title and onClick, so the labels are always the uppercased
     * action_confirm and back_button strings.
     */
    private fun setupScreen(
        binding: JobConfirmCheckInFragmentBinding,
        @StringRes title: Int,
        @StringRes confirmButtonText: Int = R.string.action_confirm,
        @StringRes backButtonText: Int = R.string.back_button,
        onClick: () -> Unit,
    ) {
        binding.apply {
            textViewConfirmTitle.text = getString(title)
            backButton.text = getString(backButtonText).uppercase()

            confirmButton.apply {
                text = getString(confirmButtonText).uppercase()
                setOnClickListener {
                    // Loading is shown before onClick dispatches the request. Only handleShowError
                    // clears it, and on Dismiss the sheet closes.
                    isLoading = true
                    onClick()
                }
            }
        }
    }

    private fun checkIn() {
        // When job is null, no action is dispatched.
        job?.run {
            viewModel.dispatchViewAction(ViewAction.MadeCheckIn(this))
        }
    }

    private fun checkOut() {
        job?.run {
            viewModel.dispatchViewAction(ViewAction.MadeCheckOut(this))
        }
    }

    private fun setupListener() {
        binding.apply {
            imageClose.setOnClickListener { dismissAllowingStateLoss() }
            backButton.apply {
                setOnClickListener { dismissAllowingStateLoss() }
                text = textView.text.toString().uppercase()
            }
        }
    }

    companion object {
        /**
         * The job may be null, and then the confirm button dispatches nothing.
         */
        fun createInstance(type: CheckInConfirmType, job: Job?): JobConfirmCiCoFragment {
            return JobConfirmCiCoFragment().apply {
                this.type = type
                this.job = job
            }
        }
    }
}
