/*
 * Drives the home screen by listening on the default EventBus for confirmation, logout-request and
 * logout events, and by running the logout use case on the activity's lifecycle scope. subscribe
 * initialises remote config and registers for events, and unsubscribe removes that registration. A
 * logout request shows an optional toast and then calls performLogout. That shows progress, awaits
 * the use case and always ends in LogoutHelper plus dismissing progress.
 */
package com.ixlalin.tasker.ui.home

import android.text.TextUtils
import android.widget.Toast
import androidx.lifecycle.lifecycleScope
import com.ixlalin.tasker.domain.usecase.LogoutTaskerUseCase
import com.ixlalin.tasker.network.ApiManager
import com.ixlalin.tasker.network.PfzNetworkResult
import com.ixlalin.tasker.util.event.LogoutEvent
import com.ixlalin.tasker.util.event.LogoutRequestEvent
import com.ixlalin.tasker.util.event.RequestShowConfirmationActivityEvent
import com.ixlalin.tasker.util.helper.LogoutHelper
import com.ixlalin.tasker.util.helper.RemoteConfigHelper
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.koin.java.KoinJavaComponent

class HomePresenter(val view: HomeContract.View): HomeContract.Presenter {

    /**
     * Resolved from Koin on first access.
     */
    val logoutTasker: LogoutTaskerUseCase by KoinJavaComponent.inject(LogoutTaskerUseCase::class.java)
    val eventBus: EventBus = EventBus.getDefault()
    val apiManager = ApiManager()

    override fun subscribe() {
        RemoteConfigHelper.init(view.activity())
        // EventBus throws if the same subscriber registers twice, so the check makes repeated
        // subscribe calls harmless.
        if(!eventBus.isRegistered(this)) {
            eventBus.register(this)
        }
    }

    override fun unsubscribe() {
        if (eventBus.isRegistered(this)) {
            eventBus.unregister(this)
        }
    }

    fun performLogout() {
        // Skips the logout when the activity is finishing. The coroutine is cancelled if the
        // activity's lifecycle is destroyed first.
        if (view.activity() != null && !view.activity().isFinishing) {
            view.activity().lifecycleScope.launch {
                view.activity().showProgress()

                val result = logoutTasker()
                // Both outcomes log out locally, so a failed server call still ends the session.
                when (result) {
                    is PfzNetworkResult.Success -> logout()
                    is PfzNetworkResult.Failure -> logout()
                }
            }
        }

    }

    fun logout() {
        LogoutHelper().logout(
            view = view
        )
        view.activity().dismissProgress()
    }

    /**
     * Only cancels network requests; event registration is undone in unsubscribe.
     */
    override fun onDestroy() {
        apiManager.cancelAllRequests()
    }

    /**
     * MAIN delivers on the UI thread, so the view calls below are allowed.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: RequestShowConfirmationActivityEvent) {
        println(event.toString())

        view.showConfirmationsActivity()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: LogoutRequestEvent) {
        println(event.toString())

        // TextUtils.isEmpty is true for null or "", so a toast appears only for a real message.
        if (!TextUtils.isEmpty(event.message)) {
            Toast.makeText(view.activity(), event.message, Toast.LENGTH_LONG).show()
        }
        performLogout()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: LogoutEvent) {
        println(event.toString())

        // Login opens first, then home finishes, so pressing back does not return here.
        view.showLoginActivity()
        view.finish()
    }
}
