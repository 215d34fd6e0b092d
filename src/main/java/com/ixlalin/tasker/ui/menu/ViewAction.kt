/*
 * Inputs of the menu screen that MenuViewModel.dispatchViewAction handles.
 */
package com.ixlalin.tasker.ui.menu

sealed class ViewAction {

    object SetupMenuItems : ViewAction()

    object ProfessionalSchoolClick : ViewAction()
}
