/*
 * Sends a CPF to the remote password-reset call and turns the outcome into calls on the view.
 * performForgetPassword shows progress, builds the API client, and starts the request with the
 * callback from callback(). Each of the callback's three paths clears the field error or returns
 * early, hides progress, and picks what to show. The presenter holds no state beyond the view
 * reference.
 */
package com.ixlalin.tasker.ui.login

import android.content.DialogInterface
import com.ixlalin.tasker.R
import com.ixlalin.tasker.data.remote.TaskerApi
import com.ixlalin.tasker.data.remote.lib.IxlalinApi
import com.ixlalin.tasker.data.remote.response.BaseResponse
import com.ixlalin.tasker.network.ApiManager
import com.ixlalin.tasker.network.CallbackApi
import com.ixlalin.tasker.network.RetrofitError
import com.ixlalin.tasker.util.event.ResultEvent
import com.ixlalin.tasker.util.helper.DialogHelper
import com.ixlalin.tasker.util.helper.StringHelper
import retrofit2.Response

class ForgetPasswordPresenter(val view: ForgetPasswordContract.View) : ForgetPasswordContract.Presenter {

    /**
     * subscribe and unsubscribe do nothing, since the presenter keeps no subscriptions.
     */
    override fun subscribe() {

    }

    override fun unsubscribe() {

    }

    override fun performForgetPassword(cpf: String) {
        showProgress()
        val ixlalinApi = IxlalinApi<TaskerApi>(TaskerApi::class.java)

        val client = ixlalinApi.createWithHttpBasic()

        // The response arrives later in callback(); progress stays up until one of its paths hides
        // it.
        ApiManager().startRequest(client.forgetPassword(cpf), callback())
    }

    private fun showProgress() {
        if (view.isActive()) {
            view.activity().showProgress()
        }
    }

    private fun hideProgress() {
        if (view.isActive()) {
            view.activity().dismissProgress()
        }
    }

    fun callback(): CallbackApi<BaseResponse> {
        return (object : CallbackApi<BaseResponse>() {
            override fun success(result: BaseResponse?, response: Response<*>) {
                // Returning here leaves progress showing, because hideProgress is never reached.
                if (!view.isActive()) {
                    return
                }

                view.clearError()

                // A null result shows no dialog; only the progress is hidden.
                if (result != null) {
                    if (result.success) {
                        // The server message gets a fixed note asking the user to make contact if
                        // the email has not arrived within 20 minutes, and pressing OK closes the
                        // screen.
                        val str = result.message + "\n" + "Caso não receba o e-mail em 20 minutos, favor entrar em contato com contato@helpdesk.example"
                        DialogHelper().showInfo(view.activity(), str, DialogInterface.OnClickListener { _, _ -> view.activity().finish() })
                    } else {
                        // An unsuccessful result shows the server message and keeps the screen
                        // open so the user can retry.
                        DialogHelper().showInfo(view.activity(), result.message)
                    }
                }

                hideProgress()
            }

            override fun failure(error: RetrofitError) {
                view.clearError()
                hideProgress()
                // A connection failure gets the network dialog, and any other failure shows the
                // error string with the error code.
                if (error.resultCode() == ResultEvent.CONNECTION_FAILED) {
                    view.showNetworkErrorDialog()
                } else {
                    view.showCustomErrorDialog(R.string.dialog_error_call_to_ixlalin, error.code())
                }
            }

            override fun showFailedMessage(resId: Int, codeStatus: String) {
                if (!view.isActive()) {
                    return
                }
                // The status code is put into the resource string before it is shown.
                view.showFailed(StringHelper.getString(view.activity(), resId, codeStatus))
                hideProgress()
            }
        })
    }
}
