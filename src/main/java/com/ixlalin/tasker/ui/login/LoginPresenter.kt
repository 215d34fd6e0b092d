/*
 * Drives the login screen: it sends password logins and token logins to the remote API, and it
 * switches which server environment the app talks to. Each login action shows a progress indicator
 * before its request starts. The request's callback hides that indicator. After either kind of
 * login succeeds, the callback stores the tasker and resets rollout state. It then starts the push
 * registration service and queues the background jobs, and only then calls view.loggedIn(). The
 * view supplies the activity, which may be null. Each call that might run after the screen has
 * closed checks for that first.
 */
package com.ixlalin.tasker.ui.login

import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import com.ixlalin.tasker.R
import com.ixlalin.tasker.TaskerApp
import com.ixlalin.tasker.backgroundjob.PaymentLoadJob
import com.ixlalin.tasker.backgroundjob.ReloadTaskerJob
import com.ixlalin.tasker.data.local.Tasker
import com.ixlalin.tasker.data.local.preferences.RolloutPreferences
import com.ixlalin.tasker.data.local.preferences.UserPreferences
import com.ixlalin.tasker.data.remote.TaskerApi
import com.ixlalin.tasker.data.remote.lib.CookieParser
import com.ixlalin.tasker.data.remote.lib.IxlalinApi
import com.ixlalin.tasker.data.remote.lib.Session
import com.ixlalin.tasker.data.remote.model.TaskerDTO
import com.ixlalin.tasker.network.ApiManager
import com.ixlalin.tasker.network.CallbackApi
import com.ixlalin.tasker.network.RetrofitError
import com.ixlalin.tasker.system.environment.EnvironmentFactory
import com.ixlalin.tasker.system.environment.QAEnvironment
import com.ixlalin.tasker.system.location.LocationFetchJob
import com.ixlalin.tasker.system.push.FcmRegisterService
import com.ixlalin.tasker.system.setup.AlarmSetupJob
import com.ixlalin.tasker.util.event.ResultEvent
import com.ixlalin.tasker.util.helper.RemoteConfigHelper
import com.ixlalin.tasker.util.helper.RolloutHelper
import com.ixlalin.tasker.util.helper.StringHelper
import com.ixlalin.tasker.util.helper.TaskerHelper
import com.ixlalin.tasker.util.singleton.JobSingleton
import retrofit2.Response
import rx.subscriptions.CompositeSubscription

class LoginPresenter(val view: LoginContract.View) : LoginContract.Presenter {

    /**
     * clear() unsubscribes everything the composite holds, but the composite stays usable, so the
     * presenter can subscribe again after unsubscribe.
     */
    val subscriptions = CompositeSubscription()

    override fun unsubscribe() {
        subscriptions.clear()
    }

    /**
     * getRealPassword runs while the request arguments are built, so the stealth flag is saved to
     * preferences before any response arrives.
     */
    override fun performLogin(cpf: String, password: String, context: Context) {
        showProgress()

        ApiManager().startRequest(IxlalinApi(TaskerApi::class.java).create().loginTasker(cpf, getRealPassword(password)), loginCallback())
    }

    /**
     * Checks whether the password starts with the stealth password; if so, saves stealth mode
     * and returns the password without that prefix.
     */
    private fun getRealPassword(password: String): String {
        val stealth = RemoteConfigHelper.stealthPassword
        // For example, with a stealth prefix "ab", the password "abc" turns stealth mode on and
        // sends "c". The password "xyz" turns it off and sends "xyz" unchanged.
        val stealthMode = isStealthMode(password, stealth)
        val userPreference = UserPreferences(view.activity()!!)
        userPreference.isStealthMode = stealthMode
        return if (stealthMode) {
            password.removePrefix(stealth)
        } else {
             password
        }

    }

    private fun isStealthMode(password: String, stealth: String): Boolean {
        // The comparison is strictly longer, so a password equal to the prefix alone does not
        // count as stealth mode and is sent as typed.
        return password.length > stealth.length && password.startsWith(stealth)
    }

    /**
     * Logs in with the session that is already stored, by asking the API for the current user. If
     * that fails, the view goes back to its normal setup instead of showing an error.
     */
    override fun performLogin() {
        showProgress()

        ApiManager().startRequest(IxlalinApi(TaskerApi::class.java).create().me(), loginTokenCallback())
    }

    override fun changeEnvironment(password: String) {
        val environmentFactory = EnvironmentFactory(view.activity(), password)
        // A switch to QA lets the user pick a server from a list first. Any other switch applies
        // at once and then shows the result.
        if (environmentFactory.isChangingToQA()) {
            showEnvironmentList(password)
        } else {
            environmentFactory.changeEnvironment()
            showEnvironmentToUser()
        }
    }

    private fun showEnvironmentToUser() {
        val versionNumber = "2.66.1";
        // The toast reads "v<version> - <environment name> - <api url>", using the app environment
        // after the change.
        val message = String.format("v%s - %s - %s", versionNumber, TaskerApp.appEnvironment.environmentName, TaskerApp.appEnvironment.apiUrl)
        Toast.makeText(view.activity(), message, Toast.LENGTH_LONG).show()
    }

