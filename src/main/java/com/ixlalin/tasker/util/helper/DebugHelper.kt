/*
 * Runs debug actions chosen by an integer index. Depending on the index, an action writes mock
 * data to the local stores, clears stored data, posts an EventBus event or starts the FCM
 * registration service. The context passed to the constructor is used only to start that service.
 */
package com.ixlalin.tasker.util.helper

import android.content.Context
import android.content.Intent

import com.ixlalin.tasker.data.local.Job
import com.ixlalin.tasker.data.local.Offer
import com.ixlalin.tasker.data.local.criteria.EntriesAll
import com.ixlalin.tasker.data.local.criteria.OffersAll
import com.ixlalin.tasker.data.local.daos.EntryDaoImpl
import com.ixlalin.tasker.data.local.daos.JobDao
import com.ixlalin.tasker.data.local.daos.OfferDao
import com.ixlalin.tasker.data.remote.lib.Session
import com.ixlalin.tasker.system.push.FcmRegisterService
import com.ixlalin.tasker.util.MockData
import com.ixlalin.tasker.util.event.RequestShowConfirmationActivityEvent

import org.greenrobot.eventbus.EventBus

class DebugHelper(val context: Context) {

    /**
     * Index 0 creates a confirmation offer, 1 posts the confirmation event, 2 deletes all entries,
     * 3 syncs the FCM token, 4 creates an offer with a job and 5 deletes all offers. Any other
     * index does nothing.
     */
    fun performActionForDebugIndex(index: Int) {
        when(index) {
            0 -> createConfirmationOffer()
            1 -> sendRequiredActionEvent()
            2 -> deleteAllEntries()
            3 -> requestSyncFcmToken()
            4 -> createOffer()
            5 -> deleteOffers()
        }
    }

    private fun createConfirmationOffer() {
        val offer: Offer = MockData.buildOffer(Session.currentTasker())
        // The mock offer is relabelled with the type "confirmation" before it is stored.
        offer.type = "confirmation"
        OfferDao.add(offer)
    }

    private fun sendRequiredActionEvent() {
        EventBus.getDefault().post(RequestShowConfirmationActivityEvent())
    }

    private fun deleteAllEntries() {
        EntryDaoImpl().remove(EntriesAll())
    }

    private fun requestSyncFcmToken() {
        context.startService(Intent(context, FcmRegisterService::class.java))
    }

    private fun createOffer() {
        val offer = MockData.buildOffer(Session.currentTasker()).apply {
            job = MockData.buildJob(null)
        }
        val job: Job = offer.job!!
        // The mock job is stored before the offer that references it.
        JobDao.add(job)
        OfferDao.add(offer)
    }

    private fun deleteOffers() {
        OfferDao.remove(OffersAll())
    }

}
