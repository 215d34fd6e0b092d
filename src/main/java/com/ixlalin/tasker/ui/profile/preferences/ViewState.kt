/*
 * Results the preferences screen renders: a full setup from a TaskerPreference, a snackbar from a
 * string resource id, showing or hiding the days-availability section, and hiding the
 * bring-products option.
 */
package com.ixlalin.tasker.ui.profile.preferences

import androidx.annotation.StringRes

import com.ixlalin.tasker.data.model.TaskerPreference

sealed class ViewState {
    data class SetupPreferencesScreen(val taskerPreference: TaskerPreference): ViewState()
    data class ShowSnackbarMessage(@StringRes val stringRes: Int): ViewState()
    data class DaysAvailabilityVisibility(val isEnabled: Boolean): ViewState()
    object HideBringProducts: ViewState()
}
