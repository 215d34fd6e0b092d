/*
 * Drives the tasker preferences screen by routing each ViewAction from the view through
 * dispatchViewAction to a private handler, which calls one use case inside viewModelScope and
 * emits ViewState values on _state from BaseViewModel. Init reads the current preferences and the
 * tasker category to set up the screen, and hides the bring-products option when the category is
 * UNSCORED. Each toggle sends one update through its use case, then emits a success or failure
 * snackbar. On failure the handler re-runs the init flow, so the screen is set up again from
 * getTaskerPreferences.
 */
package com.ixlalin.tasker.ui.profile.preferences

import androidx.lifecycle.viewModelScope
import com.ixlalin.tasker.R
import com.ixlalin.tasker.data.model.TaskerPreference
import com.ixlalin.tasker.domain.usecase.GetTaskerCategoryUseCase
import com.ixlalin.tasker.domain.usecase.GetTaskerPreferencesUseCase
import com.ixlalin.tasker.domain.usecase.UpdatePreferencesBringProductsUseCase
import com.ixlalin.tasker.domain.usecase.UpdatePreferencesTaskerDaysAvailabilityUseCase
import com.ixlalin.tasker.domain.usecase.UpdatePreferencesTaskerPetsAllowedUseCase
import com.ixlalin.tasker.network.PfzNetworkResult
import com.ixlalin.tasker.ui.model.IndexLevelUIModel
import com.ixlalin.tasker.util.base.BaseViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class TaskerPreferencesViewModel(
        private val updatePreferencesTaskerPetsAllowed: UpdatePreferencesTaskerPetsAllowedUseCase,
        private val updatePreferencesTaskerDaysAvailability:
                UpdatePreferencesTaskerDaysAvailabilityUseCase,
        private val updatePreferencesBringProducts: UpdatePreferencesBringProductsUseCase,
        private val getTaskerPreferences: GetTaskerPreferencesUseCase,
        private val getTaskerCategory: GetTaskerCategoryUseCase
) : BaseViewModel<ViewAction, ViewState>() {
        /**
         * Preferences are read on the calling thread before the coroutine starts, while the
         * category check runs inside it. HideBringProducts is emitted before
         * SetupPreferencesScreen, so the view hears about the hidden option before it binds the
         * values; for any category other than UNSCORED only the setup state is emitted.
         */
        private fun handleInit() {
                val taskerPreferences = getTaskerPreferences()
                viewModelScope.launch {
                        if (getTaskerCategory() == IndexLevelUIModel.UNSCORED) {
                                _state.emit(ViewState.HideBringProducts)
                        }
                        _state.emit(ViewState.SetupPreferencesScreen(taskerPreferences))
                }
        }

        private fun handleSetPetsAllowed(petAllowed: Boolean) {
                viewModelScope.launch {
                        val request = updatePreferencesTaskerPetsAllowed(petAllowed)
                        if (request is PfzNetworkResult.Success) {
                                _state.emit(ViewState.ShowSnackbarMessage(R.string.generic_success_snackbar))
                        }
                        if (request is PfzNetworkResult.Failure) {
                                _state.emit(ViewState.ShowSnackbarMessage(R.string.generic_failed_snackbar))
                                // Re-running init emits SetupPreferencesScreen again, so after a
                                // failed update the view is handed the preferences from
                                // getTaskerPreferences rather than keeping only the value the user
                                // toggled.
                                handleInit()
                        }
                }
        }

        private fun handleSetWorkDaysAvailability(day: String, isAvailability: Boolean) {
                // This launches on Dispatchers.IO, unlike handleSetPetsAllowed, so the emits below
                // run off the default viewModelScope dispatcher.
                viewModelScope.launch(Dispatchers.IO) {
                        // The days control is hidden while the request is in flight and shown
                        // again in both branches below, so a Success or a Failure each ends with
                        // it visible.
                        _state.emit(ViewState.DaysAvailabilityVisibility(false))
                        val request = updatePreferencesTaskerDaysAvailability(day, isAvailability)
                        when (request) {
                                is PfzNetworkResult.Success -> {
                                        _state.emit(ViewState.ShowSnackbarMessage(R.string.generic_success_snackbar))
                                        _state.emit(ViewState.DaysAvailabilityVisibility(true))
                                }
                                is PfzNetworkResult.Failure -> {
                                        _state.emit(ViewState.ShowSnackbarMessage(R.string.generic_failed_snackbar))
                                        _state.emit(ViewState.DaysAvailabilityVisibility(true))
                                        // The control is made visible before init runs, so the
                                        // rebuilt screen does not come up with the days control
                                        // still hidden.
                                        handleInit()
                                }
                        }
                }
        }

        private fun handleSetBringProducts(isAccepted: Boolean) {
                viewModelScope.launch(Dispatchers.IO) {
                        val request = updatePreferencesBringProducts(isAccepted)
                        if (request is PfzNetworkResult.Success) {
                                _state.emit(ViewState.ShowSnackbarMessage(R.string.generic_success_snackbar))
                        }
                        if (request is PfzNetworkResult.Failure) {
                                _state.emit(ViewState.ShowSnackbarMessage(R.string.generic_failed_snackbar))
                                handleInit()
                        }
                }
        }

        /**
         * Each ViewAction subtype maps to exactly one handler. SetWorkDaysAvailability passes
         * weekDay and isSelected in that order as the day and availability flag.
         */
        override fun dispatchViewAction(viewAction: ViewAction) {
                when (viewAction) {
                        is ViewAction.Init -> handleInit()
                        is ViewAction.SetPetsAllowed -> handleSetPetsAllowed(viewAction.isAllowed)
                        is ViewAction.SetWorkDaysAvailability -> handleSetWorkDaysAvailability(
                                viewAction.weekDay,
                                viewAction.isSelected
                        )
                        is ViewAction.SetBringProducts -> handleSetBringProducts(viewAction.isAccepted)
                }
        }
}
