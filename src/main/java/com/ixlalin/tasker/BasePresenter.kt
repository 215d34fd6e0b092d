package com.ixlalin.tasker

/**
 * Interface de apresentador base
 */

interface BasePresenter {

    /**
     * Lifecycle pair each presenter implements; unsubscribe is the counterpart of subscribe.
     */
    fun subscribe()

    fun unsubscribe()
}
