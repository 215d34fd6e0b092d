/*
 * Hosts two tabs of group lists in a ViewPager2, with titles taken from string resources.
 * onCreateView only inflates the binding. onResume uses whether the pager already has an adapter
 * to choose between building the tabs and reloading channels.
 */
package com.ixlalin.tasker.ui.sendbird.groups

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.google.android.material.tabs.TabLayoutMediator
import com.ixlalin.tasker.R
import com.ixlalin.tasker.databinding.FragmentGroupsListContainerBinding
import com.ixlalin.tasker.util.base.BaseFragment
import com.ixlalin.tasker.util.sendbird.SendBirdManagerInterface
import org.koin.java.KoinJavaComponent

class GroupListContainerFragment : BaseFragment() {
    lateinit var binding: FragmentGroupsListContainerBinding
    private val sendBirdManager: SendBirdManagerInterface by KoinJavaComponent.inject(SendBirdManagerInterface::class.java)
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        binding = FragmentGroupsListContainerBinding.inflate(inflater, container, false)

        return binding.root
    }

    /**
     * Tabs are built on the first resume after the view is created, which attaches the pager adapter.
     * Later resumes reload the groups of both pages.
     */
    override fun onResume() {
        super.onResume()
        if (binding.viewPager.adapter == null) {
            createTabs()
        } else {
            // Makes the same no-argument reload request that GroupListFragment sends on each
            // received message.
            sendBirdManager.getAvailableGroupChannels()
        }
    }

    private fun createTabs() {
        val tabHeaders = arrayOf(
            binding.root.context.resources
                .getString(R.string.group_list_available_tab_title),
            binding.root.context.resources
                .getString(R.string.group_list_unavailable_tab_title)
        )

        val groupListPagerAdapter = GroupPagerAdapter(childFragmentManager, lifecycle)
        binding.viewPager.adapter = groupListPagerAdapter

        // Titles are indexed by page position, so tabHeaders must keep GroupPagerAdapter's order:
        // available at 0, unavailable at 1.
        TabLayoutMediator(binding.tabLayout, binding.viewPager) { tab, position ->
            tab.text = tabHeaders[position]
        }.attach()
    }
}
