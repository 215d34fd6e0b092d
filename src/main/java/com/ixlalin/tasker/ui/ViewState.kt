package com.ixlalin.tasker.ui

import androidx.activity.ComponentActivity
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.ixlalin.tasker.util.helper.CrashlyticsHelper
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.launch

/**
 * Loading(true) and Loading(false) mark the start and end of a fetch.
 */
sealed class ViewState<out T> {
    class Started<T> : ViewState<T>()
    class Loading<T>(val isLoading: Boolean) : ViewState<T>()

    data class Success<T>(val data: T) : ViewState<T>()
    data class Error<T>(val error: Exception) : ViewState<T>()
}

/**
 * Collects the ViewState sealed class from a SharedFlow and handles different states using lambda parameters.
 *
 * @param activity The ComponentActivity that will be used to launch the coroutine and bind the flow to the lifecycle.
 * @param lifecycle The lifecycle state at which the collection should be active. Defaults to STARTED.
 * @param onStarted Lambda function to be executed when the Started event is received.
 * @param onLoading Lambda function to be executed when the Loading event is received, with boolean indicating loading status.
 * @param onData Lambda function to be executed when the Success event is received, with the successful result data.
 * @param onError Lambda function to be executed when the Error event is received, with the error details.
 */
inline fun <T> SharedFlow<ViewState<T>>.collectData(
    activity: ComponentActivity,
    lifecycle: Lifecycle.State = Lifecycle.State.STARTED,
    crossinline onStarted: () -> Unit = {},  // Default no-op lambda
    crossinline onLoading: (isLoading: Boolean) -> Unit = {},  // Default no-op lambda
    crossinline onData: (T) -> Unit = {},  // Default no-op lambda
    crossinline onError: (Exception) -> Unit = {}  // Default no-op lambda
) {
    activity.lifecycleScope.launch {
        // Collection runs only while at least in this state, and each restart subscribes again. A
        // SharedFlow with replay then delivers its cached states once more.
        activity.repeatOnLifecycle(lifecycle) {
            // Collecting a SharedFlow never completes on its own, so only lifecycle cancellation
            // ends this loop.
            this@collectData.collect { state ->
                when (state) {
                    is ViewState.Started -> onStarted()  // Call the onStarted lambda
                    is ViewState.Loading -> onLoading(state.isLoading)  // Call the onLoading lambda
                    is ViewState.Success -> onData(state.data)  // Call the onData lambda
                    is ViewState.Error -> {
                        // Record the error in Crashlytics
                        CrashlyticsHelper.recordException(state.error, activity)
                        // Call the onError lambda
                        onError(state.error)
                    }
                }
            }
        }
    }
}

/**
 * Collects the ViewState sealed class from a SharedFlow and handles different states using lambda parameters.
 *
 * @param fragment The Fragment whose view lifecycle is used to launch the coroutine and whose lifecycle the flow is bound to.
 * @param alreadyStartedFlows collection of flows that were already given to onStarted.
 * @param lifecycle The lifecycle state at which the collection should be active. Defaults to STARTED.
 * @param onStarted Lambda function to be executed when the Started event is received.
 * @param onLoading Lambda function to be executed when the Loading event is received, with boolean indicating loading status.
 * @param onSuccess Lambda function to be executed when the Success event is received, with the successful result data.
 * @param onError Lambda function to be executed when the Error event is received, with the error details.
 */
inline fun <T> SharedFlow<ViewState<T>>.collectData(
    fragment: Fragment,
    alreadyStartedFlows: MutableSet<SharedFlow<*>>,
    lifecycle: Lifecycle.State = Lifecycle.State.STARTED,
    crossinline onStarted: () -> Unit = {},  // Default no-op lambda
    crossinline onLoading: (isLoading: Boolean) -> Unit = {},  // Default no-op lambda
    crossinline onSuccess: (T) -> Unit = {},  // Default no-op lambda
    crossinline onError: (Exception) -> Unit = {}  // Default no-op lambda
) {
    // This coroutine is cancelled when the fragment's view is destroyed, so a new view needs a new
    // call.
    fragment.viewLifecycleOwner.lifecycleScope.launch {
        // This waits on the fragment's own lifecycle, not the view's. Collection is cancelled
        // below the given state and restarted when it is reached again.
        fragment.repeatOnLifecycle(lifecycle) {
            this@collectData.collect { state ->
                when (state) {
                    is ViewState.Started -> synchronized(alreadyStartedFlows) {
                        // Only the first Started seen for this flow in the shared set reaches
                        // onStarted. Later ones are dropped, including a replayed Started after
                        // collection restarts. The lock guards the set when several collectors
                        // share it.
                        if (!alreadyStartedFlows.contains(this@collectData)) {
                            onStarted()  // Call the onStarted lambda
                            // Added only after onStarted returns, so if onStarted throws, a later
                            // Started calls it again.
                            alreadyStartedFlows.add(this@collectData)
                        }
                    }
                    is ViewState.Loading -> onLoading(state.isLoading)  // Call the onLoading lambda
                    is ViewState.Success -> onSuccess(state.data)  // Call the onSuccess lambda
                    is ViewState.Error -> {
                        // Record the error in Crashlytics
                        CrashlyticsHelper.recordException(state.error, fragment.context)
                        // Call the onError lambda
                        onError(state.error)
                    }
                }
            }
        }
    }
}
