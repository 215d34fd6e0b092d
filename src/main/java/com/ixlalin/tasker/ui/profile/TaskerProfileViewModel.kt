/*
 * Turns profile-screen actions into states emitted on the inherited _state. CheckTabs reads the
 * tasker, its category and a remote profile-page flag. It then emits either Finish or a list of
 * rows, built by one of two builders. The insurance click emits a web-navigation state carrying a
 * remotely configured URL. Logout emits only on a successful logout call. Each handler launches
 * its own coroutine on viewModelScope.
 */
package com.ixlalin.tasker.ui.profile

import androidx.lifecycle.viewModelScope
import com.ixlalin.tasker.data.model.ProfileItem
import com.ixlalin.tasker.data.model.ProfileItemType
import com.ixlalin.tasker.domain.usecase.GetTaskerCategoryUseCase
import com.ixlalin.tasker.domain.usecase.GetTaskerUseCase
import com.ixlalin.tasker.domain.usecase.LogoutTaskerUseCase
import com.ixlalin.tasker.network.PfzNetworkResult
import com.ixlalin.tasker.ui.model.IndexLevelUIModel
import com.ixlalin.tasker.util.base.BaseViewModel
import com.ixlalin.tasker.util.helper.RemoteConfigFirebase
import kotlinx.coroutines.launch

class TaskerProfileViewModel(
    private val getTasker: GetTaskerUseCase,
    private val getTaskerCategory: GetTaskerCategoryUseCase,
    private val logoutTasker: LogoutTaskerUseCase,
    private val remoteConfigFirebase: RemoteConfigFirebase
) : BaseViewModel<ViewAction, ViewState>() {

    /**
     * The when over the sealed ViewAction is exhaustive, so any new action subclass must get a
     * branch here before this compiles.
     */
    override fun dispatchViewAction(viewAction: ViewAction) {
        when (viewAction) {
            is ViewAction.CheckTabs -> handleCheckTabs()
            is ViewAction.InsuranceItemClick -> handleInsuranceItemClick()
            is ViewAction.LogoutItemClick -> handleLogoutItemClick()
            // No row of ProfileItemType sends these two; they come from TaskerProfileFragment's
            // listener only.
            is ViewAction.RulesItemClick, is ViewAction.MyPreferentialItemClick -> Unit
        }
    }

    private fun handleLogoutItemClick() {
        viewModelScope.launch {
            // Any non-Success result falls to else and emits nothing, so a failed logout leaves
            // the screen as it was with no error state.
            when (logoutTasker()) {
                is PfzNetworkResult.Success -> _state.emit(ViewState.Logout)
                else -> { }
            }
        }
    }

    private fun handleInsuranceItemClick() {
        viewModelScope.launch {
            _state.emit(ViewState.NavigateToWeb(remoteConfigFirebase.profilePageInsuranceUrl()))
        }
    }

    private fun handleCheckTabs() {
        viewModelScope.launch {
            // All three lookups run in sequence before any check, so the category and flag are
            // fetched even when no tasker exists.
            val taskerCategory = getTaskerCategory.invoke()
            val tasker = getTasker()
            val remoteProfileFlow = remoteConfigFirebase.profilePageFlowIsEnabled()

            // A missing tasker ends the screen with Finish and no rows are built.
            if (tasker == null) {
                _state.emit(ViewState.Finish)
            } else {
                // An UNSCORED category picks the list without a CATEGORY row. With the flag off
                // this yields five rows, INCIDENTS through LOGOUT; with it on, PROFILE is added
                // first for six.
                if (taskerCategory == IndexLevelUIModel.UNSCORED) {
                    _state.emit(ViewState.SetupItems(setupProfileItemsWithoutCategory(remoteProfileFlow)))
                } else {
                    _state.emit(ViewState.SetupItems(setupAllProfileItems(remoteProfileFlow)))
                }
            }
        }
    }

    // The PROFILE item is only shown when the remote profile page flow is enabled
    private fun setupProfileItemsWithoutCategory(remoteProfileFlow: Boolean): List<ProfileItem> =
        listOf(
            ProfileItem(ProfileItemType.PROFILE),
            ProfileItem(ProfileItemType.INCIDENTS),
            ProfileItem(ProfileItemType.PREFERENCES),
            ProfileItem(ProfileItemType.FEEDBACKS),
            ProfileItem(ProfileItemType.PERSONAL_ACCIDENT_INSURANCE),
            ProfileItem(ProfileItemType.LOGOUT)
        ).filter { !(it.type == ProfileItemType.PROFILE && !remoteProfileFlow) }

    /**
     * Same rows and order as the unscored list, with CATEGORY inserted second.
     */
    private fun setupAllProfileItems(remoteProfileFlow: Boolean): List<ProfileItem> {
        val listOfItems = listOf(
            ProfileItem(ProfileItemType.PROFILE),
            ProfileItem(ProfileItemType.CATEGORY),
            ProfileItem(ProfileItemType.INCIDENTS),
            ProfileItem(ProfileItemType.PREFERENCES),
            ProfileItem(ProfileItemType.FEEDBACKS),
            ProfileItem(ProfileItemType.PERSONAL_ACCIDENT_INSURANCE),
            ProfileItem(ProfileItemType.LOGOUT)
        )

        // Only PROFILE is removed, and only when the flag is false. The filter keeps the order, so
        // a false flag gives six rows starting with CATEGORY.
        return listOfItems.filter { !(it.type == ProfileItemType.PROFILE && !remoteProfileFlow) }
    }
}
