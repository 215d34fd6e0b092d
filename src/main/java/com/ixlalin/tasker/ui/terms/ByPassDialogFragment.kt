/*
 * Shows a dialog that cannot be cancelled, displaying HTML text from ByPassViewModel with tappable
 * links. The dialog can close only when the view model reports a result for saving the tasker. The
 * Accept button follows the checkbox's checked state and starts the save in lifecycleScope. The
 * result is collected from saveTaskerResult, and the dialog is dismissed on completion and on
 * error alike.
 */
package com.ixlalin.tasker.ui.terms

import android.app.AlertDialog
import android.app.Dialog
import android.os.Build
import android.os.Bundle
import android.text.Html
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import com.ixlalin.tasker.R
import com.ixlalin.tasker.databinding.FragmentDialogByPassBinding
import com.ixlalin.tasker.util.base.BaseDialogFragment
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel

class ByPassDialogFragment : BaseDialogFragment() {

    lateinit var binding: FragmentDialogByPassBinding

    val viewModel: ByPassViewModel by viewModel()

    /**
     * The binding is inflated here with the dialog's inflater. DialogFragment creates the dialog
     * before calling onCreateView, so onCreateView can return the same root.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = AlertDialog.Builder(context, R.style.ThemeOverlay_AppCompat_Dialog_Alert).create()
        binding = FragmentDialogByPassBinding.inflate(dialog.layoutInflater)
        dialog.setView(binding.root)
        // Together with setCanceledOnTouchOutside(false), back presses and outside taps cannot
        // close the dialog.
        isCancelable = false
        dialog.setCanceledOnTouchOutside(false)
        return dialog
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The collector is registered before the button can start a save, so an emitted result has
        // a listener.
        setupListeners()
        setupViews()
    }

    private fun setupListeners() {
        collectData(
            viewModel.saveTaskerResult,
            onComplete = { dismissAllowingStateLoss() },
            onError = { dismissAllowingStateLoss() }
        )
    }

    private fun setupViews() {
        binding.tvBody.text =
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) Html.fromHtml(
                viewModel.byPassText,
                Html.FROM_HTML_MODE_LEGACY
            ) else Html.fromHtml(viewModel.byPassText)
        // Without LinkMovementMethod, links parsed from the HTML would show but not respond to
        // taps.
        binding.tvBody.movementMethod = LinkMovementMethod.getInstance()

        binding.cbAccept.setOnCheckedChangeListener { _, isChecked ->
            binding.buttonAccept.isEnabled = isChecked
        }

        binding.buttonAccept.setOnClickListener { lifecycleScope.launch { viewModel.saveTasker() } }
    }
}
