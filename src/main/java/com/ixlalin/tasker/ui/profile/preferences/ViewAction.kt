/*
 * User intents the preferences screen can send: an initial load, plus toggles for pets, one
 * weekday's availability and accepting to bring products.
 */
package com.ixlalin.tasker.ui.profile.preferences

sealed class ViewAction {
    object Init: ViewAction()
    data class SetPetsAllowed(val isAllowed: Boolean): ViewAction()
    data class SetWorkDaysAvailability(val weekDay: String, val isSelected: Boolean): ViewAction()
    data class SetBringProducts(val isAccepted: Boolean): ViewAction()
}
