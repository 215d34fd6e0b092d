/*
 * Keeps the signed-in tasker's session state. Most values live in a private SharedPreferences file
 * named "user" and are read or written on each access. The current tasker itself comes from a
 * TaskerDaoImpl query. A token counts as present only when the stored string is non-empty.
 * insertTokenFromCurrentTasker copies the tasker's own token into preferences when a tasker exists
 * but no token is stored. Writes use apply(), so they are visible in memory at once but reach disk
 * asynchronously.
 */
package com.ixlalin.tasker.data.remote.lib

import android.content.Context
import android.content.SharedPreferences
import com.ixlalin.tasker.TaskerApp
import com.ixlalin.tasker.data.local.Tasker
import com.ixlalin.tasker.data.local.criteria.CurrentTasker
import com.ixlalin.tasker.data.local.daos.TaskerDaoImpl
import org.joda.time.DateTime
import org.joda.time.format.DateTimeFormat
import org.joda.time.format.DateTimeFormatter

object Session {
  private const val SHOW_INDEX_EXPLANATION_DIALOG = "showIndexExplanationDialog"
  private const val SESSION_USER_NAME = "user"
  private const val SESSION_TOKEN_FIELD_NAME = "sessionToken"
  private const val JOBS_LAST_REFRESH = "jobsLastRefresh"
  private const val PRIVACY_POLICY = "currentPrivacyPolicyVersion"
  private const val TERMS_AND_CONDITIONS = "currentTermsAndConditionsVersion"
  private const val DATETIME_FORMAT = "dd/MM/yyyy HH:mm:ss"
  /**
   * Returned when no refresh time has been saved yet. It has to match DATETIME_FORMAT, or the
   * getter's parse fails.
   */
  private const val DEFAULT_LAST_JOBS_REFRESH = "12/07/2021 08:45:00"
  private const val LOCATION_PERMISSION_TIMES_DENIED = "locationPermissionTimesDenied"
  private const val SHOW_PROCESSED_FEEDBACKS_NEWS = "showProcessedFeedbacksNews"

  var currentTermsAndConditionsVersion: String
    get() = sharedPreferences().getString(TERMS_AND_CONDITIONS, "")!!
    set(string) = sharedPreferences().edit().putString(TERMS_AND_CONDITIONS, string).apply()

  var currentPrivacyPolicyVersion: String
    get() = sharedPreferences().getString(PRIVACY_POLICY, "")!!
    set(string) = sharedPreferences().edit().putString(PRIVACY_POLICY, string).apply()

  var jobsLastRefresh: DateTime
    get() {
      // Parses the string the setter printed with the same formatter. A stored value in any other
      // shape makes parseDateTime throw.
      return DATETIME_FORMATTER.parseDateTime(sharedPreferences().getString(JOBS_LAST_REFRESH, DEFAULT_LAST_JOBS_REFRESH))
    }
    set(dateTime) = sharedPreferences().edit().putString(JOBS_LAST_REFRESH, DATETIME_FORMATTER.print(dateTime)).apply()

  fun currentTasker(): Tasker? {
    return TaskerDaoImpl().query(CurrentTasker()).firstOrNull()
  }

  var locationPermissionTimesDenied: Int
    get() = sharedPreferences().getInt(LOCATION_PERMISSION_TIMES_DENIED, 0)
    set(times) = sharedPreferences().edit().putInt(LOCATION_PERMISSION_TIMES_DENIED, times).apply()

  fun sessionToken(): String? {
    return sharedPreferences().getString(SESSION_TOKEN_FIELD_NAME, "")
  }

  /**
   * A missing key reads back as the empty default, so a missing token and an empty token both
   * count as no token.
   */
  fun hasToken(): Boolean = sessionToken() != ""

  fun removeToken() {
    sharedPreferences().edit().remove(SESSION_TOKEN_FIELD_NAME).apply()
  }

  fun saveToken(token: String) {
    sharedPreferences().edit().putString(SESSION_TOKEN_FIELD_NAME, token).apply()
  }

  fun insertTokenFromCurrentTasker() {
    if (hasTasker() && !hasToken()) {
      // Nothing is saved when the tasker's token is null.
      currentTasker()?.sessionToken?.let {
        saveToken(it)
      }
    }

  }

  /**
   * Each call runs a fresh database query. Neither this nor currentTasker caches its result.
   */
  fun hasTasker(): Boolean = currentTasker() != null

  /**
   * True until the tasker asks not to see the processed-feedbacks news again.
   */
  val showProcessedFeedbacksNews: Boolean
    get() = sharedPreferences().getBoolean(SHOW_PROCESSED_FEEDBACKS_NEWS, true)

  fun setShowProcessedFeedbacksNews(show: Boolean) {
    sharedPreferences().edit().putBoolean(SHOW_PROCESSED_FEEDBACKS_NEWS, show).apply()
  }

  fun isFirstRun(): Boolean {
    return sharedPreferences().getBoolean("first_run", true)
  }

  fun unmarkFirstRun() {
    sharedPreferences().edit().putBoolean("first_run", false).apply()
  }

  /**
   * Looked up again on every access. It throws if TaskerApp has no context yet.
   */
  private fun sharedPreferences(): SharedPreferences = TaskerApp.context()!!.getSharedPreferences(SESSION_USER_NAME, Context.MODE_PRIVATE)

  /**
   * Set when the object initialises, which happens before any getter or setter that uses it can
   * run.
   */
  private val DATETIME_FORMATTER: DateTimeFormatter = DateTimeFormat.forPattern(DATETIME_FORMAT)
}
