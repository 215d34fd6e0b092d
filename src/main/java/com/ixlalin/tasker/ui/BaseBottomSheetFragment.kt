/*
 * Builds a bottom-sheet dialog that, once shown, gives its sheet a rounded-top background and
 * opens it fully expanded. Subclasses get this through onCreateDialog, and the sheet lookup and
 * styling wait for the show listener, when the dialog's views are in place.
 */
package com.ixlalin.tasker.ui

import android.app.Dialog
import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.ixlalin.tasker.R

open class BaseBottomSheetFragment : BottomSheetDialogFragment() {
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Uses the fragment's theme, so a subclass overriding it changes this dialog too.
        val dialog = BottomSheetDialog(requireContext(), theme)


        dialog.setOnShowListener { dialog ->
            val bottomSheetDialog = dialog as BottomSheetDialog
            val bottomSheet = bottomSheetDialog.findViewById<View>(
                com.google.android.material.R.id.design_bottom_sheet
            )
            // If no view has the Material sheet id, the dialog keeps its default background and
            // state.
            if (bottomSheet != null) {
                val behavior = BottomSheetBehavior.from(bottomSheet)
                bottomSheet.background =
                    ContextCompat.getDrawable(requireContext(), R.drawable.bg_white_rounded_top)
                // Expanding on show keeps the sheet from first opening at its peek height.
                behavior.state = BottomSheetBehavior.STATE_EXPANDED
                behavior.isFitToContents = true
            }

        }
        return dialog
    }
}
