/*
 * Supplies the fragment's arguments Bundle, and throws IllegalStateException naming the fragment
 * when it has none.
 */
package com.ixlalin.tasker.ui.job_offer.job

import android.os.Bundle

import androidx.fragment.app.Fragment

private class NavArgsBundleProvider(
        private val fragment: Fragment
) : Function0<Bundle> {
    override fun invoke() = fragment.arguments
        ?: throw IllegalStateException("Fragment $fragment has null arguments")
}
