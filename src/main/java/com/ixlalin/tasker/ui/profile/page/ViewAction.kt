/*
 * Actions that the profile page sends to its view model; Init is the only one.
 */
package com.ixlalin.tasker.ui.profile.page

sealed class ViewAction {
    object Init : ViewAction()
}
