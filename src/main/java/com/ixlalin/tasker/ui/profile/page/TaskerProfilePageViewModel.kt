/*
 * Turns an Init action into a SetupWebView state whose address is the remote-config profile
 * template filled with the current tasker's id.
 */
package com.ixlalin.tasker.ui.profile.page

import androidx.lifecycle.viewModelScope
import com.ixlalin.tasker.domain.usecase.GetTaskerUseCase
import com.ixlalin.tasker.util.base.BaseViewModel
import com.ixlalin.tasker.util.helper.RemoteConfigFirebase
import kotlinx.coroutines.launch

class TaskerProfilePageViewModel(
    private val getTasker: GetTaskerUseCase,
    private val remoteConfigFirebase: RemoteConfigFirebase,
) : BaseViewModel<ViewAction, ViewState>() {

    /**
     * Read once at construction, so every Init reuses this same template.
     */
    private val profilePageUrl = remoteConfigFirebase.profilePageUrl()

    override fun dispatchViewAction(viewAction: ViewAction) {
        when (viewAction) {
            is ViewAction.Init -> handleInit()
        }
    }

    private fun handleInit() {
        viewModelScope.launch {
            val tasker = getTasker()
            // A missing tasker does not stop the emit; the id falls back to an empty string.
            val id = tasker?.id ?: ""
            _state.emit(ViewState.SetupWebView(String.format(profilePageUrl, id)))
        }
    }
}
