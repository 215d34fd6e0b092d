/*
 * Actions the dialog sends: load its category text or send the request.
 */
package com.ixlalin.tasker.ui.earlywithdraw.dialogs.success.valuesavailable

sealed class ViewAction {
    object SendRequest: ViewAction()
    object Init: ViewAction()
}
