/*
 * Holds the single Init action, which DealsViewModel handles by loading the deals.
 */
package com.ixlalin.tasker.ui.deal

sealed class ViewAction {
    object Init: ViewAction()
}
