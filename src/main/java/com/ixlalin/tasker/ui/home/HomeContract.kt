/*
 * Defines how the home screen and its presenter talk: the view offers navigation actions, its
 * hosting activity and finish, and the presenter adds onDestroy to the base lifecycle.
 */
package com.ixlalin.tasker.ui.home

import com.ixlalin.tasker.BasePresenter
import com.ixlalin.tasker.BaseView
import com.ixlalin.tasker.util.activity.BaseAppCompatActivity

interface HomeContract {
    interface View: BaseView<Presenter> {
        fun showLoginActivity()
        fun showChatConversations()
        fun showDebugDialog()
        fun showConfirmationsActivity()
        fun activity(): BaseAppCompatActivity
        fun finish()
    }

    interface Presenter: BasePresenter {
        fun onDestroy()
    }
}
