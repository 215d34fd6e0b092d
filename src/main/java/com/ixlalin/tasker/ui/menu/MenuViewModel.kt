/*
 * Turns menu view actions into view states: SetupMenuItems emits the entry list, and
 * ProfessionalSchoolClick emits a web target. Both read the remote config helper and emit from a
 * viewModelScope coroutine, which is cancelled if the view model is cleared first.
 */
package com.ixlalin.tasker.ui.menu

import androidx.lifecycle.viewModelScope
import com.ixlalin.tasker.data.model.MenuItem
import com.ixlalin.tasker.data.model.MenuItemType
import com.ixlalin.tasker.util.base.BaseViewModel
import com.ixlalin.tasker.util.helper.RemoteConfigFirebase
import kotlinx.coroutines.launch

class MenuViewModel(
    private val remoteConfigFirebase: RemoteConfigFirebase
) :
    BaseViewModel<ViewAction, ViewState>() {

    override fun dispatchViewAction(viewAction: ViewAction) {
        when (viewAction) {
            is ViewAction.SetupMenuItems -> handleSetupMenuItems()
            is ViewAction.ProfessionalSchoolClick -> handleProfessionalSchoolClick()
        }
    }

    /**
     * View actions.
     */

    private fun handleProfessionalSchoolClick() {
        // The URL is read at click time, so each click uses the current config value.
        viewModelScope.launch {
            _state.emit(
                ViewState.NavigateToWeb(
                    remoteConfigFirebase.professionalSchoolPageUrl()
                )
            )
        }
    }

    private fun handleSetupMenuItems() {
        viewModelScope.launch {
            _state.emit(
                ViewState.SetupItems(getAllMenuItems())
            )
        }
    }

    /**
     * Possible items to show in the Menu
     */

    private fun getAllMenuItems(): List<MenuItem> {
        val menuItemsList = listOf(
            MenuItem(MenuItemType.NOTIFICATION_CENTER),
            MenuItem(MenuItemType.SUPPORT),
            MenuItem(MenuItemType.PROFESSIONAL_SCHOOL),
            MenuItem(MenuItemType.TASKER_FEEDBACK),
            MenuItem(MenuItemType.MANUAL_PROFESSIONAL),
            MenuItem(MenuItemType.RECOMMEND_PROFESSIONAL)
        )

        // Drops only PROFESSIONAL_SCHOOL, and only when its flag is off; with the flag off, five
        // entries remain in the same order.
        return menuItemsList.filter {
            !(it.type == MenuItemType.PROFESSIONAL_SCHOOL && !remoteConfigFirebase.professionalSchoolFlowIsEnabled())
        }
    }
}
