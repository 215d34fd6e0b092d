package com.ixlalin.tasker.ui.model

import org.junit.Assert.assertEquals
import org.junit.Test

/**
 * The next level the category screens show as the goal, and the levels read from numbers.
 */
class IndexLevelUIModelTest {

    @Test
    fun nextLevelClimbsUpToGold() {
        assertEquals(IndexLevelUIModel.BRONZE, IndexLevelUIModel.UNCATEGORIZED.next())
        assertEquals(IndexLevelUIModel.SILVER, IndexLevelUIModel.BRONZE.next())
        assertEquals(IndexLevelUIModel.GOLD, IndexLevelUIModel.SILVER.next())
        assertEquals(IndexLevelUIModel.GOLD, IndexLevelUIModel.GOLD.next())
        assertEquals(IndexLevelUIModel.UNSCORED, IndexLevelUIModel.getByNumber(7))
        assertEquals(15, IndexLevelUIModel.SILVER.completedJobsThreshold())
    }
}
