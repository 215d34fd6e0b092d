/*
 * Supplies GetNeedsReachCategoryUseCase from the RemoteConfigFirebase helper rather than a
 * repository, resolving that helper from the Koin scope.
 */
package com.ixlalin.tasker.di

import com.ixlalin.tasker.domain.usecase.GetNeedsReachCategory
import com.ixlalin.tasker.domain.usecase.GetNeedsReachCategoryUseCase
import com.ixlalin.tasker.util.helper.RemoteConfigFirebase
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

// Koin single definition for GetNeedsReachCategoryUseCase
internal object GetNeedsReachCategoryDefinition : (Scope, DefinitionParameters) -> GetNeedsReachCategoryUseCase {
    /**
     * Parameters are ignored, and RemoteConfigFirebase must be registered or scope.get throws.
     */
    override fun invoke(scope: Scope, parameters: DefinitionParameters): GetNeedsReachCategoryUseCase =
        GetNeedsReachCategory(
            scope.get<RemoteConfigFirebase>()
        )
}
