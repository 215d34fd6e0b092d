/*
 * Closed set of view commands for a dialog: show or hide a checkbox, open a URL, or dismiss.
 */
package com.ixlalin.tasker.ui.earlywithdraw.dialogs.news

sealed class ViewState {
    object ShowCheckBox: ViewState()
    object HideCheckBox: ViewState()
    data class OpenYoutube(val url: String): ViewState()
    object DismissDialog: ViewState()
}
