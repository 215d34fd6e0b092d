/*
 * Builds the display strings for a tasker's fidelity level screen from a TaskerCategoryFidelity.
 * mapFrom fills the mutable fields of this instance in place and returns it, so a
 * default-constructed instance is completed by one call. The overall level decides whether counts
 * are shown or replaced by "--". Together with each progress bar's category, that level also picks
 * which explanatory sentence the two private text builders produce.
 */
package com.ixlalin.tasker.ui.model

import android.content.Context
import com.ixlalin.tasker.R
import com.ixlalin.tasker.domain.model.TaskerCategoryFidelity
import com.ixlalin.tasker.util.formatPercent

/**
 * Fields start as UNCATEGORIZED and empty strings and keep those values until mapFrom runs.
 */
data class TaskerCategoriesUIModel(
    var taskerIndexLevelUIModel: IndexLevelUIModel = IndexLevelUIModel.UNCATEGORIZED,
    var taskerName: String = "",
    var completedJobs: String = "",
    var completedJobsFormatted: String = "",
    var fidelityPoints: String = "",
    var fidelityIndex: String = "",
    var jobsCompletedText: String = "",
    var fidelityIndexText: String = "",
    var fidelityCategory: IndexLevelUIModel = IndexLevelUIModel.UNCATEGORIZED,
    var completedJobsCategory: IndexLevelUIModel = IndexLevelUIModel.UNCATEGORIZED
) : BaseUIModel() {

    fun mapFrom(context: Context,
                categories: TaskerCategoryFidelity,
                taskerName: String): TaskerCategoriesUIModel {
        // Set first because the placeholder checks below and both private text builders read this
        // overall level.
        taskerIndexLevelUIModel = IndexLevelUIModel.mapFrom(categories.category)
        completedJobs = categories.completedJobs.toString()
        this.taskerName = taskerName

        // An uncategorized tasker shows "--" for completed jobs, fidelity index and points instead
        // of the raw numbers.
        completedJobsFormatted = if (taskerIndexLevelUIModel == IndexLevelUIModel.UNCATEGORIZED) {
            "--"
        } else {
            completedJobs
        }

        // Must be assigned before getFidelityIndexText runs, since that method embeds this
        // formatted value in its sentence.
        fidelityIndex = if (taskerIndexLevelUIModel == IndexLevelUIModel.UNCATEGORIZED) {
            "--"
        } else {
            categories.rate.formatPercent()
        }

        fidelityPoints = if (taskerIndexLevelUIModel != IndexLevelUIModel.UNCATEGORIZED) {
            categories.points.toString()
        } else {
            "--"
        }

        // Bar categories can differ from the overall level. They only choose the message variant,
        // while the next target level is always taken from the overall level.
        fidelityCategory = IndexLevelUIModel.mapFrom(categories.bars.fidelityRate.category)
        completedJobsCategory = IndexLevelUIModel.mapFrom(categories.bars.completedJobs.category)
        jobsCompletedText = getJobsCompletedText(context,
                                                 categories.completedJobs,
                                                 completedJobsCategory)
        fidelityIndexText = getFidelityIndexText(context, fidelityCategory)

        return this
    }

    private fun getJobsCompletedText(context: Context,
                                     completedJobs: Int,
                                     category: IndexLevelUIModel): String {

        // A GOLD completed-jobs bar gets the top-tier message. Otherwise the sentence names the
        // level after the overall one and the jobs still missing; for example, a threshold of 50
        // with 30 completed gives 20.
        return when (category) {
            IndexLevelUIModel.GOLD -> context.getString(R.string.you_made_services_in_last_gold,
                                                        completedJobs.toString())
            else -> {
                val nextModel = taskerIndexLevelUIModel.next()
                val completedJobsThreshold = nextModel.completedJobsThreshold()
                context.getString(R.string.you_made_services_in_last,
                                  completedJobs.toString(),
                                  completedJobsThreshold - completedJobs,
                                  context.getString(nextModel.getMedalNameRes()))
            }
        }
    }

    private fun getFidelityIndexText(context: Context,
                                     progressCategory: IndexLevelUIModel): String {

        return when {
            // Checked first, so an uncategorized tasker always gets the prompt to reach the bronze
            // completed-jobs threshold, whatever the fidelity bar category is.
            taskerIndexLevelUIModel == IndexLevelUIModel.UNCATEGORIZED -> {
                val completedJobsThreshold = IndexLevelUIModel.completedJobsThresholds[IndexLevelUIModel.BRONZE]
                context.getString(R.string.complete_jobs_to_calculate_fidelity_index,
                                  completedJobsThreshold)
            }
            progressCategory == IndexLevelUIModel.GOLD -> {
                context.getString(R.string.you_have_fidelity_index_gold,
                                  fidelityIndex)
            }
            else -> {
                // The sentence names the level after the overall one, gives that level's fidelity
                // threshold formatted as a percent, and includes the tasker's current index.
                val nextModel = taskerIndexLevelUIModel.next()
                val fidelityThreshold = nextModel.fidelityThreshold()
                context.getString(R.string.you_have_fidelity_index,
                                  fidelityIndex,
                                  fidelityThreshold.formatPercent(),
                                  context.getString(nextModel.getMedalNameRes()))
            }
        }
    }
}
