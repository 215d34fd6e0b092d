/*
 * Feeds three pages to a ViewPager2: a job list first, then two offer lists, with each fragment
 * paired with its presenter when the adapter is built.
 */
package com.ixlalin.tasker.ui.home

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.ixlalin.tasker.ui.home.jobs.JobListFragment
import com.ixlalin.tasker.ui.home.jobs.JobListPresenter
import com.ixlalin.tasker.ui.home.offers.OfferListFragment
import com.ixlalin.tasker.ui.home.offers.OfferListPresenter

class HomePagerAdapter(fragmentManager: FragmentManager, lifecycle: Lifecycle)
    : FragmentStateAdapter(fragmentManager, lifecycle) {

    /**
     * The fragments are built eagerly and reused. Position 0 is jobs, 1 is offers, and 2 is offers
     * whose presenter gets true.
     */
    val fragments: List<Fragment> = listOf(

        JobListFragment().apply {
            presenter = JobListPresenter(this)
        }, OfferListFragment().apply {
            presenter =
                OfferListPresenter(this)
        }, OfferListFragment().apply {
            presenter =
                OfferListPresenter(this, true)
        })

    override fun getItemCount(): Int = fragments.count()

    /**
     * Returns the stored instance instead of a new one, and any position above 2 throws
     * IndexOutOfBoundsException.
     */
    override fun createFragment(position: Int): Fragment = fragments[position]
}
