/*
 * Converts a value to another type by writing it to JSON and reading it back with one shared Gson.
 * serializeToMap uses this round trip to build a string-keyed map.
 */
package com.ixlalin.tasker.data.firestore

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

private val gson = Gson()

fun getGson(): Gson {
    return gson
}

inline fun <I, reified O> I.convert(): O {
    val gsonString = getGson().toJson(this)
    return getGson().fromJson(gsonString, object : TypeToken<O>() {}.type)
}

fun <T> T.serializeToMap(): Map<String, Any?> {
    return convert()
}
