package com.ixlalin.tasker

/**
 * Interface de Visualizador base
 */

interface BaseView<T : BasePresenter> {

    /**
     * Nullable, so a view may hold no presenter and callers must null-check it.
     */
    var presenter: T?

    fun isActive(): Boolean
}
