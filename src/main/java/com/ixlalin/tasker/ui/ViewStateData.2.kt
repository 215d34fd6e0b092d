package com.ixlalin.tasker.ui

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

/**
 * Runs [fetchData] in the view model scope and returns the [ViewStateData]
 * that reports its states to the given callbacks.
 */
fun <T> ViewModel.fetchData(
    fetchData: suspend () -> T,
    onLoading: (ViewState.Loading<T>) -> Unit = {},
    onAny: suspend (ViewState<T>) -> Unit = {},
    onSuccess: (ViewState.Success<T>) -> Unit = {},
    onError: (ViewState.Error<T>) -> Unit = {},
): ViewStateData<T> {
    // Captured under other names so the overriding properties below don't shadow them
    val anyCallback = onAny
    val loadingCallback = onLoading
    val successCallback = onSuccess
    val errorCallback = onError
    val viewStateData = object : ViewStateData<T>() {
        override var onAny: suspend (ViewState<T>) -> Unit = anyCallback
        override var onLoading: (ViewState.Loading<T>) -> Unit = loadingCallback
        override var onSuccess: (ViewState.Success<T>) -> Unit = successCallback
        override var onError: (ViewState.Error<T>) -> Unit = errorCallback
    }
    // viewModelScope cancels this work when the view model is cleared. Callbacks replaced on the
    // returned object may miss states already reported, since the launch can start before this
    // returns.
    viewModelScope.launch {
        viewStateData.execute(fetchData)
    }
    return viewStateData
}
