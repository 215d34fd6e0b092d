/*
 * Supplies the two job tabs to a ViewPager2, with payment info at position 0 and details at
 * position 1. Both fragments are built once, when the adapter is constructed, from the same offer
 * and job, and createFragment returns those instances. Only the details tab receives tabOrigin and
 * the optional listener.
 */
package com.ixlalin.tasker.ui.job_offer.tabs

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter

import com.ixlalin.tasker.data.local.Job
import com.ixlalin.tasker.data.local.Offer
import com.ixlalin.tasker.ui.job_offer.job.OnUpdateJobFragmentListener
import com.ixlalin.tasker.ui.job_offer.tabs.detailsinfo.TabsJobDetailsInfoFragment
import com.ixlalin.tasker.ui.job_offer.tabs.paymentinfo.TabsJobPaymentInfoFragment

class JobInfoPagerAdapter(
    fragmentManager: FragmentManager,
    lifecycle: Lifecycle,
    tabOrigin: TabType,
    offer: Offer,
    job: Job,
    listener: OnUpdateJobFragmentListener? = null,
) : FragmentStateAdapter(fragmentManager, lifecycle) {
    val fragments: List<Fragment> =
        listOf(
            TabsJobPaymentInfoFragment.newInstance(offer, job),
            TabsJobDetailsInfoFragment.newInstance(tabOrigin, offer, job, listener),
        )

    override fun getItemCount() = fragments.size

    override fun createFragment(position: Int): Fragment = fragments[position]
}
