/*
 * States the view model emits: the loaded earnings data, a presentation message shown once, and
 * the news dialog.
 */
package com.ixlalin.tasker.ui.futureearnings.list

import com.ixlalin.tasker.data.model.FutureEarningsData

sealed class ViewState {
    data class SetupScreen(val futureEarningsData: FutureEarningsData) : ViewState()
    object ShowPresentationMessage : ViewState()
    object ShowNewsDialog : ViewState()
}
