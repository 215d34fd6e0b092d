/*
 * Loads the current Tasker and saves a new region of interest, each by handing its use case to
 * fetchData. Each call returns fetchData's ViewStateData and also forwards every state to its own
 * flow: loading feeds tasker and saving feeds newRequest, so a screen can collect the two results
 * separately. The mutable flows stay private and are exposed only as read-only SharedFlow views.
 */
package com.ixlalin.tasker.ui.profile.preferences.regionofinterest

import androidx.lifecycle.ViewModel
import com.ixlalin.tasker.domain.model.DataSource
import com.ixlalin.tasker.domain.model.RegionOfInterestResponse
import com.ixlalin.tasker.domain.model.Tasker
import com.ixlalin.tasker.domain.model.TaskerRegionOfInterest
import com.ixlalin.tasker.domain.usecase.FetchTaskerUseCase
import com.ixlalin.tasker.domain.usecase.UpdateTaskerRegionOfInterestUseCase
import com.ixlalin.tasker.ui.ViewState
import com.ixlalin.tasker.ui.ViewStateData
import com.ixlalin.tasker.ui.fetchData
import com.ixlalin.tasker.util.extension.mutableViewSharedFlow
import com.ixlalin.tasker.util.extension.mutableViewStateFlow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow

class TaskerRegionOfInterestViewModel(
    private val fetchTasker: FetchTaskerUseCase,
    private val updateTaskerRegionOfInterest: UpdateTaskerRegionOfInterestUseCase
) : ViewModel() {

    private val _tasker: MutableSharedFlow<ViewState<Tasker>> = mutableViewStateFlow()
    private val _newRequest: MutableSharedFlow<ViewState<RegionOfInterestResponse>> = mutableViewSharedFlow()

    /**
     * The getter returns the same backing flow each time, typed as SharedFlow so collectors cannot
     * emit into it.
     */
    val tasker: SharedFlow<ViewState<Tasker>> get() = _tasker

    val newRequest: SharedFlow<ViewState<RegionOfInterestResponse>> get() = _newRequest

    /**
     * Always reads from the API source rather than a local copy. Each state that fetchData
     * produces is emitted on tasker.
     */
    fun taskerData(): ViewStateData<Tasker> {
        // The use case call and the listener are lambdas passed to fetchData, which decides when
        // they run; emit is a suspend function, so the listener is called from a coroutine.
        return fetchData(
            { fetchTasker.run(DataSource.API) },
            listener = { _tasker.emit(it) }
        )
    }

    /**
     * Each state of the save is emitted on newRequest, not on the tasker flow.
     */
    fun saveNewRegionOfInterest(taskerRegionOfInterest: TaskerRegionOfInterest): ViewStateData<RegionOfInterestResponse> {
        return fetchData(
            { updateTaskerRegionOfInterest.run(taskerRegionOfInterest) },
            listener = { _newRequest.emit(it) }
        )
    }

}
