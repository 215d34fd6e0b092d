// Stand-in for the Places SDK's SearchByTextRequest (com.google.android.libraries.places.api.net), which
// no registry here serves.
package com.google.android.libraries.places.api.net

import com.google.android.libraries.places.api.model.Place

class SearchByTextRequest private constructor(
    val textQuery: String,
    val placeFields: List<Place.Field>,
    val maxResultCount: Int
) {

    class Builder internal constructor(
        private val textQuery: String,
        private val placeFields: List<Place.Field>
    ) {
        private var maxResultCount = 20

        fun setMaxResultCount(count: Int): Builder {
            require(count in 1..20) { "maxResultCount must be between 1 and 20" }
            maxResultCount = count
            return this
        }

        fun build(): SearchByTextRequest = SearchByTextRequest(textQuery, placeFields, maxResultCount)
    }

    companion object {
        @JvmStatic
        fun builder(textQuery: String, placeFields: List<Place.Field>): Builder = Builder(textQuery, placeFields)
    }
}
