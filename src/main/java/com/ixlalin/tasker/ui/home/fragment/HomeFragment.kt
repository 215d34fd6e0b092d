/*
 * Hosts the home screen's three-tab pager, with tab titles taken from string resources, and acts
 * as the view side of a presenter pair. On resume it starts the presenter's subscriptions, and on
 * pause it stops them. The presenter calls back to show or hide a no-connection label, switch
 * pages, fill a live-message panel or show an update snackbar. newInstance stores an optional date
 * in the arguments, and when that date is present the pager opens on the third tab.
 */
package com.ixlalin.tasker.ui.home.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.google.android.material.tabs.TabLayoutMediator
import com.ixlalin.tasker.R
import com.ixlalin.tasker.databinding.FragmentHomeBinding
import com.ixlalin.tasker.domain.model.MessageLiveConfig
import com.ixlalin.tasker.ui.home.HomePagerAdapter
import com.ixlalin.tasker.util.YoutubeHelper
import com.ixlalin.tasker.util.base.BaseFragment
import com.ixlalin.tasker.util.extension.visible
import com.ixlalin.tasker.util.view.UpdateSnackbar

class HomeFragment : BaseFragment(), HomeFragmentContract.View {
    /**
     * Assigned from outside; while it is null, onResume and onPause start and stop nothing.
     */
    override var presenter: HomeFragmentContract.Presenter? = null

    /**
     * Assigned in onCreateView, so reading it before the view exists throws.
     */
    lateinit var viewBinding: FragmentHomeBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        viewBinding = FragmentHomeBinding.inflate(inflater, container, false)
        return viewBinding.root
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Keeps this instance, and so its presenter reference, across activity recreation while
        // the view itself is rebuilt.
        retainInstance = true
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // This runs once per created view, so the adapter and mediator are built with the view.
        createTabs()
    }

    override fun onResume() {
        super.onResume()
        // Paired with unsubscribe in onPause, so polling and event delivery run only while the
        // fragment is resumed.
        presenter?.subscribe()
    }

    override fun onPause() {
        super.onPause()
        presenter?.unsubscribe()
    }

    private fun createTabs() {

        // Only whether this is null matters; the date text itself is never read here.
        val availableOffersDate = arguments?.getString("ARGUMENT_DATE_AVAILABLE_OFFERS")

        val jobsTabTitle = viewBinding.root.context.resources.getString(R.string.jobs_tab_title).uppercase()
        val offersTabTitle = viewBinding.root.context.resources.getString(R.string.offers_tab_title).uppercase()
        val availableJobsTabTitle = viewBinding.root.context.resources.getString(R.string.available_jobs_tab_title).uppercase()

        // The mediator labels tab n with tabs[n], so positions 0, 1 and 2 get the jobs, offers and
        // available jobs titles, matching JOBS_PANE and OFFERS_PANE.
        var tabs = arrayOf(jobsTabTitle, offersTabTitle, availableJobsTabTitle)

        // Uses childFragmentManager and this fragment's lifecycle, so the pages live as nested
        // child fragments.
        viewBinding.homeViewPager.adapter = HomePagerAdapter(childFragmentManager, lifecycle)
        viewBinding.homeViewPager.offscreenPageLimit = 1

        // attach builds the tabs from the adapter's page count and keeps the tab selection and the
        // page in sync both ways.
        TabLayoutMediator(viewBinding.tabLayout, viewBinding.homeViewPager) { tab, position ->
            tab.text = tabs[position]
        }.attach()

        // Opened with an offers date: jump to the available jobs tab
        if (availableOffersDate != null) {
            // Index 2 is the available jobs title in the array above.
            viewBinding.homeViewPager.setCurrentItem(2,true)
        }
    }

    /**
     * Lets the presenter check whether the fragment is still attached.
     */
    override fun isActive() = isAdded

    override fun showNoConnectionMessage() {
        viewBinding.homeNoConnectionLabel.visibility = View.VISIBLE
    }

    override fun hideNoConnectionMessage() {
        viewBinding.homeNoConnectionLabel.visibility = View.GONE
    }

    override fun showJobsPane() {
        viewBinding.homeViewPager.setCurrentItem(JOBS_PANE)
    }

    override fun showOffersPane() {
        viewBinding.homeViewPager.setCurrentItem(OFFERS_PANE)
    }

    override fun showLiveMessage(model: MessageLiveConfig) {
        viewBinding.containerLive.visible()
        // A null title or description shows as empty text rather than failing.
        viewBinding.textViewTitleLive.text = model.title ?: ""
        viewBinding.textViewDescriptionLive.text = model.description ?: ""
        viewBinding.buttonLive.setOnClickListener {
            // A null url reaches YoutubeHelper as an empty string.
            YoutubeHelper.openYoutube(requireContext(), model.url ?: "")
        }
    }

    override fun showShouldUpdateAppMessage() {
        // The snackbar is anchored to the pager view.
        UpdateSnackbar(activity!!, viewBinding.homeViewPager).create().show()
    }

    companion object {
        /**
         * The date goes into the arguments so it survives recreation; passing null leaves
         * createTabs on the first tab.
         */
        fun newInstance(availableOffersDate: String?): HomeFragment {
            val parent = HomeFragment()
            val args = Bundle()
            args.putString("ARGUMENT_DATE_AVAILABLE_OFFERS", availableOffersDate)
            parent.arguments = args
            return parent
        }
        /**
         * Pager positions used by showJobsPane and showOffersPane, and by the presenter to route
         * SwitchPaneEvent.
         */
        val JOBS_PANE = 0
        val OFFERS_PANE = 1
    }
}
