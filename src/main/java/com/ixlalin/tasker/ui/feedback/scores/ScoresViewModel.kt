/*
 * Exposes the tasker fetched from the API as a stream of view states for the scores screen, plus a
 * session flag. _tasker starts as Started, and getTasker_2 hands fetchData a call to the use case
 * with the API source and a listener that emits each state it receives into _tasker.
 */
package com.ixlalin.tasker.ui.feedback.scores

import androidx.lifecycle.ViewModel
import com.ixlalin.tasker.data.remote.lib.Session
import com.ixlalin.tasker.domain.model.DataSource
import com.ixlalin.tasker.domain.model.Tasker
import com.ixlalin.tasker.domain.usecase.FetchTaskerUseCase
import com.ixlalin.tasker.ui.ViewState
import com.ixlalin.tasker.ui.ViewStateData
import com.ixlalin.tasker.ui.fetchData
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

class ScoresViewModel(
    private val fetchTaskerUseCase: FetchTaskerUseCase,
    private val session: Session
) : ViewModel() {

    private val _tasker: MutableStateFlow<ViewState<Tasker>> =
        MutableStateFlow(ViewState.Started())

    /**
     * A read-only view of the private flow, so only this class can emit into it.
     */
    val tasker: StateFlow<ViewState<Tasker>> get() = _tasker

    fun getTasker_2(): ViewStateData<Tasker> = fetchData(
        fetchData = { fetchTaskerUseCase.run(DataSource.API) },
        listener = { data -> _tasker.emit(data) }
    )

    /**
     * Reads the session value on each call rather than caching it.
     */
    fun getShowProcessedFeedbacksNews() = session.showProcessedFeedbacksNews
}
