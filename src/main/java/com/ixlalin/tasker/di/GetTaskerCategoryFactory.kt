/*
 * Koin factory for GetTaskerCategory, which needs nothing from the scope.
 */
package com.ixlalin.tasker.di

import com.ixlalin.tasker.domain.usecase.GetTaskerCategory
import com.ixlalin.tasker.domain.usecase.GetTaskerCategoryUseCase

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object GetTaskerCategoryFactory : Function2<Scope, DefinitionParameters, GetTaskerCategoryUseCase> {
    /**
     * Each call creates a new GetTaskerCategory with no arguments, typed as
     * GetTaskerCategoryUseCase.
     */
    override fun invoke(
        scope: Scope,
        defParams: DefinitionParameters
    ) = GetTaskerCategory()
}
