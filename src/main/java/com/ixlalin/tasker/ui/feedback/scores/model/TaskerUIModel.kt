package com.ixlalin.tasker.ui.feedback.scores.model

import com.ixlalin.tasker.data.local.ScoreIndex
import com.ixlalin.tasker.ui.model.IndexLevelUIModel
import com.ixlalin.tasker.data.local.Tasker
import com.ixlalin.tasker.util.helper.RemoteConfigHelper

/**
 * Model to show Tasker information on screen
 *
 * @property retention Index score of this tasker with retention values
 * @property preferential Index score of this tasker with preferential values
 * @property name Tasker name
 */
data class TaskerUIModel(
    var retention: IndexScoreUIModel = IndexScoreUIModel(),
    var preferential: IndexScoreUIModel = IndexScoreUIModel(),
    var name: String = ""
) {
    /**
     * These getters query RemoteConfigHelper on every access, so each mapFrom picks up the current
     * remote values.
     */
    private val rateBarFirstBreakpointPreferential: Double
        get() = RemoteConfigHelper.rateBarFirstBreakpointPreferential

    private val rateBarSecondBreakpointPreferential: Double
        get() = RemoteConfigHelper.rateBarSecondBreakpointPreferential

    private val rateBarFirstBreakpointRetention: Double
        get() = RemoteConfigHelper.rateBarFirstBreakpointRetention

    private val rateBarSecondBreakpointRetention: Double
        get() = RemoteConfigHelper.rateBarSecondBreakpointRetention

    /**
     * Map a Tasker to a Tasker View Model
     *
     * @param tasker Tasker to map
     * @return This Model mapped with a Tasker
     */
    fun mapFrom(tasker: Tasker): TaskerUIModel {
        // A missing indexesScore or index is mapped from a default ScoreIndex, so both properties
        // are always replaced. Breakpoints are set after mapFrom, which never touches them.
        this.retention = IndexScoreUIModel().mapFrom(
            scoreIndex = tasker.indexesScore?.retention ?: ScoreIndex()
        ).apply {
            firstBreakPoint = rateBarFirstBreakpointRetention
            secondBreakPoint = rateBarSecondBreakpointRetention
        }
        // Preferential uses its own breakpoints, not the retention ones.
        this.preferential = IndexScoreUIModel().mapFrom(
            scoreIndex = tasker.indexesScore?.preferential ?: ScoreIndex()
        ).apply {
            firstBreakPoint = rateBarFirstBreakpointPreferential
            secondBreakPoint = rateBarSecondBreakpointPreferential
        }
        // A null name becomes an empty string.
        this.name = tasker.name ?: ""
        return this
    }

    /**
     *  @return Tasker's Index Level, the lower of the retention and preferential levels
     */
    val indexLevel: IndexLevelUIModel
        get() = IndexLevelUIModel.getByNumber(
            minOf(
                retention.levelUIModel.value,
                preferential.levelUIModel.value
            )
        )
}
