/*
 * Declares the presenter and view sides of the home screen pair, each built on a shared base, so
 * the fragment and presenter reach each other only through these methods.
 */
package com.ixlalin.tasker.ui.home.fragment

import com.ixlalin.tasker.BasePresenter
import com.ixlalin.tasker.BaseView
import com.ixlalin.tasker.domain.model.MessageLiveConfig

interface HomeFragmentContract {

    interface Presenter: BasePresenter {
        fun checkForUpdates()
        fun checkNetworkConnection()
        fun checkPendingModalMessages()
        fun isBanned(): Boolean
    }

    interface View: BaseView<Presenter> {
        fun showNoConnectionMessage()
        fun hideNoConnectionMessage()
        fun showJobsPane()
        fun showOffersPane()
        fun showShouldUpdateAppMessage()
        /**
         * The fragment fills a panel from the model's title, description and link.
         */
        fun showLiveMessage(model: MessageLiveConfig)
    }

}
