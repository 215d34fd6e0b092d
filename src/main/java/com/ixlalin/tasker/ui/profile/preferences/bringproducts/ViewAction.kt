/*
 * Sealed set of view actions; only a thumbnail click exists.
 */
package com.ixlalin.tasker.ui.profile.preferences.bringproducts

sealed class ViewAction {
    object ThumbnailClick : ViewAction()
}
