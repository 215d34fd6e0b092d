/*
 * Shows an informational dialog with an animation style whose toolbar and single button both just
 * close it. Callers build it with createInstance and show it under TAG.
 */
package com.ixlalin.tasker.ui.job_offer.job.dialog.visitfee

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.ixlalin.tasker.R
import com.ixlalin.tasker.databinding.VisitFeeDialogBinding
import com.ixlalin.tasker.util.base.BaseDialogFragment
import com.ixlalin.tasker.util.extension.visible

class VisitFeeDialog : BaseDialogFragment() {
    private lateinit var binding: VisitFeeDialogBinding

    /**
     * Builds a plain Dialog with the animation style instead of relying on the fragment theme.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
        Dialog(requireContext(), R.style.DialogAnimation)

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = VisitFeeDialogBinding.inflate(inflater,container,false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Listeners are wired only after onCreateView has assigned binding, because setupScreen
        // reads that lateinit field.
        setupScreen()
    }

    private fun setupScreen() {
        binding.apply {

            toolbar.setOnClickListener {
                // Dismissing with state loss allowed avoids the exception a normal dismiss throws
                // once the host's state has been saved.
                dismissAllowingStateLoss()
            }
            button.apply {
                visible()
                // The label is the got_it string, upper-cased at runtime.
                text = getString(R.string.got_it).uppercase()
                setOnClickListener {
                    dismissAllowingStateLoss()
                }
            }
        }
    }

    companion object {
        const val TAG = "VisitFeeDialog"

        fun createInstance(): VisitFeeDialog = VisitFeeDialog()
    }
}
