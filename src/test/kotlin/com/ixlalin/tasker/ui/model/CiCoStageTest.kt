/*
 * Moves one `Job` through its steps by setting its fields in turn and checking `mapFrom` after
 * each change. An unconfirmed job maps to CONFIRM whatever times it has. Once confirmed, each
 * pre-check-in, check-in and check-out time set moves it on by one stage.
 */
package com.ixlalin.tasker.ui.model

import com.ixlalin.tasker.data.local.Job
import org.junit.Assert.assertEquals
import org.junit.Test
import java.util.Date

/**
 * The job screen offers the first step the tasker has not done yet.
 */
class CiCoStageTest {

    @Test
    fun stageIsTheFirstStepNotDone() {
        val job = Job()
        assertEquals(CiCoStageUIModel.CONFIRM, CiCoStageUIModel.mapFrom(job))
        job.preCheckInAt = Date()
        job.checkInAt = Date()
        assertEquals("an unconfirmed job is to confirm whatever its check-ins", CiCoStageUIModel.CONFIRM, CiCoStageUIModel.mapFrom(job))
        job.confirmed = true
        // Clearing the times after confirming checks that confirmation alone leads to
        // PRE_CHECK_IN, not to a later stage the leftover times would give.
        job.preCheckInAt = null
        job.checkInAt = null
        assertEquals(CiCoStageUIModel.PRE_CHECK_IN, CiCoStageUIModel.mapFrom(job))
        job.preCheckInAt = Date()
        assertEquals(CiCoStageUIModel.CHECK_IN, CiCoStageUIModel.mapFrom(job))
        job.checkInAt = Date()
        assertEquals(CiCoStageUIModel.CHECK_OUT, CiCoStageUIModel.mapFrom(job))
        job.checkOutAt = Date()
        assertEquals(CiCoStageUIModel.FINISHED, CiCoStageUIModel.mapFrom(job))
    }
}
