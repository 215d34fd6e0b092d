/*
 * Turns a thumbnail tap into an OpenYoutube state whose URL comes from remote config, emitted on
 * the shared state flow.
 */
package com.ixlalin.tasker.ui.profile.preferences.bringproducts

import androidx.lifecycle.viewModelScope

import com.ixlalin.tasker.util.base.BaseViewModel
import com.ixlalin.tasker.util.helper.RemoteConfigFirebase

import kotlinx.coroutines.launch

class BringProductsExplanationViewModel(
    private val remoteConfigFirebase: RemoteConfigFirebase
): BaseViewModel<ViewAction, ViewState>() {
    override fun dispatchViewAction(viewAction: ViewAction) {
        when (viewAction) {
            is ViewAction.ThumbnailClick -> handleThumbnailClick()
        }
    }

    private fun handleThumbnailClick(){
        viewModelScope.launch {
            // The URL is requested again on every tap rather than stored in this view model.
            _state.emit(ViewState.OpenYoutube(remoteConfigFirebase.bringProductsVideo()))
        }
    }
}
