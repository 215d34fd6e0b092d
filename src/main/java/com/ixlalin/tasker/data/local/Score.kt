/*
 * Stores one service's score as a Realm object and builds it from a ScoreDTO. Any DTO field that
 * is null leaves the matching default in place: an empty service, a zero score and a zero total.
 */
package com.ixlalin.tasker.data.local

import com.google.gson.annotations.Expose
import com.ixlalin.tasker.data.remote.model.ScoreDTO
import io.realm.RealmObject

open class Score: RealmObject() {
    @Expose var service: String = ""
    @Expose var score: Double = 0.0
    @Expose var total: Int = 0
    @Expose var processedFeedbacks: Boolean? = null

    companion object {
        fun mapFrom(scoreDTO: ScoreDTO): Score {
            val score = Score()
            scoreDTO.service?.let {
                score.service = it
            }
            scoreDTO.score?.let {
                score.score = it.toDouble()
            }
            scoreDTO.total?.let {
                score.total = it.toInt()
            }
            // Copied without a null check, so a null here simply keeps the null default.
            score.processedFeedbacks = scoreDTO.processedFeedbacks

            return score
        }
    }
}
