/*
 * Builds the parcelable content for one step of a region-of-interest tutorial. mapFrom reads a
 * remote config flag to choose between a four-step forms flow and a three-step flow. It then takes
 * the title, description and drawable for the step from the matching private lookup helpers and
 * computes progress as a percentage. A step number outside the listed cases falls through to the
 * last step's resources.
 */
package com.ixlalin.tasker.ui.model

import android.content.Context
import android.os.Parcelable
import com.ixlalin.tasker.R
import com.ixlalin.tasker.util.extension.emptyString
import com.ixlalin.tasker.util.helper.RemoteConfigHelper
import kotlinx.parcelize.Parcelize

@Parcelize
data class RegionOfInterestTutorialUIModel(
    var imageDrawable: Int,
    var step: Int,
    var progress: Int,
    val title: String = emptyString(),
    var description: String = emptyString(),
    var countSteps: Int
) : Parcelable {
    companion object{
        fun mapFrom(context: Context, step: Int, radius: Int): RegionOfInterestTutorialUIModel  {
            val featureIsEnabled = RemoteConfigHelper.regionOfInterestFormsFlowIsEnabled
            // The step count sets the progress divisor and tells the screen how many steps the
            // chosen flow has.
            val countSteps = if (featureIsEnabled) 4 else 3
            val title = if(featureIsEnabled)getTitleFormsByStep(context, step) else getTitleByStep(context, step)
            // Integer division truncates, so step 1 of 3 gives 33, step 2 of 3 gives 66 and step 3
            // of 3 gives 100. Step 0 gives 0.
            val progress = (step * 100) / countSteps
            // Only the three-step description takes the radius, because its strings use it as a
            // format argument.
            val description = if (featureIsEnabled) getDescriptionFormsByStep(
                context,
                step
            ) else getDescriptionByStep(context, step, radius)
            val image = if (featureIsEnabled)getImageFormsByStep(step) else getImageByStep(step)
            return RegionOfInterestTutorialUIModel(
                image,
                step,
                progress,
                title,
                description,
                countSteps,
            )
        }

        /**
         * The radius fills the format placeholder of the chosen string. Any step other than 1 or 2
         * gets the step three text.
         */
        private fun getDescriptionByStep(context: Context, step: Int, radius: Int) = context.getString(
            when(step){
                1 -> R.string.region_of_interest_step_one_description
                2 -> R.string.region_of_interest_step_two_description
                else -> R.string.region_of_interest_step_three_description
            },
            radius)

        private fun getTitleByStep(context: Context, step: Int) = context.getString(
            when(step){
                1 -> R.string.region_of_interest_step_one_title
                2 -> R.string.region_of_interest_step_two_title
                else -> R.string.region_of_interest_step_three_title
            })

        /**
         * Step 4, and any value outside 1 to 3, gets the step four title.
         */
        private fun getTitleFormsByStep(context: Context, step: Int) = context.getString(
            when(step){
                1 -> R.string.region_of_interest_forms_step_one_title
                2 -> R.string.region_of_interest_forms_step_two_title
                3 -> R.string.region_of_interest_forms_step_three_title
                else -> R.string.region_of_interest_forms_step_four_title
            })

        private fun getDescriptionFormsByStep(context: Context, step: Int) = context.getString(
            when(step){
                1 -> R.string.region_of_interest_forms_step_one_description
                2 -> R.string.region_of_interest_forms_step_two_description
                3 -> R.string.region_of_interest_forms_step_three_description
                else -> R.string.region_of_interest_forms_step_four_description
            })

        private fun getImageByStep(step: Int) =
            when(step){
                1 -> R.drawable.ic_region_of_interest_step_one
                2 -> R.drawable.ic_region_of_interest_step_two
                else -> R.drawable.ic_region_of_interest_step_three
            }

        /**
         * Step 4 and any other unlisted value get the three-step flow's step three drawable.
         */
        private fun getImageFormsByStep(step: Int) =
            when(step){
                1 -> R.drawable.ic_region_of_interest_forms_step_one
                2 -> R.drawable.ic_region_of_interest_forms_step_two
                3 -> R.drawable.ic_region_of_interest_forms_step_three
                else -> R.drawable.ic_region_of_interest_step_three
            }
    }
}
