/*
 * Builds group details from a JSON string and flags whether they are complete. If the full Gson
 * parse is missing service, date, addressNeighborhood or userName, or fails outright, the result
 * holds only the JSON's userName, with isAvailable false.
 */
package com.ixlalin.tasker.data.local

import com.google.gson.Gson
import com.google.gson.JsonParser

import java.io.Serializable
import java.util.Date

data class SendbirdGroupData(
    val id: String? = null,
    val service: String? = null,
    val date: Date? = null,
    val addressNeighborhood: String? = null,
    val userName: String? = null,
    val favoriteExclusivityEndAt: Date? = null
) : Serializable {

    companion object {
        private const val USERNAME_JSON = "userName"

        fun mapFrom(data: String): SendbirdGroupData {
            var userName: String? = null
            return try {
                val gson = Gson()
                val obj =
                    gson.fromJson(data, SendbirdGroupData::class.java)
                // Empty input makes Gson return null, so these accesses throw into the fallback.
                if (obj.service == null ||
                    obj.date == null ||
                    obj.addressNeighborhood == null ||
                    obj.userName == null
                ) {
                    throw Exception()
                }
                obj.isAvailable = true
                obj
            } catch (err: Exception) {
                // Incomplete data: keep only the user name and mark the group unavailable
                if (!data.isEmpty()) {
                    try {
                        val parsed = JsonParser.parseString(data).asJsonObject
                        // Missing key gives null; JSON null, non-string value or malformed text
                        // throws, leaving userName null.
                        userName = parsed.get(USERNAME_JSON)?.asString
                    } catch (parseErr: Exception) {
                        userName = null
                    }
                }
                val groupData = SendbirdGroupData(userName = userName)
                groupData.isAvailable = false
                groupData
            }
        }
    }

    /**
     * Declared in the body, so equals, hashCode, copy and toString ignore it.
     */
    var isAvailable: Boolean = true
}
