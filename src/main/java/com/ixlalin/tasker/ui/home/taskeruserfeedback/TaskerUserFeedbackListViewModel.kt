/*
 * Loads tasker feedback page by page and exposes each state that fetchData reports through one
 * StateFlow, held until the ViewModel is cleared. load restarts at page 1 and next asks for the
 * following page; both use the private fetch.
 */
package com.ixlalin.tasker.ui.home.taskeruserfeedback

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.ixlalin.tasker.data.local.taskerfeedback.TaskerFeedback
import com.ixlalin.tasker.domain.usecase.GetTaskerFeedbacksUseCase
import com.ixlalin.tasker.ui.ViewState
import com.ixlalin.tasker.ui.fetchData
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

class TaskerUserFeedbackListViewModel(
    private val getTaskerFeedbacks: GetTaskerFeedbacksUseCase
) : ViewModel() {
    /**
     * Starts as Started, so collectors get a state before any load.
     */
    private val _taskerFeedbacks: MutableStateFlow<ViewState<List<TaskerFeedback>>> = MutableStateFlow(ViewState.Started())
    val taskerFeedbacks: StateFlow<ViewState<List<TaskerFeedback>>> get() = _taskerFeedbacks

    fun load() {
        page = 1
        getTaskerFeedbacks(page)
    }

    private fun getTaskerFeedbacks(page: Int) {
        viewModelScope.launch {
            fetchData(
                fetchData = { getTaskerFeedbacks.run(page) },
                listener = { _taskerFeedbacks.emit(it) }
            )
        }
    }

    var page = 1

    fun next() {
        // Pre-increment: after load, the first next requests page 2.
        getTaskerFeedbacks(++page)
    }
}
