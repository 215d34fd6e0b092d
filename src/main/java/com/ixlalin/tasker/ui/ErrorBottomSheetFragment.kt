/*
 * Inflates the error sheet's layout and hands it this fragment; close dismisses the sheet.
 */
package com.ixlalin.tasker.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.ixlalin.tasker.databinding.FragmentErrorBottomSheetBinding

/**
 * A bottom sheet telling that something went wrong; its button closes it.
 */
class ErrorBottomSheetFragment : BaseBottomSheetFragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        FragmentErrorBottomSheetBinding.inflate(inflater, container, false).apply {
            // Binds the layout's fragment variable to this instance, so its expressions can reach
            // close().
            fragment = this@ErrorBottomSheetFragment
        }.root

    fun close() {
        dismiss()
    }
}
