package com.ixlalin.tasker.di

import com.ixlalin.tasker.domain.usecase.GetDealsUseCase
import com.ixlalin.tasker.domain.usecase.GetPaymentEntriesUseCase
import com.ixlalin.tasker.ui.payment.PaymentsViewModel
import com.ixlalin.tasker.util.helper.RemoteConfigFirebase

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * ViewModels
 */
internal object PaymentsViewModelFactory : Function2<Scope, DefinitionParameters, PaymentsViewModel> {
    /**
     * All three dependencies must resolve from this scope. Named arguments make the wiring
     * independent of parameter order. RemoteConfigFirebase fills remoteConfigFirebase.
     */
    override fun invoke(
        scope: Scope,
        defParams: DefinitionParameters
    ) = PaymentsViewModel(
        getDeals = scope.get<GetDealsUseCase>(),
        remoteConfigFirebase = scope.get<RemoteConfigFirebase>(),
        getPaymentEntries = scope.get<GetPaymentEntriesUseCase>()
    )
}
