/*
 * Suspending helper that only delegates to the activity's makeCheckout.
 */
package com.ixlalin.tasker.ui.job_offer.job

private suspend fun JobActivity.makeCheckoutFromNoPhotos() {
    makeCheckout()
}
