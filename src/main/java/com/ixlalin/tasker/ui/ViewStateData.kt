package com.ixlalin.tasker.ui

open class ViewStateData<T> {
    protected var onLoading: (ViewState.Loading<T>) -> Unit = {}
    protected var onAny: suspend (ViewState<T>) -> Unit = {}
    protected var onSuccess: (ViewState.Success<T>) -> Unit = {}
    protected var onError: (ViewState.Error<T>) -> Unit = {}


    /**
     * Each state goes to its specific callback and to onAny; Loading(false) always comes before
     * Success or Error.
     */
    suspend fun execute(fetchData: suspend () -> T) {
        onLoading(ViewState.Loading(true))
        onAny(ViewState.Loading(true))
        // Exceptions from fetchData or from the success callbacks are caught below.
        try {
            val data = fetchData.invoke()
            onLoading(ViewState.Loading(false))
            onAny(ViewState.Loading(false))
            onSuccess(ViewState.Success(data))
            onAny(ViewState.Success(data))
        } catch (error: Exception) {
            onLoading(ViewState.Loading(false))
            onError(ViewState.Error(error))
            onAny(ViewState.Loading(false))
            onAny(ViewState.Error(error))
        }
    }


}
