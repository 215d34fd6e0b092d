/*
 * Wraps a Koin view-model lookup as a zero-argument function, so a JobViewModel is resolved only
 * when invoked.
 */
package com.ixlalin.tasker.ui.job_offer.job

import androidx.lifecycle.ViewModelStoreOwner
import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

internal class JobFragmentViewModelLazy(
    private val owner: ViewModelStoreOwner,
    private val qualifier: Qualifier?,
    private val parameters: (() -> ParametersHolder)?
) : Function0<JobViewModel> {
    override fun invoke(): JobViewModel {
        // Resolves against the owner's ViewModelStore, passing the qualifier and parameters
        // through unchanged.
        return owner.getViewModel(qualifier, JobViewModel::class, parameters)
    }
}
