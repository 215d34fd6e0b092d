/*
 * Shows a dialog about earning more, with a tappable video thumbnail and a checkbox whose state is
 * saved when the user presses the continue button. onCreateDialog supplies a Dialog with an
 * animation style, and onCreateView inflates the binding. onViewCreated then calls setupScreen,
 * which fills in the texts and wires up the clicks, so the binding must exist before that call.
 * Closing from the toolbar dismisses without writing anything; only the button stores the checkbox
 * state.
 */
package com.ixlalin.tasker.ui.futureearnings.newsdialog

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.ixlalin.tasker.R
import com.ixlalin.tasker.data.local.preferences.PaymentsPreferences
import com.ixlalin.tasker.databinding.WhiteLabelWithVideoDialogBinding
import com.ixlalin.tasker.util.YoutubeHelper
import com.ixlalin.tasker.util.base.BaseDialogFragment
import com.ixlalin.tasker.util.extension.visible
import com.ixlalin.tasker.util.helper.RemoteConfigHelper
import com.ixlalin.tasker.util.makePartialTextsBold

class EarnMoreNewsDialog : BaseDialogFragment() {

    /**
     * Assigned in onCreateView; reading it before then throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var binding: WhiteLabelWithVideoDialogBinding

    companion object {
        const val TAG = "EarnMoreNewsDialog"
        fun createInstance() = EarnMoreNewsDialog()
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return Dialog(requireContext(), R.style.DialogAnimation)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = WhiteLabelWithVideoDialogBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setupScreen()
    }

    private fun setupScreen() {

        binding.textViewTitle.text = getString(R.string.future_earning_earn_more_news)
        binding.textViewDescription.text =
            getString(R.string.future_earning_earn_more_news_details).makePartialTextsBold()
        // Toolbar dismissal leaves the stored flag untouched.
        binding.toolbar.setOnClickListener { dismissAllowingStateLoss() }

        // VIDEO
        binding.imageView.apply {
            setImageResource(R.drawable.ic_thumbnail_earn_more)
            setOnClickListener {
                // The video address is read from remote config at tap time, not when the dialog
                // opens.
                YoutubeHelper.openYoutube(requireContext(), RemoteConfigHelper.earnMoreTutorialVideo)
            }
        }

        binding.button.apply {
            visible()
            text = getString(R.string.continue_button).uppercase()
            setOnClickListener {
                // Opens the private "payment_file" preferences on each tap and wraps them in
                // PaymentsPreferences.
                val paymentSharedPreferences =
                    context.getSharedPreferences("payment_file", Context.MODE_PRIVATE)
                        .let(::PaymentsPreferences)
                // The checkbox value is written as is, so an unchecked box stores false.
                paymentSharedPreferences.hasViewedDialogEarnMoreDialogNews =
                    binding.checkBox.isChecked
                // The AllowingStateLoss variant still dismisses when the host's state has already
                // been saved.
                dismissAllowingStateLoss()
            }
        }
    }
}
