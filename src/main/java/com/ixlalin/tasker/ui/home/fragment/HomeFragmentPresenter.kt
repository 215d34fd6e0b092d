/*
 * Drives the home screen. subscribe starts connectivity polling every ten seconds, a one-shot
 * update check off the main thread and a read of a live message from remote config, then registers
 * on the default EventBus for pane-switch events. All Rx work is held in one
 * CompositeSubscription, which unsubscribe clears before unregistering from the bus, so the two
 * calls must come in pairs. Results reach the view on the main thread.
 */
package com.ixlalin.tasker.ui.home.fragment

import android.content.Intent
import com.ixlalin.tasker.data.local.Tasker
import com.ixlalin.tasker.data.remote.lib.Session
import com.ixlalin.tasker.domain.model.MessageLiveConfig
import com.ixlalin.tasker.system.push.NotificationService
import com.ixlalin.tasker.ui.home.service.CheckForUpdateService
import com.ixlalin.tasker.util.Connectivity
import com.ixlalin.tasker.util.event.SwitchPaneEvent
import com.ixlalin.tasker.util.helper.CrashlyticsHelper
import com.ixlalin.tasker.util.helper.GsonHelper
import com.ixlalin.tasker.util.helper.RemoteConfigHelper
import java.util.concurrent.TimeUnit
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import rx.Observable
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers
import rx.subscriptions.CompositeSubscription

class HomeFragmentPresenter(
    val view: HomeFragmentContract.View,
    val intent: Intent,
    val notificationService: NotificationService,
    val connectivity: Connectivity
) : HomeFragmentContract.Presenter {
    /**
     * clear() cancels the held work but leaves the composite usable, so a later subscribe can add
     * to it again.
     */
    val subscriptions = CompositeSubscription()
    val eventBus: EventBus = EventBus.getDefault()

    override fun subscribe() {
        checkNetworkConnection()
        checkForUpdates()
        checkPendingModalMessages()
        checkProfessionalsLiveOnline()
        // EventBus rejects a second registration of the same object, hence the check.
        if (!eventBus.isRegistered(this)) {
            eventBus.register(this)
        }
    }

    private fun checkProfessionalsLiveOnline() {
        try {
            val json = RemoteConfigHelper.getConfigLiveMessage
            // If parsing fails or yields no object, the error is caught below and only recorded.
            val model = GsonHelper().buildSerializer().fromJson(json, MessageLiveConfig::class.java)
            // Without a title the panel is left as it is.
            if (model.title != null) {
                view.showLiveMessage(model)
            }
        } catch (e: java.lang.Exception) {
            // Only the message of the original exception is kept; the new exception's stack trace
            // starts here.
            CrashlyticsHelper.recordException(java.lang.Exception("Error in get config live message ${e.message ?: ""}"))
        }
    }

    override fun unsubscribe() {
        subscriptions.clear()
        if (eventBus.isRegistered(this)) {
            eventBus.unregister(this)
        }
    }

    override fun checkForUpdates() {
        subscriptions.add(
            Observable.just("2.66.1")
                .map { appVersionName -> CheckForUpdateService(appVersionName).check() }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .onErrorReturn { false }
                .subscribe { shouldUpdateApp ->
                    if (shouldUpdateApp) {
                        view.showShouldUpdateAppMessage()
                    }
                }
        )
    }

    override fun checkNetworkConnection() {
        subscriptions.add(
            Observable.interval(10, TimeUnit.SECONDS)
                .map { connectivity.isConnected() }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { hasInternetConnection ->
                    if (hasInternetConnection) view.hideNoConnectionMessage() else view.showNoConnectionMessage()
                }
        )
    }

    override fun checkPendingModalMessages() {
    }

    override fun isBanned(): Boolean {
        val currentTasker: Tasker? = Session.currentTasker()
        // A null tasker gives null == false, which is false; only an inactive tasker returns true.
        return currentTasker?.active == false
    }

    /**
     * Events arrive on the main thread, and only between subscribe and unsubscribe.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: SwitchPaneEvent) {
        // Any other position, including 2, switches to the jobs pane.
        if (event.panePosition == HomeFragment.OFFERS_PANE) {
            view.showOffersPane()
        } else {
            view.showJobsPane()
        }
    }
}
