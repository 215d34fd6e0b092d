/*
 * Lists the deals screen states. DealsViewModel emits only SetupScreen and EmptyScreen, never
 * Loading.
 */
package com.ixlalin.tasker.ui.deal

import com.ixlalin.tasker.data.local.Deal

sealed class ViewState {
    object Loading: ViewState()
    data class SetupScreen(val deals: List<Deal>, val amount: Double): ViewState()
    object EmptyScreen: ViewState()
}
