/*
 * Login screen contract: the view shows the form, reports errors by string resource id and moves
 * on after login, while the presenter runs logins and environment switches.
 */
package com.ixlalin.tasker.ui.login

import android.content.Context
import com.ixlalin.tasker.BasePresenter
import com.ixlalin.tasker.BaseView
import com.ixlalin.tasker.util.activity.BaseAppCompatActivity

interface LoginContract {
    interface View: BaseView<Presenter> {
        fun setup()
        fun loggedIn()
        fun activity(): BaseAppCompatActivity
        fun showFailed(message: String)
        fun showNetworkErrorDialog()
        fun showCustomErrorDialog(resId: Int, code: Int)
        fun showCPFError(resId: Int)
        fun showPasswordError(resId: Int)
        fun clearErrors()
    }

    interface Presenter: BasePresenter {
        /**
         * The login activity calls this no-argument overload when a session token is already
         * stored, skipping the form.
         */
        fun performLogin()
        fun performLogin(cpf: String, password: String, context: Context)
        fun changeEnvironment(password: String)
    }
}
