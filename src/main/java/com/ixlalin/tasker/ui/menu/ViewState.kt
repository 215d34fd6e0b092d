/*
 * Results MenuViewModel emits: the menu entries to show, or a URL to open.
 */
package com.ixlalin.tasker.ui.menu

import com.ixlalin.tasker.data.model.MenuItem

sealed class ViewState {

    data class SetupItems(val items: List<MenuItem>) : ViewState()

    data class NavigateToWeb(val url: String) : ViewState()
}
