/*
 * Runs a suspend fetch and reports each state to overridable callbacks. Each state goes to one
 * typed callback, and onAny receives every state. ViewModel.fetchData builds an anonymous subclass
 * holding the caller's callbacks, starts execute in viewModelScope and returns at once.
 */
package com.ixlalin.tasker.ui

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.launch

open class ViewStateData<T> {
    protected open var onLoading: (ViewState.Loading<T>) -> Unit = {}
    protected open var onAny: suspend (ViewState<T>) -> Unit = {}
    protected open var onSuccess: (ViewState.Success<T>) -> Unit = {}
    protected open var onError: (ViewState.Error<T>) -> Unit = {}


    /**
     * On success onAny sees Loading(true), Loading(false), Success. On failure it sees
     * Loading(true), Loading(false), Error.
     */
    suspend fun execute(fetchData: suspend () -> T) {
        onLoading(ViewState.Loading(true))
        onAny(ViewState.Loading(true))
        try {
            val data = fetchData.invoke()
            onLoading(ViewState.Loading(false))
            onAny(ViewState.Loading(false))
            onSuccess(ViewState.Success(data))
            onAny(ViewState.Success(data))
        } catch (error: CancellationException) {
            throw error
        } catch (error: Exception) {
            // Here onError runs before onAny gets Loading(false), unlike the success path, where
            // every typed callback precedes its onAny call.
            onLoading(ViewState.Loading(false))
            onError(ViewState.Error(error))
            onAny(ViewState.Loading(false))
            onAny(ViewState.Error(error))
        }
    }


}

/**
 * Runs [fetchData] in the view model scope and returns the [ViewStateData]
 * that reports its states to the given callbacks.
 */
fun <T> ViewModel.fetchData(
    fetchData: suspend () -> T,
    onLoading: (ViewState.Loading<T>) -> Unit = {},
    listener: suspend (ViewState<T>) -> Unit = {},
    successListener: (ViewState.Success<T>) -> Unit = {},
    onError: (ViewState.Error<T>) -> Unit = {},
): ViewStateData<T> {
    // Captured under other names so the overriding properties below don't shadow them
    val anyCallback = listener
    val loadingCallback = onLoading
    val successCallback = successListener
    val errorCallback = onError
    val viewStateData = object : ViewStateData<T>() {
        override var onAny: suspend (ViewState<T>) -> Unit = anyCallback
        override var onLoading: (ViewState.Loading<T>) -> Unit = loadingCallback
        override var onSuccess: (ViewState.Success<T>) -> Unit = successCallback
        override var onError: (ViewState.Error<T>) -> Unit = errorCallback
    }
    // Callbacks fire later on this coroutine, after the returned object has already reached the
    // caller.
    viewModelScope.launch {
        viewStateData.execute(fetchData)
    }
    return viewStateData
}
