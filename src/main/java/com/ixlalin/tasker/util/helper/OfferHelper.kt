/*
 * Records the result of accepting or rejecting an offer and builds the text of the offer
 * notification. Every accept path ends in confirmSuccess(Context?, Offer), which tracks the
 * accept, saves the offer as accepted and unavailable, asks NotificationService to remove its
 * notification and posts ResourcesShouldBeReloadedEvent. A reject only reloads and tracks; the
 * stored offer is left as it is.
 */
package com.ixlalin.tasker.util.helper

import android.content.Context
import com.ixlalin.tasker.R
import com.ixlalin.tasker.data.local.Offer
import com.ixlalin.tasker.data.local.daos.JobDao
import com.ixlalin.tasker.data.local.daos.OfferDao
import com.ixlalin.tasker.data.remote.lib.Session
import com.ixlalin.tasker.system.push.NotificationService
import com.ixlalin.tasker.util.event.ResourcesShouldBeReloadedEvent
import com.ixlalin.tasker.util.helper.tracking.TrackingHelper
import com.ixlalin.tasker.util.shuffleArray
import org.greenrobot.eventbus.EventBus
import java.util.Date

class OfferHelper {

    fun confirmSuccess(context: Context?, offerId: String, offer: Offer? = null) {
        // Uses the given offer, or else looks it up by id; if neither gives one, it returns
        // without doing anything.
        val offerFounded = offer ?: OfferDao.find(offerId) ?: return
        confirmSuccess(context, offerFounded)
    }

    fun preferentialConfirmSuccess(context: Context?, offerId: String, payout: Double) {
        val offer = OfferDao.find(offerId) ?: return
        if (offer.job == null) return
        offer.job!!.preferentialAcceptDate = Date()
        offer.job!!.tasker = Session.currentTasker()
        offer.job!!.payout = payout
        offer.payout = payout
        // Job and offer are both saved with the new payout before the shared accept steps run.
        JobDao.update(offer.job!!)
        OfferDao.update(offer)
        confirmSuccess(context, offer)
    }

    fun confirmSuccess(context: Context?, offer: Offer) {
        TrackingHelper.offerAccept(context, offer)
        updateOffer(offer)
        postNotificationDeleteEvent(offer.id!!)
        requestReloadResources()
    }

    fun rejectSuccess(context: Context?, offerId: String) {
        // A null context ends the call before the reload event is posted.
        if (context == null) return
        val offer = OfferDao.find(offerId) ?: return
        requestReloadResources()
        TrackingHelper.offerReject(context, offer)
    }

    private fun updateOffer(offer: Offer) {
        offer.state = "accepted"
        offer.available = false
        OfferDao.update(offer)
    }

    private fun postNotificationDeleteEvent(offerId: String) {
        NotificationService.requestRemoveOffer(offerId, NotificationService.ACTION_OFFER_PREFERENTIAL)
    }

    fun requestReloadResources() {
        EventBus.getDefault().post(ResourcesShouldBeReloadedEvent())
    }

// Notification Builder

    fun buildNotificationTitle(context: Context, count: Int): String {
        if (count == 0)
            return context.getString(R.string.notification_offer_title_none)
        if (count > 1)
            // For example, a count of 3 gives " 3 " followed by the plural title, with a leading
            // space.
            return " $count ${context.getString(R.string.notification_offer_title_multiple)}"
        return context.getString(R.string.notification_offer_title_single)
    }

    fun buildNotificationMessage(context: Context, offers: List<Offer>): String{
        if (offers.size == 0)
            return context.getString(R.string.notification_offer_message_none)
        return "${context.getString(R.string.notification_offer_message)} ${buildAvailableNeighborhoods(offers)}"
    }

    private fun buildAvailableNeighborhoods(offers: List<Offer>): String {
        // Offers without a neighborhood are dropped, and the rest are shuffled and made distinct
        // before the join. The limit of 140 counts items, not characters; longer lists end in
        // "..." before the final ".".
        val list = shuffleArray(offers.mapNotNull {
            it.job?.address?.neighborhood
        }.toTypedArray()).distinct().joinToString(postfix = ".", limit = 140)
        return list
    }
}
