package com.ixlalin.tasker.util.base

import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import com.ixlalin.tasker.ui.ViewState
import com.ixlalin.tasker.ui.collectData
import kotlinx.coroutines.flow.SharedFlow

/**
 * Base of the app's fragments: back handling that a hosting activity can hand over, and the
 * collection of view model results.
 */
open class BaseFragment : Fragment() {

    /**
     * Flows whose Started state has already been handled, so that onStart runs once per flow even
     * when collection restarts.
     */
    private val alreadyStartedFlows: MutableSet<SharedFlow<*>> = mutableSetOf()

    /**
     * Back by default goes to the hosting activity; fragments override it to do otherwise.
     */
    open fun onBackPressed() {
        requireActivity().onBackPressed()
    }

    /**
     * Collects flow while the fragment is at least in state, from the view's creation to its
     * destruction. Call it once the view exists. onStart runs once for the flow's Started state.
     */
    fun <T> collectData(
        flow: SharedFlow<ViewState<T>>,
        state: Lifecycle.State = Lifecycle.State.STARTED,
        onStart: () -> Unit = {},
        onLoading: (isLoading: Boolean) -> Unit = {},
        onSuccess: (T) -> Unit = {},
        onError: (Exception) -> Unit = {}
    ) {
        flow.collectData(this, alreadyStartedFlows, state, onStart, onLoading, onSuccess, onError)
    }
}
