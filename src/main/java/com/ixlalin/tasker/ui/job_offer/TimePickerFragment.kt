/*
 * Shows a dialog where the user picks an hour and a quarter-hour minute, with the hours on offer
 * limited by the job's service and the period of its date. onCreateDialog calls setupPeriod first,
 * which finds the job from the serialized "offer" argument or from JobDao by "jobId", then fills
 * periodArray and defaults hour to its first entry. setupPickers then binds two NumberPickers to
 * periodArray and MINUTES, and their listeners write the chosen strings into hour and minute. OK
 * sets hasPicked and calls onOkClick, so the caller reads hour and minute in that callback, and
 * newInstance builds the arguments this flow expects.
 */
package com.ixlalin.tasker.ui.job_offer

import android.app.AlertDialog
import android.app.Dialog
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.widget.NumberPicker
import androidx.fragment.app.DialogFragment
import com.google.gson.Gson
import com.ixlalin.tasker.R
import com.ixlalin.tasker.data.local.Job
import com.ixlalin.tasker.data.local.Offer
import com.ixlalin.tasker.data.local.daos.JobDao
import com.ixlalin.tasker.util.helper.FormatHelper

class TimePickerFragment : DialogFragment() {

    /**
     * Assigned only when setupPeriod finds a job, so if no job is found it stays uninitialized and
     * reading it throws.
     */
    lateinit var job: Job
    var hasPicked = false
    private lateinit var periodArray: Array<String>
    /**
     * Stays empty until setupPeriod sets it to periodArray[0], which matches the hour picker's
     * starting index 0.
     */
    var hour: String = ""
    var minute: String = "00"

    private val MORNING = arrayOf("7", "8", "9", "10", "11")
    private val REDUCED_MORNING = arrayOf("9", "10", "11")
    private val AFTERNOON = arrayOf("12", "13", "14", "15", "16", "17")
    private val NIGHT = arrayOf("18", "19")
    private val MINUTES = arrayOf("00", "15", "30", "45")

    public var onOkClick: () -> Unit = {}

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Must run before setupPickers, which reads periodArray to size and label the hour picker.
        setupPeriod()

        val builder = AlertDialog.Builder(activity)

        val inflater = requireActivity().layoutInflater;
        val dialogView = inflater.inflate(R.layout.timepicker, null);

        setupPickers(dialogView)

        builder.setPositiveButton("OK") { _, _ ->
            hasPicked = true
            onOkClick()
        }

        builder.setNegativeButton("CANCELAR") { dialog, _ ->
            dialog.dismiss()
        }

        builder.setView(dialogView)

        return builder.create()
    }

    /**
     * A serialized offer argument takes precedence over the id, and the id passed in is the
     * "jobId" argument.
     */
    private fun getJob(offerId: String?): Job? {
        return if (hasArgumentOffer()) {
            val json = arguments?.getString("offer", null)
            val offer = Gson().fromJson(json, Offer::class.java)
            offer.job
        } else {
            // A null id gives null, which sends setupPeriod to its fallback branch.
            offerId?.run { JobDao.find(offerId) }
        }
    }

    private fun hasArgumentOffer(): Boolean {
        return arguments?.getString("offer", null) != null
    }

    private fun setupPeriod() {
        val job = getJob(requireArguments().getString("jobId")) ?: run {
            // With no job, every hour from 7 through 19 is offered.
            periodArray = MORNING + AFTERNOON + NIGHT
            hour = periodArray[0]
            return
        }
        this.job = job

        val array = getPeriodArrayFor(job.service)
        periodArray = array
        hour = periodArray[0]
    }

    private fun getPeriodArrayFor(service: String?): Array<String> {
        val base = when (service) {
            "furniture_assembly" -> REDUCED_MORNING
            else -> MORNING
        }

        var array = base

        array += AFTERNOON

        if (service != "furniture_assembly")
            array += NIGHT


        // Examples: "furniture_assembly" with "Manhã" gives 9–11, and with any other label gives
        // 9–17 (no NIGHT). Another service with "Tarde" gives 12–17, and with an unmatched label
        // gives 7–19.
        return when (FormatHelper.jobPeriod(job.date)) {
            "Manhã" -> base
            "Tarde" -> AFTERNOON
            "Noite" -> NIGHT
            else -> array
        }
    }

    private fun setupPickers(dialogView: View) {
        val minutePicker: NumberPicker = dialogView.findViewById(R.id.minute_picker)
        val hourPicker: NumberPicker = dialogView.findViewById(R.id.hour_picker)

        minutePicker.wrapSelectorWheel = false
        hourPicker.wrapSelectorWheel = false

        minutePicker.minValue = 0
        minutePicker.maxValue = MINUTES.size - 1
        // Picker values are indexes 0..size-1, and the listeners map each index back to its
        // string.
        minutePicker.displayedValues = MINUTES

        hourPicker.minValue = 0
        hourPicker.maxValue = periodArray.size - 1
        hourPicker.displayedValues = periodArray
        hourPicker.setOnValueChangedListener { _, _, newVal ->
            hour = periodArray[newVal]
        }

        minutePicker.setOnValueChangedListener { _, _, newVal ->
            minute = MINUTES[newVal]
        }
    }

    override fun onResume() {
        super.onResume()

        dialog?.window?.setGravity(Gravity.CENTER)
    }

    companion object {
        fun newInstance(jobId: String?, offer: Offer? = null): TimePickerFragment {
            val fragment = TimePickerFragment()
            val bundle = Bundle()

            // Offers are stored as JSON strings because a Bundle cannot hold the object directly.
            bundle.putString("jobId", jobId)

            if (offer != null) {
                val offerJson = Gson().toJson(offer)
                bundle.putString("offer", offerJson)
            }

            fragment.arguments = bundle
            return fragment
        }
    }
}
