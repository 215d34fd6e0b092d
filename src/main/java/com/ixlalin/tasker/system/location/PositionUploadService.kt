/*
 * Uploads stored positions in batches through a Firebase callable function and deletes the local
 * rows only after the call succeeds. upload reads every stored position, copies at most
 * LIMIT_POSITIONS of them, turns each copy into a JSONObject through Gson, adds auth data and
 * calls CREATE_LOCATION. When the call fails the exception is recorded and the rows stay, so the
 * next upload sends them again.
 */
package com.ixlalin.tasker.system.location

import android.util.Log

import com.google.gson.Gson
import com.ixlalin.tasker.data.functions.Functions
import com.ixlalin.tasker.data.local.Position
import com.ixlalin.tasker.data.local.daos.PositionDao
import com.ixlalin.tasker.util.helper.CrashlyticsHelper

import java.io.IOException

import org.json.JSONException
import org.json.JSONObject

class PositionUploadService {

    val TAG = "IXLALIN TRACKER"

    /**
     * Cap per call: 250 stored positions take three uploads of 100, 100 and 50.
     */
    val LIMIT_POSITIONS = 100

    @Throws(IOException::class, JSONException::class)
    fun upload() {
        val positions = PositionDao.all()

        if (positions.isEmpty()) return

        Log.d(TAG, String.format("Total positions recorded: %d", positions.size))

        val listPositions = arrayListOf<Position>()

        var index = 0

        for (position in positions) {
            listPositions.add(Position().apply {
                id = position.id
                accuracy = position.accuracy
                taskerId = position.taskerId
                provider = position.provider
                timestamp = position.timestamp
                altitude = position.altitude
                latitude = position.latitude
                longitude = position.longitude
                batteryLevel = position.batteryLevel
            })
            index += 1
            // index counts copies made, so the loop breaks right after the hundredth.
            if (index == LIMIT_POSITIONS) {
                break
            }
        }

        Log.d(TAG, String.format("Uploading %d positions.", listPositions.size))

        val data = getDataForFunctionsCall(listPositions)

        // upload returns before the call finishes; deleting happens later in the continuation, and
        // the declared exceptions can come only from building the data.
        Functions.callFirebaseFunction(Functions.Names.CREATE_LOCATION, data)
            .continueWith { task ->
                if (task.isSuccessful) {
                    listPositions.forEach { position ->
                        val positionFound = PositionDao.find(position.id!!) ?: return@forEach
                        PositionDao.remove(positionFound)
                    }
                    Log.d(TAG, String.format("Uploaded positions deleted: %d", listPositions.size))
                } else {
                    val exception = task.exception
                    // Nothing is deleted on failure, so the same first 100 positions are picked
                    // again next time.
                    CrashlyticsHelper.recordException(exception)
                }
            }
    }

    @Throws(JSONException::class)
    private fun getDataForFunctionsCall(positions: List<Position>): HashMap<String, Any> {
        val data = hashMapOf<String, Any>()
        val positionsArray = arrayListOf<JSONObject>()
        positions.forEach { position ->
            val jsonString = Gson().toJson(position)
            val jsonObject = JSONObject(jsonString)
            positionsArray.add(jsonObject)
        }
        data["positions"] = positionsArray
        // Applied to the finished map, so whatever authData adds sits beside the "positions" key.
        Functions.authData(data)
        return data
    }
}
