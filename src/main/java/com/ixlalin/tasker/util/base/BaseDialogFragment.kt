package com.ixlalin.tasker.util.base

import androidx.fragment.app.DialogFragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.ixlalin.tasker.ui.ViewState
import com.ixlalin.tasker.util.helper.CrashlyticsHelper
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.launch

/**
 * Base of the app's dialog fragments, with the collection of view model results.
 */
open class BaseDialogFragment : DialogFragment() {

    /**
     * Collects flow while the dialog is at least in state. It is bound to the fragment's own
     * lifecycle, since a dialog built in onCreateDialog has no view lifecycle.
     */
    fun <T> collectData(
        flow: SharedFlow<ViewState<T>>,
        state: Lifecycle.State = Lifecycle.State.STARTED,
        onStart: () -> Unit = {},
        onLoading: (isLoading: Boolean) -> Unit = {},
        onComplete: (T) -> Unit = {},
        onError: (Exception) -> Unit = {}
    ) {
        lifecycleScope.launch {
            repeatOnLifecycle(state) {
                flow.collect { viewState ->
                    when (viewState) {
                        is ViewState.Started -> onStart()
                        is ViewState.Loading -> onLoading(viewState.isLoading)
                        is ViewState.Success -> onComplete(viewState.data)
                        is ViewState.Error -> {
                            CrashlyticsHelper.recordException(viewState.error, context)
                            onError(viewState.error)
                        }
                    }
                }
            }
        }
    }
}
