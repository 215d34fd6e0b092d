/*
 * Shows a priority-service notice dialog built with a custom animation style. The close icon and
 * the got-it button only dismiss it, while the request button opens the chat screen and then
 * dismisses. The binding is inflated in onCreateView and must exist before onViewCreated wires the
 * buttons.
 */
package com.ixlalin.tasker.ui.job_offer.job.dialog

import android.app.Dialog
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.ixlalin.tasker.R
import com.ixlalin.tasker.databinding.PriorityServiceDialogBinding
import com.ixlalin.tasker.ui.chat.ChatActivity
import com.ixlalin.tasker.util.base.BaseDialogFragment

class PriorityServiceDialog : BaseDialogFragment() {

    private lateinit var bindingDialog: PriorityServiceDialogBinding

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Builds a plain Dialog with the DialogAnimation style instead of the default
        // construction.
        return Dialog(requireContext(), R.style.DialogAnimation)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        bindingDialog = PriorityServiceDialogBinding.inflate(inflater)
        return bindingDialog.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupView()
    }

    private fun setupView() {
        val binding = bindingDialog
        // Dismissing with state loss allowed means a tap after the host has saved its state does
        // not throw.
        binding.imageClose.setOnClickListener { dismissAllowingStateLoss() }
        binding.gotItButton.apply {
            text = getString(R.string.got_it).uppercase()
            setOnClickListener { dismissAllowingStateLoss() }
        }
        binding.requestServiceButton.apply {
            text = getString(R.string.request_service_not_urgent).uppercase()
            setOnClickListener {
                // The chat screen is started before dismissing, while the fragment is still
                // attached and has a context to start from.
                startActivity(Intent(context, ChatActivity::class.java))
                dismissAllowingStateLoss()
            }
        }
    }

    companion object {

        fun createInstance(): PriorityServiceDialog {
            return PriorityServiceDialog()
        }
    }
}
