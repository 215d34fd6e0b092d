/*
 * Defines the inputs that the news dialog sends to its view model.
 */
package com.ixlalin.tasker.ui.earlywithdraw.dialogs.news

sealed class ViewAction {
  data class Init(
    val isFirstFlow: Boolean
  ) : ViewAction()
  data class ContinueClick(val isChecked: Boolean) : ViewAction()
  object ThumbnailClick : ViewAction()

}
