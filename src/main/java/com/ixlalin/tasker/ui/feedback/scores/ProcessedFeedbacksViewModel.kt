/*
 * Loads the processed feedbacks for a job service through the use case and publishes each loading
 * state to observers through a shared flow. It also gives callers the remote-config link to the
 * professional school page and the id of the service-improvement video.
 */
package com.ixlalin.tasker.ui.feedback.scores

import androidx.lifecycle.ViewModel
import com.ixlalin.tasker.domain.model.JobService
import com.ixlalin.tasker.domain.model.ProcessedFeedbacks
import com.ixlalin.tasker.domain.usecase.GetProcessedFeedbacksUseCase
import com.ixlalin.tasker.ui.ViewState
import com.ixlalin.tasker.ui.ViewStateData
import com.ixlalin.tasker.ui.fetchData
import com.ixlalin.tasker.util.extension.mutableViewStateFlow
import com.ixlalin.tasker.util.helper.RemoteConfigFirebase
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow

class ProcessedFeedbacksViewModel(
    private val getProcessedFeedbacksUseCase: GetProcessedFeedbacksUseCase,
    private val remoteConfigFirebase: RemoteConfigFirebase
) : ViewModel() {

    private val _feedbacks: MutableSharedFlow<ViewState<ProcessedFeedbacks>> = mutableViewStateFlow()
    /**
     * Exposes the mutable flow as read-only, so only this view model can emit states.
     */
    val feedbacks: SharedFlow<ViewState<ProcessedFeedbacks>> get() = _feedbacks

    /**
     * fetchData runs the use case for the given service and passes each ViewState it produces to
     * the listener, which emits it on _feedbacks. Collectors of feedbacks therefore receive the
     * same states that the returned ViewStateData describes.
     */
    fun getProcessedFeedbacks(service: JobService): ViewStateData<ProcessedFeedbacks> {
        return fetchData(
            fetchData = { getProcessedFeedbacksUseCase.run(service) },
            listener = { _feedbacks.emit(it) }
        )
    }

    fun getProfessionalUniversityUrl(): String = remoteConfigFirebase.professionalSchoolPageUrl()

    fun getImproveServiceVideoId(): String = remoteConfigFirebase.improveServiceVideoId()
}
