/*
 * Turns a chat message into a stored notification, then queues background processing of
 * notifications.
 */
package com.ixlalin.tasker.domain.usecase

import com.ixlalin.tasker.backgroundjob.ProcessNotificationsJob
import com.ixlalin.tasker.data.local.SendbirdNotification
import com.ixlalin.tasker.data.repository.NotificationRepository
import com.ixlalin.tasker.domain.model.ChatMessage
import com.ixlalin.tasker.util.singleton.JobSingleton

class SendNotificationUseCase(private val notificationRepository: NotificationRepository) {
    fun run(message: ChatMessage) {
        val notification = SendbirdNotification(message).getNotification()
        notificationRepository.addNotification(notification)
        // This runs after the notification is added, and each call queues one new
        // ProcessNotificationsJob.
        JobSingleton.getInstance().addJobInBackground(ProcessNotificationsJob())
    }
}
