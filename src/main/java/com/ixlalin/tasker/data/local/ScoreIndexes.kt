/*
 * Builds a Realm object holding a preferential and a retention score index from a list of
 * ScoreDTOs. Only the DTO whose service is "subscriptions" is read. Its preferential fields fill
 * one ScoreIndex and its retention fields fill the other.
 */
package com.ixlalin.tasker.data.local

import com.google.gson.annotations.Expose
import com.ixlalin.tasker.data.remote.model.ScoreDTO
import io.realm.RealmObject
import io.realm.annotations.RealmClass

@RealmClass
open class ScoreIndexes: RealmObject() {
    @Expose var preferential: ScoreIndex? = null
    @Expose var retention: ScoreIndex? = null

    companion object {
        fun mapFrom(scores: List<ScoreDTO>): ScoreIndexes {
            // find returns the first match, so any later "subscriptions" entries are ignored. An
            // empty list or no match gives null.
            val scoreSubscription = scores.find { it.service == "subscriptions" }

            val scoreIndexes = ScoreIndexes()
            // Both indexes are created before the lookup, so the result never holds a null index.
            // When no subscription score exists, their fields simply stay null.
            scoreIndexes.preferential = ScoreIndex()
            scoreIndexes.retention = ScoreIndex()

            scoreSubscription?.let { scoreDTO ->
                scoreDTO.preferentialRate?.let { rate ->
                    scoreIndexes.preferential?.rate = rate.toDouble()
                }
                scoreDTO.retentionRate?.let { rate ->
                    scoreIndexes.retention?.rate = rate.toDouble()
                }
                scoreDTO.preferentialRateBar?.let { rate ->
                    scoreIndexes.preferential?.rateBar = rate.toDouble()
                }
                scoreDTO.retentionRateBar?.let { rate ->
                    scoreIndexes.retention?.rateBar = rate.toDouble()
                }
                // Only the category's value is stored, not the category object itself.
                scoreDTO.preferentialCategory?.let { scoreCategory ->
                    scoreIndexes.preferential?.category = scoreCategory.value
                }
                scoreDTO.retentionCategory?.let { scoreCategory ->
                    scoreIndexes.retention?.category = scoreCategory.value
                }
            }

            return scoreIndexes
        }
    }
}
