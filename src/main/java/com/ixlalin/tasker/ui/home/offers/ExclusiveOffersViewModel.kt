/*
 * Loads the exclusive offers for a job and publishes the result as a view state flow. The flow
 * starts as Started, then moves to Loading, then to Success with the offers or Error with the
 * thrown exception. The work runs in viewModelScope, so it is cancelled when the ViewModel is
 * cleared, and the use case call runs on the IO dispatcher.
 */
package com.ixlalin.tasker.ui.home.offers

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.ixlalin.tasker.data.local.Offer
import com.ixlalin.tasker.domain.usecase.GetExclusiveOffersUseCase
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.MutableStateFlow

class ExclusiveOffersViewModel(
    private val getExclusiveOffersUseCase: GetExclusiveOffersUseCase
) : ViewModel() {

    val offersViewState: MutableStateFlow<ViewState<List<Offer>>> =
        MutableStateFlow(ViewState.Started())

    fun fetchExclusiveOffersFor(jobId: String) {
        viewModelScope.launch {
            offersViewState.emit(ViewState.Loading(true))
            try {
                withContext(Dispatchers.IO) {
                    val offers = getExclusiveOffersUseCase.runAsync(jobId)
                    // Copies each offer's job date onto jobDate; an offer without a job ends up
                    // with a null jobDate.
                    offers.forEach { it.jobDate = it.job?.date }

                    offersViewState.emit(ViewState.Success(offers))
                }
            } catch (e: Exception) {
                offersViewState.emit(ViewState.Error(e))
            }
        }
    }
}
