/*
 * Init carries whether the index explanation should open once the screen is set up.
 */
package com.ixlalin.tasker.ui.profile.category

sealed class ViewAction {
    data class Init(val shouldOpenExplanationDialog: Boolean) : ViewAction()
}
