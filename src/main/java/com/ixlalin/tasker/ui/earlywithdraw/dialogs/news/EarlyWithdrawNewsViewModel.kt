/*
 * Turns the dialog's ViewAction inputs into ViewState outputs. Init sets checkbox visibility from
 * its flag, a thumbnail click emits the tutorial video URL from remote config, and continue emits
 * a dismiss. Each emission is launched in viewModelScope, so it arrives after the dispatch call
 * returns.
 */
package com.ixlalin.tasker.ui.earlywithdraw.dialogs.news

import androidx.lifecycle.viewModelScope
import com.ixlalin.tasker.util.base.BaseViewModel
import com.ixlalin.tasker.util.helper.RemoteConfigHelper
import kotlinx.coroutines.launch

class EarlyWithdrawNewsViewModel : BaseViewModel<ViewAction, ViewState>() {
  private var isFirstFlow = true

  override fun dispatchViewAction(viewAction: ViewAction) {
    when (viewAction) {
      is ViewAction.Init -> handleInit(viewAction.isFirstFlow)
      is ViewAction.ContinueClick -> handleContinueClick()
      ViewAction.ThumbnailClick -> handleThumbnailClick()
    }
  }

  private fun handleContinueClick() {
    viewModelScope.launch {
      _state.emit(ViewState.DismissDialog)
    }
  }

  private fun handleThumbnailClick() {
    viewModelScope.launch {
      _state.emit(ViewState.OpenYoutube(url = RemoteConfigHelper.onDemandTutorialVideo))
    }
  }

  /**
   * True emits ShowCheckBox and false emits HideCheckBox, so createInstance(false) ends with a
   * hidden checkbox.
   */
  private fun handleInit(isFirstFlow: Boolean) {
    viewModelScope.launch {
      this@EarlyWithdrawNewsViewModel.isFirstFlow = isFirstFlow
      if (this@EarlyWithdrawNewsViewModel.isFirstFlow) {
        _state.emit(ViewState.ShowCheckBox)
      } else {
        _state.emit(ViewState.HideCheckBox)
      }
    }
  }
}
