/*
 * Actions sent to the view model; the only one loads earnings.
 */
package com.ixlalin.tasker.ui.futureearnings.list

sealed class ViewAction {
    object GetFutureEarnings : ViewAction()
}
