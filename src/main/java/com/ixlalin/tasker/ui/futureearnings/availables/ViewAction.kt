/*
 * Actions the view sends in; Init carries the payout date to load offers for.
 */
package com.ixlalin.tasker.ui.futureearnings.availables

sealed class ViewAction {
    data class Init (val payoutDate: String): ViewAction()
}