    private fun showEnvironmentList(password: String) {
        view.activity()?.let {
            val builder = AlertDialog.Builder(it)
            val listener = object : DialogInterface.OnClickListener {
                override fun onClick(di: DialogInterface?, selected: Int) {
                    // selected is the index of the tapped row in QAEnvironment.apiUrlList. The
                    // same index is both applied and saved in the user preferences.
                    EnvironmentFactory(view.activity(), password).changeEnvironment(selected)
                    UserPreferences(view.activity()!!).setEnvironmentSelected(selected)
                    showEnvironmentToUser()
                    di?.dismiss()
                }
            }
            // Row 0 starts out as the checked choice.
            builder.setSingleChoiceItems(QAEnvironment.apiUrlList, 0, listener)
            builder.show()
        }
    }

    private fun showProgress() {
        val activity = view.activity()
        // Dialog calls on an activity that is closing are skipped, both here and in hideProgress.
        if (activity != null && !activity.isFinishing) {
            activity.showProgress()
        }
    }

    private fun hideProgress() {
        val activity = view.activity()
        if (activity != null && !activity.isFinishing) {
            activity.dismissProgress()
        }
    }

    fun loginCallback(): CallbackApi<Tasker> {
        return object : CallbackApi<Tasker>() {
            override fun failure(error: RetrofitError) {
                view.clearErrors()
                hideProgress()
                // Each known result code goes to a field error or a dialog. Any other code shows a
                // generic error dialog with the HTTP code.
                when (error.resultCode()) {
                    ResultEvent.NOT_FOUND -> view.showCPFError(R.string.cpf_not_found)
                    ResultEvent.WRONG_PASSWORD -> view.showPasswordError(R.string.wrong_password)
                    ResultEvent.NEED_UPDATE -> view.showPasswordError(R.string.need_update)
                    ResultEvent.CONNECTION_FAILED -> view.showNetworkErrorDialog()
                    else -> view.showCustomErrorDialog(R.string.dialog_error_call_to_ixlalin, error.code())
                }
            }

            override fun success(result: Tasker?, response: Response<*>) {
                // The availability list is stored as one comma-joined string, so a two-entry list
                // a, b becomes "a,b". A null list stays null.
                result?.inlineAvailability = result?.availability?.joinToString(",")
                result?.sessionToken = CookieParser.parseCookie(response.headers())
                // The token comes from the response cookies and is saved in Session before the
                // tasker is stored. This step needs a non-null result and a parsed token.
                Session.saveToken(result?.sessionToken!!)

                if(view.activity() != null) {
                    // The last rollout update is cleared before RolloutHelper.init runs, so init
                    // sees no recorded update.
                    RolloutPreferences(view.activity()!!).clearLastRolloutUpdate()
                    RolloutHelper.init(view.activity()!!)
                }
                TaskerHelper().saveTasker(result)
                view.clearErrors()
                hideProgress()
                requestFcmToken()
                // The tasker is saved before the background jobs are queued and before the view is
                // told the login succeeded.
                requestLoadLoggedInStuff()
                view.loggedIn()
            }

            override fun showFailedMessage(resId: Int, codeStatus: String) {
                // Once the view is no longer active, the message is dropped.
                if (!view.isActive()) {
                    return
                }
                view.showFailed(StringHelper.getString(view.activity(), resId, codeStatus))
                hideProgress()
            }
        }
    }

    fun loginTokenCallback(): CallbackApi<TaskerDTO> {
        return object : CallbackApi<TaskerDTO>() {
            override fun failure(error: RetrofitError) {
                hideProgress()
                view.setup()
            }

            override fun success(result: TaskerDTO?, response: Response<*>) {
                // A null body is mapped from an empty TaskerDTO, so the later steps still get a
                // Tasker.
                val tasker = Tasker.mapFrom(result ?: TaskerDTO())
                tasker.inlineAvailability = result?.availability?.joinToString(",")
                // Unlike a password login, this keeps the token already held by Session rather
                // than reading it from the response.
                tasker.sessionToken = Session.sessionToken()

                if(view.activity() != null) {
                    RolloutPreferences(view.activity()!!).clearLastRolloutUpdate()
                    RolloutHelper.init(view.activity()!!)
                }

                TaskerHelper().saveTasker(tasker)
                view.clearErrors()
                hideProgress()
                requestFcmToken()
                requestLoadLoggedInStuff()
                view.loggedIn()
            }

            /**
             * Failure messages are left unshown here, because failure already sends the view back
             * to setup.
             */
            override fun showFailedMessage(resId: Int, codeStatus: String) {

            }
        }
    }

    private fun requestFcmToken() {
        val activity = view.activity()
        if (activity != null && !activity.isFinishing) {
            activity.startService(Intent(activity, FcmRegisterService::class.java))
        }
    }

    private fun requestLoadLoggedInStuff() {
        // The four jobs are handed to the shared job queue in this order, and none waits for
        // another to finish.
        JobSingleton.getInstance().addJobInBackground(LocationFetchJob())
        JobSingleton.getInstance().addJobInBackground(AlarmSetupJob())
        JobSingleton.getInstance().addJobInBackground(ReloadTaskerJob())
        JobSingleton.getInstance().addJobInBackground(PaymentLoadJob())
    }

    /**
     * Subscribing starts nothing, because each request is started by its own action method.
     */
    override fun subscribe() {

    }
}
