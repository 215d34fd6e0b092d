/*
 * Koin factory lambda that builds an EarlyWithdrawNewsViewModel with no dependencies; both the
 * scope and the definition parameters are ignored.
 */
package com.ixlalin.tasker.di

import com.ixlalin.tasker.ui.earlywithdraw.dialogs.news.EarlyWithdrawNewsViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal val EarlyWithdrawNewsViewModelFactory:
  Function2<Scope, DefinitionParameters, EarlyWithdrawNewsViewModel> = { _, _ ->
    EarlyWithdrawNewsViewModel()
  }
