/*
 * Maps the local Tasker entity, aliased as TaskerEntity to avoid the name clash, into the domain
 * Tasker, handing scores, flags, category and region to their own mappers.
 */
package com.ixlalin.tasker.domain.model

import com.ixlalin.tasker.data.local.RegionOfInterest
import com.ixlalin.tasker.data.local.Tasker as TaskerEntity

data class Tasker(
    val id: String,
    val scores: TaskerScores,
    val availability: List<String>,
    val flags: TaskerFlags,
    val category: TaskerScoreCategory,
    val regionOfInterest: TaskerRegionOfInterest
) {

    companion object {
        /**
         * Null fields get defaults: the id becomes an empty string, availability an empty list,
         * category empty text, and region a fresh RegionOfInterest().
         */
        fun mapFrom(tasker: TaskerEntity) =
            Tasker(
                tasker.id ?: "",
                TaskerScores.mapFrom(tasker),
                tasker.availability?.toList() ?: listOf(),
                TaskerFlags.mapFrom(tasker),
                TaskerScoreCategory.mapFrom(tasker.category ?: ""),
                TaskerRegionOfInterest.mapFrom(tasker.regionOfInterest ?: RegionOfInterest())
            )

    }
}
