/*
 * Loads the user's feedbacks through the shared fetch helper and pushes each state the helper
 * reports into a flow that screens collect. When loading succeeds, the loaded list is handed to
 * the save use case in a coroutine tied to this view model's lifetime.
 */
package com.ixlalin.tasker.ui.feedback

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.ixlalin.tasker.domain.model.Feedback
import com.ixlalin.tasker.domain.usecase.GetFeedbacksUserUseCase
import com.ixlalin.tasker.domain.usecase.SaveFeedbacksUserUseCase
import com.ixlalin.tasker.ui.ViewState
import com.ixlalin.tasker.ui.ViewStateData
import com.ixlalin.tasker.ui.fetchData
import com.ixlalin.tasker.util.extension.mutableViewStateFlow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.launch

class FeedbacksUserViewModel(
    private val getFeedbacksUserUseCase: GetFeedbacksUserUseCase,
    private val saveFeedbacksUserUseCase: SaveFeedbacksUserUseCase
) : ViewModel() {
    /**
     * Built by mutableViewStateFlow and exposed read-only below, so only this class emits states.
     */
    private val _feedbacks: MutableSharedFlow<ViewState<List<Feedback>>> = mutableViewStateFlow()
    val feedbacks: SharedFlow<ViewState<List<Feedback>>> get() = _feedbacks

    fun getFeedbacks(): ViewStateData<List<Feedback>> {
        return fetchData(
            fetchData = { getFeedbacksUserUseCase.run() },
            listener = { state -> _feedbacks.emit(state) },
            // Persists the fetched feedbacks once loading succeeds
            successListener = { success -> viewModelScope.launch { saveFeedbacksUserUseCase.run(success.data) } },
        )
    }
}
