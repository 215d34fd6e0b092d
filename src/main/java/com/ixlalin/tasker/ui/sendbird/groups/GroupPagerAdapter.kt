package com.ixlalin.tasker.ui.sendbird.groups

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter

import com.ixlalin.tasker.util.sendbird.SendBirdManager

class GroupPagerAdapter(fragmentManager: FragmentManager, lifecycle: Lifecycle) :
    FragmentStateAdapter(fragmentManager, lifecycle) {

    /**
     * There are two fixed pages: AVAILABLES at position 0 and UNAVAILABLES at position 1.
     */
    val fragments: ArrayList<Fragment> =
        arrayListOf(
            GroupListFragment(SendBirdManager.KINDS.AVAILABLES),
            GroupListFragment(SendBirdManager.KINDS.UNAVAILABLES)
        )

    override fun getItemCount(): Int {
        return fragments.size
    }

    override fun createFragment(position: Int): Fragment {
        // This returns the pre-built instances instead of creating new fragments.
        return fragments[position]
    }
}
