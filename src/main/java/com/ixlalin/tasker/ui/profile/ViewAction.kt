/*
 * Actions the profile screen sends to the view model, each a stateless singleton object.
 */
package com.ixlalin.tasker.ui.profile

sealed class ViewAction {
    object CheckTabs: ViewAction()
    object LogoutItemClick : ViewAction()
    object InsuranceItemClick: ViewAction()
    object RulesItemClick: ViewAction()
    object MyPreferentialItemClick: ViewAction()
}
