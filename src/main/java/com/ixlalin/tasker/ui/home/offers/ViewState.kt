/*
 * Sealed result states for a load: started, loading flag, success data, or error.
 */
package com.ixlalin.tasker.ui.home.offers

sealed class ViewState<out T> {
    class Started<T> : ViewState<T>()
    class Loading<T>(val isLoading: Boolean) : ViewState<T>()
    class Success<T>(val data: T) : ViewState<T>()
    class Error<T>(val throwable: Throwable) : ViewState<T>()
}
