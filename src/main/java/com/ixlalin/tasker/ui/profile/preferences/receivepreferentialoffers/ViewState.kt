/*
 * Navigation targets emitted by the view model, each carrying the URL to open.
 */
package com.ixlalin.tasker.ui.profile.preferences.receivepreferentialoffers

sealed class ViewState {
    data class OpenYoutube(val url: String) : ViewState()
    data class OpenWebPage(val url: String) : ViewState()
}
