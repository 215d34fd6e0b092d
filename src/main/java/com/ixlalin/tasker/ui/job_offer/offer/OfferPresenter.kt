/*
 * Drives the offer screen: it resolves one offer by id, then sends accept or reject requests and
 * relays their outcomes to the view. The offer passed in, then the local store, are checked before
 * a background load whose result is filtered by id. Accept uses one of two endpoints depending on
 * whether the offer is persisted, and both accept and reject run through a shared ApiManager with
 * anonymous CallbackApi handlers. View updates after asynchronous work are guarded by isActive(),
 * and work is released by unsubscribe() and onDestroy().
 */
package com.ixlalin.tasker.ui.job_offer.offer

import android.content.Context

import com.ixlalin.tasker.R
import com.ixlalin.tasker.data.local.Offer
import com.ixlalin.tasker.data.local.daos.OfferDao
import com.ixlalin.tasker.data.remote.JobApi
import com.ixlalin.tasker.data.remote.OfferApi
import com.ixlalin.tasker.data.remote.lib.IxlalinApi
import com.ixlalin.tasker.data.remote.lib.Session
import com.ixlalin.tasker.network.ApiManager
import com.ixlalin.tasker.network.CallbackApi
import com.ixlalin.tasker.network.RetrofitError
import com.ixlalin.tasker.ui.home.service.OfferLoadService
import com.ixlalin.tasker.util.LoadException
import com.ixlalin.tasker.util.helper.OfferHelper
import com.ixlalin.tasker.util.helper.StringHelper

import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.toRequestBody

import org.json.JSONObject

import retrofit2.Response

import rx.Observable
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers
import rx.subscriptions.CompositeSubscription

