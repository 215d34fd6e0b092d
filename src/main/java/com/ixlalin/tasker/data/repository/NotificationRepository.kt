/*
 * Passes notification lookups and inserts straight to the local DAO, returning its results
 * unchanged, including a null from find.
 */
package com.ixlalin.tasker.data.repository

import com.ixlalin.tasker.data.local.Notification
import com.ixlalin.tasker.data.local.daos.NotificationDao

class NotificationRepository(private val dao: NotificationDao) {

    fun getNotification(id: Int): Notification? {
        return dao.find(id)
    }

    fun addNotification(notification: Notification): Notification {
        return dao.add(notification)
    }
}
