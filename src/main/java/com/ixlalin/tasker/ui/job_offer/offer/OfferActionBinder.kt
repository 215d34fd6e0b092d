/*
 * Forwards the accept, reject and back clicks to the offer view, ignoring the clicked View, so the
 * view decides what each click does.
 */
package com.ixlalin.tasker.ui.job_offer.offer

import android.view.View

class OfferActionBinder(val offerView: OfferContract.View) {

    fun onClickAcceptButton(view: View) {
        offerView.confirmAcceptOffer()
    }

    fun onClickRejectButton(view: View) {
        offerView.confirmRejectOffer()
    }

    fun onClickBackButton(view: View) {
        offerView.showHomeActivity()
    }

}
