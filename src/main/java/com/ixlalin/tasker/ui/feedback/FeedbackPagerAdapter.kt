/*
 * Supplies the three feedback tabs to a ViewPager. Each position from 0 to 2 maps to a freshly
 * built fragment and to a localized title read through the stored context.
 */
package com.ixlalin.tasker.ui.feedback

import android.content.Context

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter

import com.ixlalin.tasker.R
import com.ixlalin.tasker.ui.feedback.scores.ScoresFragment

class FeedbackPagerAdapter(fragmentManager: FragmentManager, var context: Context) : FragmentPagerAdapter(fragmentManager) {
    open override fun getItem(position: Int): Fragment {
        val fragment: Fragment

        when(position) {
            0 -> {
                fragment = ScoresFragment.newInstance()
            }
            1 -> {
                fragment = FeedbacksUserFragment()
            }
            2 -> {
                fragment = ScoresTipsFragment.newInstance()
            }
            else -> {
                // Positions outside 0..2 throw; getCount keeps the pager from asking for them.
                throw Exception("Fragment not implemented yet")
            }
        }

        return fragment
    }


    open override fun getCount(): Int {
        // Must match the cases handled in getItem and getPageTitle; raising it without adding a
        // case makes getItem throw for the new position.
        return 3
    }


    open override fun getPageTitle(position: Int): CharSequence {
        when(position) {
            0 -> {
                return context.getResources().getString(R.string.feedback_tab_scores)
            }
            1 -> {
                return context.getResources().getString(R.string.feedback_tab_goods)
            }
            2 -> {
                return context.getResources().getString(R.string.feedback_tab_scores_tips)
            }
            else -> {
                // Unknown positions get an empty title instead of throwing.
                return ""
            }
        }
    }
}
