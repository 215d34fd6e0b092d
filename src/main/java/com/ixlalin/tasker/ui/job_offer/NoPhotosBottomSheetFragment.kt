/*
 * Bottom sheet with a rounded top that either runs an action supplied by the caller or just
 * closes. The layout receives this fragment through data binding, so its views can call
 * invokeCallback and close. Build it with createInstance, because the action is held only in a
 * field and otherwise stays the empty default.
 */
package com.ixlalin.tasker.ui.job_offer

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat

import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.ixlalin.tasker.R
import com.ixlalin.tasker.databinding.FragmentNoPhotosBottomSheetBinding

class NoPhotosBottomSheetFragment : BottomSheetDialogFragment() {
    private var binding: FragmentNoPhotosBottomSheetBinding? = null
    private var callback: () -> Unit = {}


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = FragmentNoPhotosBottomSheetBinding.inflate(inflater)
        binding?.fragment = this
        return binding?.root
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog: BottomSheetDialog = BottomSheetDialog(requireContext(), theme)

        // Styling waits for the show event, when the sheet's internal view exists; if that view is
        // not found, the sheet keeps its default look.
        dialog.setOnShowListener { dialogInterface ->
            val d = dialogInterface as BottomSheetDialog
            val bottomSheetInternal = d.findViewById<View>(R.id.design_bottom_sheet)

            if (null != bottomSheetInternal) {
                val behavior: BottomSheetBehavior<*> = BottomSheetBehavior.from(bottomSheetInternal)
                bottomSheetInternal.background = ContextCompat.getDrawable(requireContext(), R.drawable.bg_white_rounded_top)
                behavior.isFitToContents = true
            }
        }

        return dialog
    }

    fun invokeCallback() {
        // The action runs before the sheet is dismissed; if there is no dialog, dismissal is
        // skipped.
        this.callback.invoke()
        dialog?.dismiss()
    }

    fun close() {
        dialog?.dismiss()
    }



    companion object {
        const val TAG = "CheckoutBottomSheetFragment"

        fun createInstance(
            callback: () -> Unit
        ): NoPhotosBottomSheetFragment {
            val instance = NoPhotosBottomSheetFragment()
            instance.callback = callback

            return instance
        }
    }
}
