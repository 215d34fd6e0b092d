/*
 * Creates a Gson that reads and writes only fields annotated with @Expose, maps field names to
 * lower case with underscores and formats dates with one fixed pattern.
 */
package com.ixlalin.tasker.util.helper

import com.google.gson.ExclusionStrategy
import com.google.gson.FieldAttributes
import com.google.gson.FieldNamingPolicy
import com.google.gson.Gson
import com.google.gson.GsonBuilder

import io.realm.RealmObject

class GsonHelper {

    private val DATE = "yyyy-MM-dd'T'HH:mm:ssZ"

    fun buildSerializer(): Gson {
        val gsonBuilder = GsonBuilder()
        // Fields declared on RealmObject itself are skipped, so only fields of its subclasses are
        // considered.
        gsonBuilder.setExclusionStrategies(object : ExclusionStrategy {
            override fun shouldSkipField(f: FieldAttributes): Boolean {
                return f.declaringClass == RealmObject::class.java
            }

            override fun shouldSkipClass(clazz: Class<*>): Boolean {
                return false
            }
        })
        gsonBuilder.excludeFieldsWithoutExposeAnnotation()
        // For example, a field named taskerId is written as tasker_id.
        gsonBuilder.setFieldNamingPolicy(FieldNamingPolicy.LOWER_CASE_WITH_UNDERSCORES)
        gsonBuilder.setDateFormat(DATE)

        return gsonBuilder.create()
    }
}
