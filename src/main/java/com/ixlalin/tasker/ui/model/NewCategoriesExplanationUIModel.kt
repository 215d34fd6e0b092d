/*
 * Turns a TaskerCategoryFidelity into ready-to-show strings for the tasker's level, completed
 * jobs, fidelity points and fidelity rate, and carries them between Android components as a
 * Parcelable. mapFrom fills a default instance, then swaps the displayed figures for "--" when the
 * level is UNCATEGORIZED. The CREATOR and writeToParcel are written by hand and must keep the same
 * field order.
 */
package com.ixlalin.tasker.ui.model

import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.parcelableCreator
import com.ixlalin.tasker.domain.model.TaskerCategoryFidelity
import com.ixlalin.tasker.util.formatPercent

/**
 * Fields are vars with defaults so mapFrom can start from an empty instance and assign them inside
 * apply.
 */
data class NewCategoriesExplanationUIModel(
    var taskerIndexLevelUIModel: IndexLevelUIModel = IndexLevelUIModel.UNCATEGORIZED,
    var jobsCompleted: String = "",
    var jobsCompletedFormatted: String = "",
    var fidelityPoints: String = "",
    var fidelityIndex: String = "",
) : BaseUIModel(), Parcelable {

    companion object {
        /**
         * Assignment order matters: the level is set first because the three later fields test it,
         * and jobsCompleted before jobsCompletedFormatted, which copies it. Example: completedJobs
         * 12 at UNCATEGORIZED gives jobsCompleted "12" but jobsCompletedFormatted, fidelityIndex
         * and fidelityPoints all "--".
         */
        fun mapFrom(categories: TaskerCategoryFidelity): NewCategoriesExplanationUIModel =
            NewCategoriesExplanationUIModel().apply {
                taskerIndexLevelUIModel = IndexLevelUIModel.mapFrom(categories.category)
                jobsCompleted = categories.completedJobs.toString()
                jobsCompletedFormatted =
                    if (taskerIndexLevelUIModel == IndexLevelUIModel.UNCATEGORIZED) "--" else jobsCompleted
                fidelityIndex =
                    if (taskerIndexLevelUIModel == IndexLevelUIModel.UNCATEGORIZED) {
                        "--"
                    } else {
                        categories.rate.formatPercent()
                    }
                fidelityPoints =
                    if (taskerIndexLevelUIModel != IndexLevelUIModel.UNCATEGORIZED) {
                        categories.points.toString()
                    } else {
                        "--"
                    }
            }

        @JvmField
        val CREATOR: Parcelable.Creator<NewCategoriesExplanationUIModel> =
            object : Parcelable.Creator<NewCategoriesExplanationUIModel> {
                // Reads the level through its parcelize creator, then four strings in exactly the
                // order writeToParcel writes them. The !! throws if a slot holds null, which
                // writeToParcel never writes because every field is a non-null String.
                override fun createFromParcel(input: Parcel): NewCategoriesExplanationUIModel =
                    NewCategoriesExplanationUIModel(
                        parcelableCreator<IndexLevelUIModel>().createFromParcel(input),
                        input.readString()!!,
                        input.readString()!!,
                        input.readString()!!,
                        input.readString()!!,
                    )

                override fun newArray(size: Int): Array<NewCategoriesExplanationUIModel?> = arrayOfNulls(size)
            }
    }

    override fun describeContents(): Int = 0

    /**
     * Any field added to the constructor must be written here and read in createFromParcel at the
     * same position, or later fields shift.
     */
    override fun writeToParcel(output: Parcel, flags: Int) {
        taskerIndexLevelUIModel.writeToParcel(output, flags)
        output.writeString(jobsCompleted)
        output.writeString(jobsCompletedFormatted)
        output.writeString(fidelityPoints)
        output.writeString(fidelityIndex)
    }
}
