package com.ixlalin.tasker.ui

/**
 * Wraps a value sent through LiveData so that it is handled once: after the first
 * getContentIfNotHandled, later calls (a re-sent value, a new observer) get null.
 */
open class Event<out T>(private val content: T) {

    var hasBeenHandled = false
        private set

    fun getContentIfNotHandled(): T? {
        return if (hasBeenHandled) {
            null
        } else {
            hasBeenHandled = true
            content
        }
    }

    /**
     * The content, whether it was handled or not.
     */
    fun peekContent(): T = content
}
