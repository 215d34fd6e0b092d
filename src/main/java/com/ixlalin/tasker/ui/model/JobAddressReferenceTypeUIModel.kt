/*
 * Classifies how an address reference is reached and picks the matching icon for each kind.
 */
package com.ixlalin.tasker.ui.model

import androidx.annotation.DrawableRes
import com.ixlalin.tasker.R

enum class JobAddressReferenceTypeUIModel {
    SUBWAY,
    TRAIN,
    REFERENCE;

    companion object {
        /**
         * Matching is exact and case-sensitive, so null, "Subway" or any other text gives
         * REFERENCE.
         */
        fun mapFrom(type: String?): JobAddressReferenceTypeUIModel {
            return if (type == "subway")
                JobAddressReferenceTypeUIModel.SUBWAY
            else if (type == "train")
                JobAddressReferenceTypeUIModel.TRAIN
            else
                JobAddressReferenceTypeUIModel.REFERENCE
        }
    }

    @DrawableRes
    fun getIconRes(): Int = when (this) {
        SUBWAY -> R.drawable.ic_subway
        TRAIN -> R.drawable.ic_train
        REFERENCE -> R.drawable.ic_reference
    }
}
