/*
 * Turns a domain ChatMessage into the UI model for one chat bubble. The companion mapFrom copies
 * the message fields as they are, then fills in the two derived ones: a display date and a
 * background color resource. The date text depends on how recent the message is, and the color
 * depends on who sent it.
 */
package com.ixlalin.tasker.ui.model

import android.content.Context
import com.ixlalin.tasker.R
import com.ixlalin.tasker.domain.model.ChatMessage
import com.ixlalin.tasker.util.extension.hourMin
import com.ixlalin.tasker.util.extension.isToday
import com.ixlalin.tasker.util.extension.isYesterday
import com.ixlalin.tasker.util.extension.toDateAndTime
import java.util.Date

data class TaskerUserChatMessageUIModel(
        var userName: String = "",
        var message: String = "",
        var date: Date = Date(),
        var formattedDate: String = "",
        var isMine: Boolean = false,
        var isIxlalinMessage: Boolean = false,
        var backgroundColor: Int = R.color.green_light
) : BaseUIModel() {

    companion object {
        /**
         * Starts from the all-default instance and overwrites all seven fields, so the constructor
         * defaults matter only for a field this mapper leaves unset.
         */
        fun mapFrom(context: Context, message: ChatMessage) = TaskerUserChatMessageUIModel().also {
            it.userName = message.userName
            it.message = message.message
            it.date = message.date
            // formattedDate is an instance method but reads no fields, so calling it on the partly
            // filled object does not depend on the values set above.
            it.formattedDate = it.formattedDate(context, message.date)
            it.isMine = message.isMine
            it.isIxlalinMessage = message.isMessageFromIxlalin
            it.backgroundColor = getBackgroundColor(message)
        }

        private fun getBackgroundColor(message: ChatMessage) =
            when {
                // Checked before isMine, so a Ixlalin message gets the gold color even when it is
                // also marked as mine.
                message.isMessageFromIxlalin -> R.color.gold_lighter
                message.isMine -> R.color.green_light
                else -> R.color.gray_lighter
            }
    }

    private fun formattedDate(context: Context, messageDate: Date) =
        when {
            // Today's messages use string_today with only the hour and minute. Yesterday's use
            // string_yesterday, and anything older shows the full date and time.
            messageDate.isToday() -> context.getString(R.string.string_today, messageDate.hourMin())
            messageDate.isYesterday() -> context.getString(R.string.string_yesterday, messageDate.hourMin())
            else -> messageDate.toDateAndTime()
        }
}
