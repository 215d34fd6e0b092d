/*
 * Carries three preformatted fidelity strings, which mapFrom copies from a
 * TaskerCategoriesUIModel, and makes them Parcelable so they can be passed inside a Bundle or
 * Intent.
 */
package com.ixlalin.tasker.ui.model

import android.os.Parcel
import android.os.Parcelable

data class FidelityIndexExplanationUIModel(var fidelityIndex: String = "",
    var jobsCompletedFormatted: String = "",
    var fidelityPoints: String = ""): BaseUIModel(),  Parcelable {
    override fun describeContents(): Int  = 0

    /**
     * The fields are written in a fixed order that createFromParcel reads back positionally, so
     * any new field must be added at the same position in both places.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(fidelityIndex)
        dest.writeString(jobsCompletedFormatted)
        dest.writeString(fidelityPoints)
    }

    companion object {

        fun mapFrom(uiModel: TaskerCategoriesUIModel) = FidelityIndexExplanationUIModel(uiModel.fidelityIndex,
            uiModel.completedJobsFormatted, uiModel.fidelityPoints)

        @JvmField
        val CREATOR: Parcelable.Creator<FidelityIndexExplanationUIModel> = object :
            Parcelable.Creator<FidelityIndexExplanationUIModel> {
            // The !! holds because writeToParcel only writes the non-null String fields.
            override fun createFromParcel(parcel: Parcel) = FidelityIndexExplanationUIModel(parcel.readString()!!, parcel.readString()!!, parcel.readString()!!)

            override fun newArray(size: Int) = arrayOfNulls<FidelityIndexExplanationUIModel>(size)
        }
    }

}
