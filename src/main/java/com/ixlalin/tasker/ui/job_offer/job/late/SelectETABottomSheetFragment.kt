/*
 * Bottom sheet for picking an arrival time of 10 to 60 minutes after the job date. createInstance
 * stores jobDate, any existing eta and the callback before the view exists. onCreateView then
 * copies jobDate into selectedJobDate, and each radio choice overwrites selectedJobDate and the
 * shown time. Confirming passes selectedJobDate to the callback and dismisses the sheet.
 */
package com.ixlalin.tasker.ui.job_offer.job.late

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.ixlalin.tasker.R
import com.ixlalin.tasker.databinding.FragmentSelectEtaBottomSheetBinding
import com.ixlalin.tasker.ui.compose.component.RadioButtons
import com.ixlalin.tasker.util.extension.hourMinFormat
import com.ixlalin.tasker.util.helper.DateHelper
import java.util.Calendar
import java.util.Date

class SelectETABottomSheetFragment : BottomSheetDialogFragment() {

    /**
     * This is the arrival time chosen earlier, if any. It preselects a radio option and fills the
     * time label.
     */
    private var eta: Date? = null
    private lateinit var onSelectETA: (Date) -> Unit
    lateinit var binding: FragmentSelectEtaBottomSheetBinding
    var jobDate: Date? = null
    /**
     * This is the time reported on confirm. It starts equal to jobDate and moves with each radio
     * choice.
     */
    var selectedJobDate: Date? = null

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflate the layout for this fragment
        binding = FragmentSelectEtaBottomSheetBinding.inflate(
            inflater,
            container,
            false
        )
        selectedJobDate = jobDate

        binding.btEstimatedTime.root.setOnClickListener {
            // Falls back to the current time when neither jobDate nor a choice has set
            // selectedJobDate.
            if (::onSelectETA.isInitialized) onSelectETA(selectedJobDate ?: Date())
            dialog?.dismiss()
        }
        binding.eta = eta?.hourMinFormat(requireContext())
        // alreadyHasEta tells the layout whether an earlier eta exists.
        binding.alreadyHasEta = (eta != null)
        setComposeComponent()
        return binding.root
    }

    private fun setComposeComponent() {
        val actualEta = eta ?: Date()
        // Minutes between the existing eta (or now) and jobDate (or now), used only to find which
        // option to preselect.
        val diffInMinutes = DateHelper.diffInMinutes(actualEta, jobDate ?: Date())

        binding.composeRadioButtons.setContent {
            // The options are 10, 20, 30, 40, 50 and 60 minutes.
            val etaList = (1..6).map { it * 10 }
            val etaDescription = etaList.map {
                getString(R.string.eta_time, it)
            }
            val selectedIndex = if (eta != null) {
                // Preselects only on an exact match: a 25-minute difference gives indexOfFirst's
                // -1, and having no eta gives null.
                etaList.indexOfFirst {
                    it == diffInMinutes.toInt()
                }
            } else null

            RadioButtons(
                texts = etaDescription,
                numberOfColumns = 3,
                selectedIndex = selectedIndex
            ) {
                val cal = Calendar.getInstance()
                val millis = etaList[it].toLong() * 60 * 1000
                // Example: the third option is 30 minutes, which is 1,800,000 ms, so a 14:00
                // jobDate becomes 14:30.
                cal.timeInMillis = (jobDate?.time ?: 0L) + millis
                selectedJobDate = cal.time
                binding.eta = selectedJobDate?.hourMinFormat(requireContext())
            }
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = BottomSheetDialog(requireContext(), theme)

        dialog.setOnShowListener { dialogInterface ->
            val d = dialogInterface as BottomSheetDialog
            // design_bottom_sheet is the material library's sheet container. It is looked up
            // inside the show listener, once the dialog is being shown.
            val bottomSheet = d.findViewById<View?>(R.id.design_bottom_sheet)

            bottomSheet?.let {
                val behavior = BottomSheetBehavior.from(bottomSheet)

                it.background = ContextCompat.getDrawable(
                    requireContext(),
                    R.drawable.bg_white_rounded_top
                )
                // The sheet opens fully expanded rather than peeking.
                behavior.state = BottomSheetBehavior.STATE_EXPANDED
                behavior.isFitToContents = true
            }
        }
        return dialog
    }

    companion object {
        const val TAG = "SelectETABottomSheetFragment"

        fun createInstance(
            jobDate: Date,
            eta: Date?,
            onSelectETA: (Date) -> Unit,
        ):SelectETABottomSheetFragment {
            return SelectETABottomSheetFragment().also {
                it.jobDate = jobDate
                it.eta = eta
                // onSelectETA is lateinit and set only here. A sheet created without
                // createInstance closes without a result when confirmed.
                it.onSelectETA = onSelectETA
            }
        }
    }
}