class OfferPresenter(
    val offerId: String,
    val offerView: OfferContract.View,
    val offer: Offer? = null
) : OfferContract.Presenter {

    /**
     * Holds the background load subscription; clear() in unsubscribe() stops its callbacks but
     * leaves the container usable for a later subscribe().
     */
    val subscriptions = CompositeSubscription()
    /**
     * One manager per presenter, so onDestroy() cancels whichever accept or reject request this
     * presenter started.
     */
    val apiManager = ApiManager()

    override fun subscribe() {
        populateOffer()
    }

    override fun unsubscribe() {
        subscriptions.clear()
    }

    override fun populateOffer() {
        if (!offerView.isActive()) {
            return
        }

        // The constructor offer wins without checking its id, then the local store is tried; only
        // when both give null does a background load run.
        val offer = offer ?: OfferDao.findAvailable(offerId)
        if (offer != null) {
            offerView.setOffer(offer)
            return
        }

        offerView.showLoadingIndicator()
        subscriptions.add(
            Observable.just(1)
                .map {
                    val offerLoadService = OfferLoadService()
                    offerLoadService.load()
                }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    {
                        if (offerView.isActive()) {
                            offerView.hideLoadingIndicator()
                            // A load that succeeds but lacks this id yields the not-found error,
                            // not a network error.
                            val foundOffer = it.firstOrNull { offer -> offer.id == offerId }
                            if (foundOffer == null) {
                                offerView.showOfferNotFoundError()
                            } else {
                                offerView.setOffer(foundOffer)
                            }
                        }
                    },
                    {
                        if (offerView.isActive()) {
                            offerView.hideLoadingIndicator()
                            // LoadException means the offer could not be found; any other
                            // throwable is reported as a network failure.
                            if (it is LoadException)
                                offerView.showOfferNotFoundError()
                            else
                                offerView.showNetworkError()
                        }
                    }
            )
        )
    }

    /**
     * Serializes the object as an application/json request body for both accept paths.
     */
    private fun getBody(body: JSONObject) =
        body.toString().toRequestBody("application/json".toMediaType())

    override fun acceptOffer(offer: Offer) {
        if (offerView.isActive()) {
            offerView.showLoadingIndicator()
        }
        val body = JSONObject()

        // Persisted offers are accepted by offerId with an empty body unless the offer is not a
        // pack and its job needs a chosen time (job must then be non-null); others assign the job
        // to the logged-in tasker with its start time.
        if (offer.isPersisted()) {
            if (!offer.isPack() && offer.job!!.hasToPickTime())
                body.put("date", offer.jobDate)
            apiManager.startRequest(
                IxlalinApi(OfferApi::class.java).create().accept(offerId, getBody(body)),
                acceptCallback(offerId)
            )
        } else {
            body.put("tasker_id", Session.currentTasker()!!.id)
            body.put("job_id", offer.job?.id)
            body.put("start_time", offer.jobDate)
            apiManager.startRequest(
                IxlalinApi(JobApi::class.java).create().assign(offer.job?.id ?: "", getBody(body)),
                acceptCallback(offerId, offer)
            )
        }
    }

    /**
     * Shared by both accept paths; each outcome returns early when the view is inactive, otherwise
     * reports a result and hides the indicator.
     */
    fun acceptCallback(offerId: String, offer: Offer? = null): CallbackApi<Void> {
        return object : CallbackApi<Void>() {
            override fun showFailedMessage(resId: Int, codeStatus: String) {
                if (!offerView.isActive()) {
                    return
                }

                // The message is the resId string formatted with the status code.
                offerView.showOfferAcceptedFailed(
                    StringHelper.getString(
                        offerView.activity() as Context,
                        resId,
                        codeStatus
                    )
                )
                offerView.hideLoadingIndicator()
            }

            override fun failure(error: RetrofitError) {
                if (!offerView.isActive()) {
                    return
                }

                // Prefer the server's error message, falling back to the generic text
                val errorMessage: String = try {
                    // Invalid JSON or a missing "error" key throws and falls through to the
                    // generic text.
                    JSONObject(error.response?.errorBody()?.string()).getString("error")
                } catch (e: Exception) {
                    StringHelper.getString(
                        offerView.activity(),
                        R.string.offer_accept_failed_snackbar
                    )
                }
                offerView.showOfferAcceptedFailed(errorMessage)
                offerView.hideLoadingIndicator()
            }

            override fun success(result: Void?, response: Response<*>) {
                if (!offerView.isActive()) {
                    return
                }

                // Runs only while the view is active, then leaves for the home screen.
                OfferHelper().confirmSuccess(offerView.activity() as Context, offerId, offer)
                offerView.hideLoadingIndicator()
                offerView.showOfferAcceptedSuccess()
                offerView.showHomeActivity()
            }
        }
    }

    override fun rejectOffer() {
        if (offerView.isActive()) {
            offerView.showLoadingIndicator()
        }

        // Reject needs only offerId and sends no body.
        apiManager.startRequest(
            IxlalinApi(OfferApi::class.java).create().reject(offerId),
            rejectCallback(offerId)
        )
    }

    /**
     * Cancels pending accept or reject requests; the load subscription is released separately by
     * unsubscribe().
     */
    override fun onDestroy() {
        apiManager.cancelAllRequests()
    }

    fun rejectCallback(offerId: String): CallbackApi<Void> {
        return object : CallbackApi<Void>() {
            override fun showFailedMessage(resId: Int, codeStatus: String) {
                if (!offerView.isActive()) {
                    return
                }
                // Status-code failures reuse the accept failure display.
                offerView.showOfferAcceptedFailed(
                    StringHelper.getString(
                        offerView.activity() as Context,
                        resId,
                        codeStatus
                    )
                )
                offerView.hideLoadingIndicator()
            }

            override fun failure(error: RetrofitError) {
                if (!offerView.isActive()) {
                    return
                }
                // The error body is not read; the view shows its generic rejection failure.
                offerView.hideLoadingIndicator()
                offerView.showOfferRejectedFailed()
            }

            override fun success(result: Void?, response: Response<*>) {
                // Unlike accept, local reject handling runs before the activity check, so it
                // happens even when the view is no longer active.
                OfferHelper().rejectSuccess(offerView.activity() as Context, offerId)
                if (!offerView.isActive()) {
                    return
                }

                offerView.hideLoadingIndicator()
                offerView.showOfferRejectedSuccess()
                offerView.showHomeActivity()
            }
        }
    }
}
