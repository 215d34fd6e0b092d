/*
 * Adds a fragment to a container view in the activity's layout, using a fragment transaction that
 * is committed straight away.
 */
package com.ixlalin.tasker.util.activity

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction

object ActivityUtils {

    /**
     * Add a fragment to an activity
     */
    fun addFragmentToActivity(fragmentManager: FragmentManager, fragment: Fragment, frameId: Int) {
        val transaction: FragmentTransaction = fragmentManager.beginTransaction()
        transaction.add(frameId, fragment)
        // commit() schedules the transaction to run later on the main thread, so the fragment is
        // not attached yet when this method returns.
        transaction.commit()
    }
}
