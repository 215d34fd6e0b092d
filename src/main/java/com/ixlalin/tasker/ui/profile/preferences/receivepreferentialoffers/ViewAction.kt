/*
 * The user clicks that the fragment forwards to the view model.
 */
package com.ixlalin.tasker.ui.profile.preferences.receivepreferentialoffers

sealed class ViewAction {
    object MyPreferentialClick : ViewAction()
    object ThumbnailClick : ViewAction()
}
