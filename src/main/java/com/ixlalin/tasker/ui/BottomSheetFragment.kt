package com.ixlalin.tasker.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.ixlalin.tasker.databinding.FragmentBottomSheetBinding
import com.ixlalin.tasker.ui.model.BottomSheetUIModel

/**
 * A bottom sheet with a title, a subtitle and two buttons, all taken from its BottomSheetUIModel.
 * Each button runs its action and closes the sheet; the close icon only closes it.
 */
class BottomSheetFragment : BaseBottomSheetFragment() {

    /**
     * Kept only in memory, like the actions it holds. If the system recreates the fragment, it
     * comes back with an empty model.
     */
    private var uiModel = BottomSheetUIModel()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        FragmentBottomSheetBinding.inflate(inflater, container, false).apply {
            fragment = this@BottomSheetFragment
            uiModel = this@BottomSheetFragment.uiModel
            btFirst.root.setOnClickListener { onFirstButtonClick() }
            btSecond.root.setOnClickListener { onSecondButtonClick() }
            ivClose.setOnClickListener { dismiss() }
        }.root

    fun onFirstButtonClick() {
        uiModel.firstButtonAction.invoke()
        dismiss()
    }

    fun onSecondButtonClick() {
        uiModel.secondButtonAction.invoke()
        dismiss()
    }

    companion object {
        fun createInstance(uiModel: BottomSheetUIModel): BottomSheetFragment =
            BottomSheetFragment().also { it.uiModel = uiModel }
    }
}
