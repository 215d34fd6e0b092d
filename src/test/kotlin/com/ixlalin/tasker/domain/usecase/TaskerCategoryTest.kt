/*
 * Stores a session tasker with retention and preferential indexes of chosen categories, then
 * checks what GetTaskerCategory returns for it. It also checks how TaskerUIModel maps each index's
 * rate bar to a percent. GetTaskerCategory takes no arguments and its result follows the last
 * storeTasker call, so the store is emptied before each test.
 */
package com.ixlalin.tasker.domain.usecase

import com.ixlalin.tasker.data.local.ScoreIndex
import com.ixlalin.tasker.data.local.ScoreIndexes
import com.ixlalin.tasker.data.local.Tasker
import com.ixlalin.tasker.data.local.daos.TaskerDaoImpl
import com.ixlalin.tasker.data.local.emptyLocalStore
import com.ixlalin.tasker.ui.feedback.scores.model.TaskerUIModel
import com.ixlalin.tasker.ui.model.IndexLevelUIModel
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The tasker's level, as the category dialog and the profile read it: the lower of the retention
 * and preferential index categories of the session's tasker.
 */
@RunWith(RobolectricTestRunner::class)
class TaskerCategoryTest {

    @Before
    fun setUp() = emptyLocalStore()

    /**
     * A bare ScoreIndex with only a category and, optionally, a rate bar set.
     */
    private fun index(category: Int?, rateBar: Double? = null) = ScoreIndex().apply {
        this.category = category
        this.rateBar = rateBar
    }

    /**
     * Each call stores a tasker with id tk-1 and a session token; the assertions show that the
     * next invoke reads the indexes of the latest call.
     */
    private fun storeTasker(retention: ScoreIndex?, preferential: ScoreIndex?) = TaskerDaoImpl().add(Tasker().apply {
        id = "tk-1"
        sessionToken = "token-1"
        indexesScore = ScoreIndexes().apply {
            this.retention = retention
            this.preferential = preferential
        }
    })

    @Test
    fun theLevelIsTheLowerOfTheTwoIndexes() {
        // Categories 2 and 1 give the lower, 1, which shows as SILVER; 0 and 2 then give 0, which
        // shows as BRONZE.
        storeTasker(index(2), index(1))
        assertEquals(IndexLevelUIModel.SILVER, GetTaskerCategory().invoke())

        storeTasker(index(0), index(2))
        assertEquals(IndexLevelUIModel.BRONZE, GetTaskerCategory().invoke())
    }

    @Test
    fun withoutTaskerOrWithAnIndexNotCategorizedTheLevelIsUnscored() {
        // With nothing stored there is no tasker, and the level is UNSCORED.
        assertEquals(IndexLevelUIModel.UNSCORED, GetTaskerCategory().invoke())

        // A null category next to a 2 gives UNSCORED, and so does -1 with no preferential index at
        // all.
        storeTasker(index(2), index(null))
        assertEquals(IndexLevelUIModel.UNSCORED, GetTaskerCategory().invoke())

        storeTasker(index(-1), null)
        assertEquals(IndexLevelUIModel.UNSCORED, GetTaskerCategory().invoke())
    }

    @Test
    fun eachIndexShowsItsBarInPercent() {
        val model = TaskerUIModel().mapFrom(Tasker().apply {
            name = null
            indexesScore = ScoreIndexes().apply { retention = index(1, 0.876) }
        })

        // A rate bar of 0.876 shows as 88, since 87.6 rounds up. The missing preferential index
        // gives 0 and the null name an empty string.
        assertEquals(88, model.retention.progressScoreBar)
        assertEquals(0, model.preferential.progressScoreBar)
        assertEquals("", model.name)
    }
}
