/*
 * Contract for reading the current tasker's index level for the UI.
 */
package com.ixlalin.tasker.domain.usecase

import com.ixlalin.tasker.ui.model.IndexLevelUIModel

interface GetTaskerCategoryUseCase {
    operator fun invoke() : IndexLevelUIModel
}
