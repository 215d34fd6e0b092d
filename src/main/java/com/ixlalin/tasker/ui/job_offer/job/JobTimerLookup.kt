/*
 * Supplies a JobTimerUseCase by asking the Koin default scope of the given component, passing the
 * optional qualifier and parameters factory through.
 */
package com.ixlalin.tasker.ui.job_offer.job

import android.content.ComponentCallbacks

import com.ixlalin.tasker.domain.usecase.JobTimerUseCase

import org.koin.android.ext.android.defaultScope
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

/**
 * A null qualifier or parameters value goes straight to Koin's get, which then resolves by type
 * alone.
 */
private class JobTimerLookup(
        private val callbacks: ComponentCallbacks,
        private val qualifier: Qualifier?,
        private val parameters: (() -> ParametersHolder)?
) : Function0<JobTimerUseCase> {
    // Resolved from the Koin scope on every call
    override fun invoke(): JobTimerUseCase = callbacks.defaultScope.get(JobTimerUseCase::class, qualifier, parameters)
}
