/*
 * Base for view models that receive actions of type VA through dispatchViewAction and publish
 * states of type VS through _state.
 */
package com.ixlalin.tasker.util.base

import androidx.lifecycle.ViewModel
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow

abstract class BaseViewModel<VA, VS> : ViewModel() {

    val _state = MutableSharedFlow<VS>()
    val viewState: SharedFlow<VS> = _state.asSharedFlow()

    abstract fun dispatchViewAction(viewAction: VA)
}
