// Stand-in for Firebase Remote Config (com.google.firebase:firebase-config, not served here).
// The defaults come from an XML resource (<defaultsMap><entry><key/><value/></entry>...),
// read through the FirebaseApp's context. There is no config server: fetchAndActivate reads the
// JSON object {key: value} of the file named by -Dfirebase.remoteconfig, when set, and activates
// its values over the defaults. The typed getters follow Remote Config's rules: a key with no value
// gives "", false, 0 or 0.0.
package com.google.firebase.remoteconfig

import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.google.firebase.FirebaseApp
import com.google.gson.Gson
import org.xmlpull.v1.XmlPullParser
import java.io.File

class FirebaseRemoteConfig private constructor() {
    private val defaults = mutableMapOf<String, String>()
    private val activated = mutableMapOf<String, String>()

    var configSettings: FirebaseRemoteConfigSettings = FirebaseRemoteConfigSettings.Builder().build()
        private set

    fun setConfigSettingsAsync(settings: FirebaseRemoteConfigSettings): Task<Void> {
        configSettings = settings
        return Tasks.forResult(null)
    }

    fun setDefaultsAsync(resourceId: Int): Task<Void> {
        return try {
            val values = readDefaults(resourceId)
            synchronized(this) {
                defaults.clear()
                defaults.putAll(values)
            }
            Tasks.forResult(null)
        } catch (e: Exception) {
            Tasks.forException(e)
        }
    }

    /**
     * True when fetched values were activated, false when there was nothing to fetch.
     */
    fun fetchAndActivate(): Task<Boolean> {
        return try {
            val path = System.getProperty("firebase.remoteconfig") ?: return Tasks.forResult(false)
            val fetched = Gson().fromJson(File(path).readText(), Map::class.java)
            synchronized(this) {
                fetched.forEach { (key, value) ->
                    activated[key.toString()] = if (value is Double && value % 1 == 0.0) value.toLong().toString() else value.toString()
                }
            }
            Tasks.forResult(fetched.isNotEmpty())
        } catch (e: Exception) {
            Tasks.forException(e)
        }
    }

    fun getString(key: String): String = value(key) ?: ""

    fun getBoolean(key: String): Boolean = value(key)?.lowercase() in TRUE_VALUES

    fun getLong(key: String): Long = value(key)?.trim()?.toLongOrNull() ?: 0L

    fun getDouble(key: String): Double = value(key)?.trim()?.toDoubleOrNull() ?: 0.0

    @Synchronized
    private fun value(key: String): String? = activated[key] ?: defaults[key]

    private fun readDefaults(resourceId: Int): Map<String, String> {
        val values = mutableMapOf<String, String>()
        val parser = FirebaseApp.getInstance().applicationContext.resources.getXml(resourceId)
        var key: String? = null
        var value: String? = null
        var tag: String? = null
        try {
            var event = parser.eventType
            while (event != XmlPullParser.END_DOCUMENT) {
                when (event) {
                    XmlPullParser.START_TAG -> tag = parser.name
                    XmlPullParser.TEXT -> when (tag) {
                        "key" -> key = parser.text
                        "value" -> value = parser.text
                    }
                    XmlPullParser.END_TAG -> {
                        if (parser.name == "entry") {
                            key?.let { values[it] = value ?: "" }
                            key = null
                            value = null
                        }
                        tag = null
                    }
                }
                event = parser.next()
            }
        } finally {
            parser.close()
        }
        return values
    }

    companion object {
        private val TRUE_VALUES = setOf("1", "true", "t", "yes", "y", "on")
        private val instance = FirebaseRemoteConfig()

        @JvmStatic
        fun getInstance(): FirebaseRemoteConfig = instance
    }
}
