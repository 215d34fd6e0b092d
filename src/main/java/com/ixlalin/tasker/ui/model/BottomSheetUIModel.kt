/*
 * Holds the title, subtitle and two button labels of a bottom sheet along with the action each
 * button runs, and lets the whole model pass through a Parcel. writeToParcel and createFromParcel
 * must handle the same six values in the same order, or the read side gets the wrong value in each
 * field.
 */
package com.ixlalin.tasker.ui.model

import android.os.Parcel
import android.os.Parcelable
import java.io.Serializable

data class BottomSheetUIModel(
    var title: String = "",
    var subtitle: String = "",
    var firstButtonText: String = "",
    var secondButtonText: String = "",
    var firstButtonAction: () -> Unit = {},
    var secondButtonAction: () -> Unit = {}
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(title)
        parcel.writeString(subtitle)
        parcel.writeString(firstButtonText)
        parcel.writeString(secondButtonText)
        // The two actions are written as Serializable objects after the four strings.
        parcel.writeSerializable(firstButtonAction as Serializable)
        parcel.writeSerializable(secondButtonAction as Serializable)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<BottomSheetUIModel> {
        override fun createFromParcel(parcel: Parcel): BottomSheetUIModel {
            // Reads back in write order: the four strings first, then the two actions cast back to
            // functions.
            return BottomSheetUIModel(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readSerializable() as ()-> Unit,
                parcel.readSerializable() as ()-> Unit
            )
        }

        override fun newArray(size: Int): Array<BottomSheetUIModel?> {
            return arrayOfNulls(size)
        }
    }
}
