/*
 * Turns the two click actions into navigation states. Each destination URL is read from remote
 * config when the click arrives and is emitted through _state from viewModelScope. The launched
 * emit is cancelled if the view model is cleared.
 */
package com.ixlalin.tasker.ui.profile.preferences.receivepreferentialoffers

import androidx.lifecycle.viewModelScope
import com.ixlalin.tasker.util.base.BaseViewModel
import com.ixlalin.tasker.util.helper.RemoteConfigFirebase
import kotlinx.coroutines.launch

class ReceivePreferentialOffersExplanationViewModel(
    private val remoteConfigFirebase: RemoteConfigFirebase,
) : BaseViewModel<ViewAction, ViewState>() {
    override fun dispatchViewAction(viewAction: ViewAction) {
        when (viewAction) {
            is ViewAction.ThumbnailClick -> handleThumbnailClick()
            is ViewAction.MyPreferentialClick -> handleMyPreferentialClick()
        }
    }

    private fun handleMyPreferentialClick() {
        viewModelScope.launch {
            _state.emit(ViewState.OpenWebPage(remoteConfigFirebase.profileMyPreferentialPageUrl()))
        }
    }

    private fun handleThumbnailClick() {
        viewModelScope.launch {
            _state.emit(ViewState.OpenYoutube(remoteConfigFirebase.receivePreferentialOffersVideo()))
        }
    }
}
