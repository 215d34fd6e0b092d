/*
 * Reads one notification by its integer id from the notification repository, yielding null when
 * there is none.
 */
package com.ixlalin.tasker.domain.usecase

import com.ixlalin.tasker.data.local.Notification
import com.ixlalin.tasker.data.repository.NotificationRepository

class GetNotificationUseCase(private val repository: NotificationRepository) {

    fun run(id: Int): Notification? = repository.getNotification(id)
}
