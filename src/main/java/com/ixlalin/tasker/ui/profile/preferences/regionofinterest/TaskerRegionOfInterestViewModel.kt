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

    /**
     * Loaded tasker data and save results go to separate flows, so the screen can tell a loaded
     * profile apart from the outcome of a save.
     */
    private val _tasker: MutableSharedFlow<ViewState<Tasker>> = mutableViewStateFlow()
    private val _newRequest: MutableSharedFlow<ViewState<RegionOfInterestResponse>> = mutableViewSharedFlow()

    fun getTasker(): SharedFlow<ViewState<Tasker>> = _tasker

    fun getNewRequest(): SharedFlow<ViewState<RegionOfInterestResponse>> = _newRequest

    /**
     * Always reads from the API source rather than a local copy. Each state that fetchData
     * produces is emitted on getTasker().
     */
    fun taskerData(): ViewStateData<Tasker> {
        return fetchData(
            { fetchTasker.run(DataSource.API) },
            emitViewState = { _tasker.emit(it) }
        )
    }

    /**
     * Each state of the save is emitted on getNewRequest(), not on the tasker flow.
     */
    fun saveNewRegionOfInterest(taskerRegionOfInterest: TaskerRegionOfInterest): ViewStateData<RegionOfInterestResponse> {
        return fetchData(
            { updateTaskerRegionOfInterest.run(taskerRegionOfInterest) },
            emitViewState = { _newRequest.emit(it) }
        )
    }

}
