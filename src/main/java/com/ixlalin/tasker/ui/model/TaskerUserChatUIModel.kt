/*
 * Builds the header model for a chat screen from a ChatGroup. The toolbar shows the group's user
 * name and a color taken from the job's service. A one-line job summary joins the neighborhood,
 * the day and month, and an hour or period label.
 */
package com.ixlalin.tasker.ui.model

import android.content.Context
import com.ixlalin.tasker.R
import com.ixlalin.tasker.domain.model.ChatGroup
import com.ixlalin.tasker.domain.model.JobService
import com.ixlalin.tasker.util.extension.hourMin
import com.ixlalin.tasker.util.extension.toDayAndMonth

data class TaskerUserChatUIModel(
        var id: String = "",
        var toolbarTitle: String = "",
        var jobInfo: String = "",
        var toolbarBackgroundColor: Int = R.color.cleaning,
        var type: ChatTypeUIModel = ChatTypeUIModel.JOB,
        var hasExclusivityOfferEnd: Boolean = false
) : BaseUIModel() {

    companion object {
        fun mapFrom(context: Context, group: ChatGroup) = TaskerUserChatUIModel().also {
            val jobServiceUIModel = JobServiceUIModel.mapFrom(service = group.service)
            val isExpress = group.service == JobService.EXPRESS_CLEANING
            val isFurniture = group.service == JobService.FURNITURE_ASSEMBLY
            // Express cleaning and furniture assembly show the job period instead of the exact hour
            val jobHour = if (isExpress || isFurniture) {
                context.getString(JobPeriodUIModel.mapFrom(jobDate = group.jobDate).getStringRes())
            } else {
                group.jobDate.hourMin()
            }

            it.id = group.id ?: ""
            it.toolbarTitle = group.userName
            // For express cleaning or furniture assembly, the last part is the period string from
            // JobPeriodUIModel instead of hour and minute.
            it.jobInfo = "${group.addressNeighborhood}, ${group.jobDate.toDayAndMonth()}, $jobHour"
            it.toolbarBackgroundColor = jobServiceUIModel.getColorRes()
            it.type = ChatTypeUIModel.mapFrom(type = group.type)
            // Only whether an exclusivity end date exists is kept, not its value.
            it.hasExclusivityOfferEnd = group.offerExclusivityEndDate != null
        }
    }
}
