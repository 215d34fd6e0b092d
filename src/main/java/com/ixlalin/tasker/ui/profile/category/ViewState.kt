/*
 * These are the states the category screen reacts to. SetupScreen fills in the level and tasker,
 * while each object triggers a one-off UI element.
 */
package com.ixlalin.tasker.ui.profile.category

import com.ixlalin.tasker.data.local.Tasker
import com.ixlalin.tasker.ui.model.IndexLevelUIModel

sealed class ViewState {
    data class SetupScreen(val indexes: IndexLevelUIModel, val tasker: Tasker) : ViewState()
    object ShowCongratulations : ViewState()
    object ShowButtonWantToImprove : ViewState()
    object ShowIndexesExplanation : ViewState()
}
