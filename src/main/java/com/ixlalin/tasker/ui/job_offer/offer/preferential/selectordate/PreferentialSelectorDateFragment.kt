/*
 * Bottom sheet for picking one preferred day and confirming it. onViewCreated builds the list
 * adapter and wires the buttons. A row tap goes through onClickDate, which redraws the rows,
 * stores the day and enables the confirm button. Confirm passes the stored day to
 * OnSelectedDateListener and dismisses; the close icon dismisses without any callback.
 * onCreateDialog makes the sheet open expanded and not hideable.
 */
package com.ixlalin.tasker.ui.job_offer.offer.preferential.selectordate

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.ixlalin.tasker.R
import com.ixlalin.tasker.data.local.RequesterPreferenceDay
import com.ixlalin.tasker.databinding.PreferentialDateSelectorFragmentBinding
import com.ixlalin.tasker.util.extension.enableButton

class PreferentialSelectorDateFragment(
    private val workTime: Double,
    private val listRequesterPreferenceDay: List<RequesterPreferenceDay>,
    private val onSelectedDateListener: OnSelectedDateListener
) : BottomSheetDialogFragment() {

    private lateinit var binding: PreferentialDateSelectorFragmentBinding
    /**
     * This stays null until a row is tapped, and the confirm button does nothing while it is null.
     */
    private var requesterPreferenceDay: RequesterPreferenceDay? = null
    private lateinit var adapter: PreferentialSelectorDateAdapter

    /**
     * The adapter is set in setupAdapter before any row can be clicked, so the lateinit access is
     * reached only after initialisation. Rebinding all rows clears the previous check.
     */
    private val onClickDate = { it: RequesterPreferenceDay ->
        adapter.notifyDataSetChanged()
        requesterPreferenceDay = it
        enableSelectDateButton()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = PreferentialDateSelectorFragmentBinding.inflate(inflater)
        return binding.root
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = BottomSheetDialog(requireContext(), theme)

        // Open fully expanded and keep the sheet from being swiped away
        dialog.setOnShowListener {
            // design_bottom_sheet is the Material container id for the sheet. The null check
            // leaves the default behaviour if it is absent.
            val bottomSheet: View? = dialog.findViewById(R.id.design_bottom_sheet)
            if (bottomSheet != null) {
                BottomSheetBehavior.from(bottomSheet).apply {
                    isHideable = false
                    state = BottomSheetBehavior.STATE_EXPANDED
                }
            }
        }

        return dialog
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The adapter must exist before clicks arrive, because onClickDate uses it.
        this.setupAdapter()
        this.setupListener()
    }

    private fun setupListener() {
        binding.selectDateButton.setOnClickListener {
            requesterPreferenceDay?.let {
                onSelectedDateListener.onSelectedDate(it)
                // This dismisses even after state has been saved, instead of throwing.
                dismissAllowingStateLoss()
            }
        }

        binding.imageClose.setOnClickListener{
            dismissAllowingStateLoss()
        }
    }

    private fun setupAdapter() {
        adapter = PreferentialSelectorDateAdapter(listRequesterPreferenceDay, workTime, onClickDate)
        binding.recyclerView.adapter = adapter
    }

    private fun enableSelectDateButton() {
        binding.selectDateButton.enableButton()
    }

    companion object {
        fun newInstance(
            workTime: Double,
            listRequesterPreferenceDay: List<RequesterPreferenceDay>,
            onSelectedDateListener: OnSelectedDateListener
        ) = PreferentialSelectorDateFragment(workTime, listRequesterPreferenceDay, onSelectedDateListener)
    }
}
