/*
 * Shows the finished-job screen, built from a parcelable UI model passed in the arguments and
 * stamped with the current time. While the fragment is resumed it hides two button containers that
 * live in the host activity's layout. On detach it puts back the visibility they had before the
 * first hide. goBack closes the whole activity rather than popping the fragment.
 */
package com.ixlalin.tasker.ui.job_offer.job

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.ixlalin.tasker.R
import com.ixlalin.tasker.databinding.FragmentJobFinishedBinding
import com.ixlalin.tasker.ui.model.JobFinishedUIModel
import com.ixlalin.tasker.util.base.BaseFragment
import com.ixlalin.tasker.util.toTimeStampString
import java.util.Calendar

class JobFinishedFragment : BaseFragment() {

    /**
     * Lazy, so the lookup happens on first use, after the fragment is attached; a failed lookup
     * throws, which the try blocks below swallow.
     */
    private val jobButtonContainer: View by lazy {
        requireActivity().findViewById(R.id.activity_job_button_container)
    }

    private val jobRescheduleButtonContainer: View by lazy {
        requireActivity().findViewById(R.id.activity_job_reschedule_container)
    }

    /**
     * GONE is what gets restored if detach happens before any hide ran.
     */
    private var jobButtonContainerWasVisible: Int = View.GONE
    private var jobRescheduleButtonContainerWasVisible: Int = View.GONE
    private var externalContentHidden = false

    private lateinit var binding: FragmentJobFinishedBinding
    private lateinit var uiModel: JobFinishedUIModel

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentJobFinishedBinding.inflate(inflater).apply {
            fragment = this@JobFinishedFragment
            // Falls back to a default model when no argument was passed.
            this@JobFinishedFragment.uiModel = arguments?.getParcelable(UI_MODEL_BUNDLE) ?: JobFinishedUIModel()
            this@apply.uiModel = this@JobFinishedFragment.uiModel
            tvDateTimeFinish.text = Calendar.getInstance().toTimeStampString(requireContext())
        }
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        hideExternalContent()
    }

    override fun onDetach() {
        super.onDetach()
        showExternalContent()
    }

    private fun hideExternalContent() {
        try {
            // Saving only on the first hide keeps a second onResume from recording GONE over the
            // original visibility.
            if (!externalContentHidden) {
                jobButtonContainerWasVisible = jobButtonContainer.visibility
                jobRescheduleButtonContainerWasVisible = jobRescheduleButtonContainer.visibility
                externalContentHidden = true
            }
            jobButtonContainer.visibility = View.GONE
            jobRescheduleButtonContainer.visibility = View.GONE
        } catch (e: Exception) {}
    }

    private fun showExternalContent() {
        try {
            jobButtonContainer.visibility = jobButtonContainerWasVisible
            jobRescheduleButtonContainer.visibility = jobRescheduleButtonContainerWasVisible
            // Clearing the flag lets a later hide capture the visibility afresh.
            externalContentHidden = false
        } catch (e: Exception) {}
    }

    fun goBack() {
        requireActivity().finish()
    }

    companion object {
        const val UI_MODEL_BUNDLE = "uiModel"
    }
}
