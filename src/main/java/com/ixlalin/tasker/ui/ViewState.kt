package com.ixlalin.tasker.ui

/**
 * Loading(true) and Loading(false) mark the start and end of a fetch.
 */
sealed class ViewState<out T> {
    class Started<T> : ViewState<T>()
    class Loading<T>(val isLoading: Boolean) : ViewState<T>()

    data class Success<T>(val data: T) : ViewState<T>()
    data class Error<T>(val error: Exception) : ViewState<T>()
}
