/*
 * Declares a synchronous invokable contract that returns the needs-reach category configuration.
 */
package com.ixlalin.tasker.domain.usecase

import com.ixlalin.tasker.domain.model.NeedsReachCategory

interface GetNeedsReachCategoryUseCase {
    operator fun invoke(): NeedsReachCategory
}
