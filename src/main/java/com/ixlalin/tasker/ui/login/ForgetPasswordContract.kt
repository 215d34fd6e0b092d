/*
 * Pairs the forgot-password view with its presenter: the presenter sends the CPF, and the view
 * shows the results.
 */
package com.ixlalin.tasker.ui.login

import com.ixlalin.tasker.BasePresenter
import com.ixlalin.tasker.BaseView
import com.ixlalin.tasker.util.activity.BaseAppCompatActivity

interface ForgetPasswordContract {

    interface View : BaseView<ForgetPasswordContract.Presenter> {

        fun showNetworkErrorDialog()

        fun showCustomErrorDialog(resId: Int, code: Int)

        fun clearError()

        fun showCPFError(resId: Int)

        fun showFailed(message: String)

        /**
         * The presenter uses this to show and dismiss progress and to host dialogs.
         */
        fun activity(): BaseAppCompatActivity
    }

    interface Presenter : BasePresenter {

        fun performForgetPassword(cpf: String)
    }
}
