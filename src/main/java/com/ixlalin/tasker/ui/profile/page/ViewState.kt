/*
 * States that the profile page view model emits; SetupWebView carries the built profile address.
 */
package com.ixlalin.tasker.ui.profile.page

sealed class ViewState {
    data class SetupWebView(val url: String) : ViewState()
}
