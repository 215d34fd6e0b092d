/*
 * States the view model emits: rows to display, closing the screen, opening a URL, or logging out.
 */
package com.ixlalin.tasker.ui.profile

import com.ixlalin.tasker.data.model.ProfileItem

sealed class ViewState {
    data class SetupItems(
        val items: List<ProfileItem>,
    ) : ViewState()

    object Finish: ViewState()
    data class NavigateToWeb(val url: String): ViewState()
    object Logout: ViewState()
}
