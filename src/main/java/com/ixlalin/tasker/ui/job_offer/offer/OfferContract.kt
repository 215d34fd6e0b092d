/*
 * Defines the offer screen's presenter and view roles: the presenter loads, accepts or rejects the
 * offer and is released in onDestroy, while the view shows loading, outcomes, errors and
 * navigation.
 */
package com.ixlalin.tasker.ui.job_offer.offer

import com.ixlalin.tasker.BasePresenter
import com.ixlalin.tasker.BaseView
import com.ixlalin.tasker.data.local.Offer
import com.ixlalin.tasker.util.activity.BaseAppCompatActivity

interface OfferContract {
    interface Presenter : BasePresenter {
        fun populateOffer()

        fun acceptOffer(offer: Offer)

        fun rejectOffer()

        fun onDestroy()
    }

    interface View : BaseView<Presenter> {
        fun setOffer(offer: Offer)

        fun confirmAcceptOffer()

        fun confirmRejectOffer()

        fun showOfferRejectedSuccess()

        fun showOfferRejectedFailed()

        fun showLoadingIndicator()

        fun hideLoadingIndicator()

        fun showJobDialog(position: Int)

        fun showHomeActivity()

        fun showMapActivity()

        fun showOfferAcceptedFailed(message: String)

        fun showOfferAcceptedSuccess()

        fun showNetworkError()

        fun showOfferNotFoundError()

        /**
         * Gives the presenter the hosting activity, typed as the app's base activity.
         */
        fun activity(): BaseAppCompatActivity
    }

}
