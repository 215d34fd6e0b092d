/*
 * Fragment helpers that run code only while attached, finish the host activity and show a dialog
 * once per tag.
 */
package com.ixlalin.tasker.util.extension

import android.content.Context

import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager

fun Fragment.checkIfFragmentAttached(action: Context.() -> Unit) {
    if (isAdded && context != null) {
        action(requireContext())
    }
}

fun Fragment.finishFragment(){
    requireActivity().finish()
}

fun DialogFragment.safeShowDialogFragment(fragmentManager: FragmentManager, tag: String) {
    // A fragment already under this tag means a dialog is showing or pending.
    if (fragmentManager.findFragmentByTag(tag) == null) {
        this.show(fragmentManager, tag)
    }
}
