/*
 * Supplies the two GroupListFragment pages of the group container's ViewPager2: available at
 * position 0 and unavailable at position 1.
 */
package com.ixlalin.tasker.ui.sendbird.groups

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter

import com.ixlalin.tasker.util.sendbird.SendBirdManager

class GroupPagerAdapter(fragmentManager: FragmentManager, lifecycle: Lifecycle) :
    FragmentStateAdapter(fragmentManager, lifecycle) {

    val fragments: ArrayList<Fragment> =
        arrayListOf(
            GroupListFragment(SendBirdManager.KINDS.AVAILABLES),
            GroupListFragment(SendBirdManager.KINDS.UNAVAILABLES)
        )

    /**
     * The count is fixed at two by the list's initial contents.
     */
    override fun getItemCount(): Int {
        return fragments.size
    }

    override fun createFragment(position: Int): Fragment {
        // A new fragment is created each time and the list keeps the current instance.
        val kind = if (position == 0) SendBirdManager.KINDS.AVAILABLES else SendBirdManager.KINDS.UNAVAILABLES
        val fragment = GroupListFragment(kind)
        fragments[position] = fragment
        return fragment
    }
}
