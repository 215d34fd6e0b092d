package com.ixlalin.tasker.ui.feedback.scores.model

import com.ixlalin.tasker.data.local.ScoreIndex
import com.ixlalin.tasker.ui.model.IndexLevelUIModel
import kotlin.math.roundToInt

/**
 * Model with index score information
 *
 * @property value Score value
 * @property progressScoreBar Progress score bar value
 * @property firstBreakPoint First break point of the score bar
 * @property secondBreakPoint Second break point of the score bar
 * @property levelUIModel Level associated to this model
 */
data class IndexScoreUIModel(
    var value: Double? = 0.0,
    var progressScoreBar: Int = 0,
    var firstBreakPoint: Double = 0.0,
    var secondBreakPoint: Double = 0.0,
    var levelUIModel: IndexLevelUIModel = IndexLevelUIModel.UNSCORED
) {

    /**
     * Map a ScoreIndex to an IndexScoreUIModel
     *
     * @param scoreIndex ScoreIndex to map
     * @return This model mapped with a ScoreIndex
     */
    fun mapFrom(
        scoreIndex: ScoreIndex
    ): IndexScoreUIModel {
        this.value = scoreIndex.rate
        // rateBar is read as a fraction and scaled to a percent, so 0.876 becomes 88 and null
        // becomes 0.
        this.progressScoreBar = ((scoreIndex.rateBar ?: 0.0) * 100).roundToInt()
        // A null category leaves the current level untouched, which is UNSCORED on a fresh model.
        scoreIndex.category?.let {
            levelUIModel = IndexLevelUIModel.getByNumber(it.toInt())
        }
        // Mutates and returns this so calls can be chained.
        return this
    }
}
