/*
 * Drives the tasker category screen. On Init it reads the current index level and the tasker, then
 * emits states through _state that tell the view what to show. Separately, getTaskerCategories
 * fetches the category list into a shared flow that callers collect.
 */
package com.ixlalin.tasker.ui.profile.category

import androidx.lifecycle.viewModelScope

import com.ixlalin.tasker.data.local.Tasker
import com.ixlalin.tasker.domain.model.TaskerCategories
import com.ixlalin.tasker.domain.usecase.GetTaskerCategoriesUseCase
import com.ixlalin.tasker.domain.usecase.GetTaskerCategoryUseCase
import com.ixlalin.tasker.domain.usecase.GetTaskerUseCase
import com.ixlalin.tasker.ui.fetchData
import com.ixlalin.tasker.ui.model.IndexLevelUIModel
import com.ixlalin.tasker.util.base.BaseViewModel
import com.ixlalin.tasker.util.extension.mutableViewStateFlow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow

import kotlinx.coroutines.launch
import com.ixlalin.tasker.ui.ViewState as DataViewState

class TaskerCategoryViewModel(
    private val getTaskerCategory: GetTaskerCategoryUseCase,
    private val getTasker: GetTaskerUseCase,
    private val getTaskerCategoriesUseCase: GetTaskerCategoriesUseCase
) :
    BaseViewModel<ViewAction, ViewState>() {

    /**
     * Holds the fetched category results. getTaskerCategories only emits into it, so every caller
     * of that method reads this same flow instance.
     */
    private val taskerCategories: MutableSharedFlow<DataViewState<TaskerCategories>> = mutableViewStateFlow()

    /**
     * Loads the tasker's categories from the server; the fragments of the category graph share this
     * view model and read the result from the returned flow.
     */
    fun getTaskerCategories(): SharedFlow<DataViewState<TaskerCategories>> {
        // Each call starts a new fetch. The listener forwards every state that fetchData produces
        // into taskerCategories, so collectors from earlier calls also see the new results.
        fetchData({ getTaskerCategoriesUseCase.run() }, listener = { taskerCategories.emit(it) })
        return taskerCategories
    }

    override fun dispatchViewAction(viewAction: ViewAction) {
        when (viewAction) {
            is ViewAction.Init -> handleInit(viewAction.shouldOpenExplanationDialog)
        }
    }

    private fun handleInit(shouldOpenExplanationDialog: Boolean) {
        viewModelScope.launch {
            val indexes = getTaskerCategory.invoke()
            val tasker: Tasker? = getTasker.invoke()
            // Without a tasker, neither the screen setup nor the explanation is emitted, but the
            // level-based states below still are.
            tasker?.let {
                _state.emit(ViewState.SetupScreen(indexes, it))
                if (shouldOpenExplanationDialog) _state.emit(ViewState.ShowIndexesExplanation)
            }
            // Example: GOLD gives ShowCongratulations only, UNCATEGORIZED gives neither state, and
            // any other level gives ShowButtonWantToImprove.
            if (indexes == IndexLevelUIModel.GOLD) _state.emit(ViewState.ShowCongratulations)
            if (indexes != IndexLevelUIModel.GOLD && indexes != IndexLevelUIModel.UNCATEGORIZED) _state.emit(
                ViewState.ShowButtonWantToImprove
            )
        }
    }
}
