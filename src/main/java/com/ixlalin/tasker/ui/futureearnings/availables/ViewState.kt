/*
 * Screen states emitted: a non-empty offer list, an empty-list message, or a failure message.
 */
package com.ixlalin.tasker.ui.futureearnings.availables

import com.ixlalin.tasker.data.local.Offer

sealed class ViewState {
    data class SetupScreen(val list: List<Offer>): ViewState()
    object SetupEmptyMessage: ViewState()
    object SetupErrorMessage: ViewState()
}
