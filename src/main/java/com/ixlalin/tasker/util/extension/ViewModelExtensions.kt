/*
 * Creates ViewState shared flows for view models: the first replays its last four states to new
 * collectors, and the second has no replay, so emissions with no active collector are lost.
 */
package com.ixlalin.tasker.util.extension

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.ixlalin.tasker.ui.ViewState
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch

fun <T> ViewModel.mutableViewStateFlow(): MutableSharedFlow<ViewState<T>> {
    return MutableSharedFlow<ViewState<T>>(
        replay = 4
    ).also { sharedFlow ->
        viewModelScope.launch {
            // Launched in viewModelScope, so Started becomes the first replayed state for later
            // collectors.
            sharedFlow.emit(ViewState.Started<T>())
        }
    }
}

fun <T> mutableViewSharedFlow(): MutableSharedFlow<ViewState<T>> {
    return MutableSharedFlow<ViewState<T>>()
}
