/*
 * Callback contract for being told that a fragment has closed.
 */
package com.ixlalin.tasker.ui.earlywithdraw.dialogs

interface OnCloseFragmentListener {
    fun onClosed()
}
