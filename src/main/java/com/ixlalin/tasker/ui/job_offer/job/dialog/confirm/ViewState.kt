/*
 * Outcomes the dialog reacts to: close after success, or show an error.
 */
package com.ixlalin.tasker.ui.job_offer.job.dialog.confirm

sealed class ViewState {
    object Dismiss: ViewState()
    object ShowError: ViewState()
}
