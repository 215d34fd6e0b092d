/*
 * Declares the two sides of the offer list screen. The view toggles a loading indicator, an
 * empty-state message and the list, and shows or opens offers; the presenter reloads and passes
 * offers to show.
 */
package com.ixlalin.tasker.ui.home.offers

import com.ixlalin.tasker.BasePresenter
import com.ixlalin.tasker.BaseView
import com.ixlalin.tasker.data.local.Offer

interface OfferListContract {
    interface View : BaseView<Presenter> {
        fun hideLoadingIndicator()

        fun hideNoOffersFound()

        fun hideRecyclerView()

        fun openOfferActivity(offer: Offer)

        fun setOffers(offers: ArrayList<Offer>)

        fun showLoadingIndicator()

        fun showNoOffersFound()
    }

    interface Presenter : BasePresenter {
        fun reload()

        fun show(offers: List<Offer>)
    }
}
