/*
 * Checks which notifications each push-strategy criteria selects from one shared set. It also
 * checks that adding a tracking notification replaces earlier ones of the same job, and that a
 * processed show_tracking notification stops being found after its deadline. Every test starts
 * from the emptied store and reads back through NotificationDao by id.
 */
package com.ixlalin.tasker.data.local

import com.ixlalin.tasker.data.local.criteria.Criteria
import com.ixlalin.tasker.data.local.criteria.NotificationHidenTracking
import com.ixlalin.tasker.data.local.criteria.NotificationOngoing
import com.ixlalin.tasker.data.local.criteria.NotificationOutbound
import com.ixlalin.tasker.data.local.criteria.NotificationProcessedShowTracking
import com.ixlalin.tasker.data.local.criteria.NotificationShowTracking
import com.ixlalin.tasker.data.local.criteria.NotificationsForDefaultStrategy
import com.ixlalin.tasker.data.local.criteria.NotificationsNewOffer
import com.ixlalin.tasker.data.local.daos.NotificationDao
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.util.Date

@RunWith(RobolectricTestRunner::class)
class NotificationCriteriaTest {

    @Before
    fun setUp() = emptyLocalStore()

    /**
     * The defaults describe a plain, unprocessed message sent a minute ago with no job. Each
     * argument changes one field, so every notification in the set differs from the default in one
     * or two ways.
     */
    private fun notification(id: Int, type: String = "message", ongoing: Boolean = false, outbound: Boolean = false,
                             processed: Boolean = false, sentAt: Date = minutesAgo(1), jobId: String? = null) =
        Notification().apply {
            this.id = id
            this.type = type
            this.ongoing = ongoing
            this.outbound = outbound
            this.processed = processed
            this.sentAt = sentAt
            this.jobId = jobId
        }

    /**
     * Keeps the ids in the order the DAO returns them, so list assertions also fix each criteria's
     * sort order.
     */
    private fun ids(criteria: Criteria<Notification>) = NotificationDao.query(criteria).map { it.id }

    @Test
    fun eachPushStrategyGetsItsOwnNotifications() {
        NotificationDao.add(listOf(
            notification(1),
            notification(2, type = "new_offer"),
            notification(3, ongoing = true),
            notification(4, outbound = true),
            notification(5, outbound = true, sentAt = minutesAgo(11)),
            notification(6, type = "show_tracking", sentAt = minutesAgo(2)),
            notification(7, type = "show_tracking", sentAt = minutesAgo(5)),
            notification(8, type = "hide_tracking"),
            notification(9, processed = true),
            notification(10, type = "show_tracking", ongoing = true, processed = true)
        ))

        // Only 1 is the unflagged message. 9 is the same but processed, so processed notifications
        // stay out of the default strategy.
        assertEquals(listOf(1), ids(NotificationsForDefaultStrategy()))
        assertEquals(listOf(2), ids(NotificationsNewOffer()))
        assertEquals(listOf(3), ids(NotificationOngoing()))
        // Outbound takes 4 but not 5, which differs only in being sent eleven minutes ago. So the
        // outbound criteria drops notifications somewhere past one minute old and at or before
        // eleven.
        assertEquals(listOf(4), ids(NotificationOutbound()))
        // Show tracking returns 7 (five minutes old) before 6 (two minutes old), so the oldest
        // comes first. 10 is processed and ongoing, and it appears only under the processed
        // criteria on the last line.
        assertEquals(listOf(7, 6), ids(NotificationShowTracking()))
        assertEquals(listOf(8), ids(NotificationHidenTracking()))
        assertEquals(listOf(10), ids(NotificationProcessedShowTracking()))
    }

    @Test
    fun aTrackingNotificationReplacesTheEarlierOnesOfItsJob() {
        // The adds go one at a time. The fourth, for job-1, drops both earlier job-1 notifications
        // whatever their type, while job-2's stays.
        NotificationDao.add(notification(1, type = "show_tracking", jobId = "job-1"))
        NotificationDao.add(notification(2, type = "hide_tracking", jobId = "job-1"))
        NotificationDao.add(notification(3, type = "show_tracking", jobId = "job-2"))
        NotificationDao.add(notification(4, type = "show_tracking", jobId = "job-1"))

        assertEquals(setOf(3, 4), NotificationDao.all().map { it.id }.toSet())
    }

    @Test
    fun aProcessedShowTrackingCountsUntilItsDeadline() {
        // With the deadline one day ahead, the processed show_tracking notification is found.
        NotificationDao.add(notification(1, type = "show_tracking", processed = true).apply { deadline = daysFromNow(1) })
        assertEquals(1, NotificationDao.findProcessedAndNotDead()?.id)

        // update writes back the object find returned. Moving its deadline a minute into the past
        // makes the lookup return null.
        NotificationDao.update(NotificationDao.find(1)!!.apply { deadline = minutesAgo(1) })
        assertNull(NotificationDao.findProcessedAndNotDead())
    }
}
