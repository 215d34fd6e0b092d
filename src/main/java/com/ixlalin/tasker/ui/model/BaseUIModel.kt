/*
 * Gives subclasses a mutable screen state whose flags start as loading, not empty, no error.
 */
package com.ixlalin.tasker.ui.model

open class BaseUIModel {

    var state = BaseUIState()

    inner class BaseUIState(
            var isLoading: Boolean = true,
            var isEmpty: Boolean = false,
            var isError: Boolean = false
    )
}
