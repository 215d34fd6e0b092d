package com.ixlalin.tasker.ui

import androidx.fragment.app.DialogFragment as AndroidxDialogFragment

/**
 * The dialog of fragment_dialog: a title and two buttons, each running its action of the
 * DialogUIModel the layout is bound to.
 */
class DialogFragment : AndroidxDialogFragment() {

    fun executeAction(action: () -> Unit) {
        action()
        dismiss()
    }
}
