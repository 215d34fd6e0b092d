/*
 * User and lifecycle events handled by EarlyWithdrawViewModel.dispatchViewAction.
 */
package com.ixlalin.tasker.ui.earlywithdraw

sealed class ViewAction {
    object Init : ViewAction()
    object KnowBenefitClick : ViewAction()
    object EarlyWithdrawClick : ViewAction()
}
