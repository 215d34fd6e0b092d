/*
 * Reads the service, date and address neighbourhood from a Sendbird group's string metadata. It
 * does this by serialising the map to JSON with Gson and parsing the result back as this class.
 */
package com.ixlalin.tasker.data.local

import com.google.gson.Gson
import java.io.Serializable

class SendbirdGroupMetadata(metadata: Map<String, String>): Serializable {
    var service: String? = null
    var date: String? = null
    var addressNeighborhood: String? = ""

    init {
        // Maps the metadata entries onto the fields through a JSON round trip
        val jsonMetadata = Gson().toJson(metadata)
        val metadataMapper = Gson().fromJson(jsonMetadata, SendbirdGroupMetadata::class.java)

        // A key absent from the map leaves its field null here, which replaces the empty-string
        // default of addressNeighborhood.
        this.service = metadataMapper.service
        this.date = metadataMapper.date
        this.addressNeighborhood = metadataMapper.addressNeighborhood
    }
}
