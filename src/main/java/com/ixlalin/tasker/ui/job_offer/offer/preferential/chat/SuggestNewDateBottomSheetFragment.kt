/*
 * Shows a bottom sheet that runs an action supplied by the caller and then closes itself. The
 * fragment is passed into the layout binding, so the layout can trigger callCallback. The action
 * is stored in a field, not in the arguments, so an instance the system recreates falls back to
 * the empty default.
 */
package com.ixlalin.tasker.ui.job_offer.offer.preferential.chat

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.ixlalin.tasker.databinding.FragmentSuggestNewDateBottomSheetBinding
import com.ixlalin.tasker.ui.BaseBottomSheetFragment

class SuggestNewDateBottomSheetFragment : BaseBottomSheetFragment() {

    private lateinit var binding: FragmentSuggestNewDateBottomSheetBinding
    /**
     * Defaults to a no-op, so callCallback can always run it.
     */
    private var callback : (() -> Unit) = {}

    companion object{
        fun createInstance(
            callback: () -> Unit
        ) = SuggestNewDateBottomSheetFragment().also { it.callback = callback }
    }

    // region Fragment Lifecycle ---------------------------------------------------------------------------------------
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentSuggestNewDateBottomSheetBinding.inflate(inflater, container, false)
        binding.fragment = this
        return binding.root
    }
    // endregion -------------------------------------------------------------------------------------------------------

    fun callCallback(){
        callback()
        // Dismisses only after the action has run, allowing state loss so the close still goes
        // through after state is saved.
        dismissAllowingStateLoss()
    }
}
