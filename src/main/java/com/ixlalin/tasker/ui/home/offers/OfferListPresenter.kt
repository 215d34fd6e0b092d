/*
 * Loads offers off the main thread and hands them to the view, choosing the loader by
 * availableJobs. A failed load falls back to a local query, or to an empty list in the
 * availableJobs case. subscribe loads once and registers on the default EventBus so a
 * ResourcesShouldBeReloadedEvent triggers another load; unsubscribe undoes both and drops pending
 * work.
 */
package com.ixlalin.tasker.ui.home.offers

import com.ixlalin.tasker.data.local.Offer
import com.ixlalin.tasker.data.local.criteria.OffersAvailable
import com.ixlalin.tasker.data.local.daos.OfferDao
import com.ixlalin.tasker.ui.home.service.AvailableOffersLoadService
import com.ixlalin.tasker.ui.home.service.OfferLoadService
import com.ixlalin.tasker.util.event.ResourcesShouldBeReloadedEvent
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import rx.Observable
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers
import rx.subscriptions.CompositeSubscription

class OfferListPresenter(
    val view: OfferListContract.View,
    private val availableJobs: Boolean = false
) : OfferListContract.Presenter {

    /**
     * Each reload adds one subscription, which stays until unsubscribe clears them all and stops
     * pending results.
     */
    val subscriptions = CompositeSubscription()
    val eventBus: EventBus = EventBus.getDefault()

    override fun subscribe() {
        reload()
        // The check is needed because EventBus throws when an object is registered twice.
        if (!eventBus.isRegistered(this)) eventBus.register(this)
    }

    override fun unsubscribe() {
        if (view.isActive()) view.hideLoadingIndicator()
        eventBus.unregister(this)
        subscriptions.clear()
    }

    override fun reload() {
        if (view.isActive()) view.showLoadingIndicator()
        view.hideRecyclerView()
        subscriptions.add(
            Observable.just(1)
                .map({
                    if (availableJobs) {
                        AvailableOffersLoadService().load()
                    } else
                        OfferLoadService().load()
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ offers ->
                    if (view.isActive()) show(offers)
                }, { e ->
                    e.printStackTrace()
                    // Failure falls back to offers already stored locally that match
                    // OffersAvailable; availableJobs mode gets an empty list instead.
                    if (view.isActive()) showOffers()
                })
        )
    }

    private fun showOffers() {
        show(if (availableJobs) ArrayList() else ArrayList(OfferDao.query(OffersAvailable())))
    }

    override fun show(offers: List<Offer>) {
        with(view) {
            setOffers(ArrayList(offers))
            hideLoadingIndicator()
            // setOffers runs even for an empty list, so the list is shown empty alongside the
            // no-offers message.
            if (offers.any()) hideNoOffersFound()
            else showNoOffersFound()
        }
    }

    /**
     * MAIN delivery keeps reload, and so its view calls, on the main thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: ResourcesShouldBeReloadedEvent) {
        reload()
    }

}
