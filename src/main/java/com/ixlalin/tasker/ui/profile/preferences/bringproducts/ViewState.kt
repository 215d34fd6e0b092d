/*
 * Sealed set of view events; its only event carries a URL to open.
 */
package com.ixlalin.tasker.ui.profile.preferences.bringproducts

sealed class ViewState {

    data class OpenYoutube(val url: String) : ViewState()
}
