/*
 * Reads app settings from Firebase Remote Config and exposes each parameter as a typed property or
 * function on a single object. init sets a one-hour minimum fetch interval and XML defaults, then
 * fetches and activates remote values. Only after a successful activation does it start the
 * rollout check in RolloutHelper. Most getters query the active config on each access, so they
 * switch from defaults to fetched values without a restart, while the two lazy credentials are
 * read once. Some URL properties go through getUrl, which appends the session tasker's id, plan,
 * state and per-service scores, or returns defaultUrl when no tasker is in session.
 */
package com.ixlalin.tasker.util.helper

import android.content.Context
import android.net.Uri
import com.google.firebase.ktx.Firebase
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.ktx.remoteConfig
import com.google.firebase.remoteconfig.ktx.remoteConfigSettings
import com.ixlalin.tasker.R
import com.ixlalin.tasker.data.remote.lib.Session
import java.net.URLDecoder
import java.util.Calendar
import java.util.Date

object RemoteConfigHelper {
    /**
     * Each constant is a parameter key in Remote Config. A key set neither remotely nor in the XML
     * defaults reads as the library's static default: an empty string, 0 or false, depending on
     * the getter.
     */
    private const val RATE_BAR_FIRST_BREAKPOINT_PREFERENTIAL = "rate_bar_first_breakpoint_preferential"
    private const val RATE_BAR_SECOND_BREAKPOINT_PREFERENTIAL = "rate_bar_second_breakpoint_preferential"
    private const val RATE_BAR_FIRST_BREAKPOINT_RETENTION = "rate_bar_first_breakpoint_retention"
    private const val RATE_BAR_SECOND_BREAKPOINT_RETENTION = "rate_bar_second_breakpoint_retention"

    /**
     * Fallback returned by getUrl whenever the session has no tasker, so a caller never receives a
     * configured URL without the tasker parameters.
     */
    const val defaultUrl = "https://www.taskapp.example/404"
    /**
     * In seconds: 3600 is one hour. It is used as the minimum fetch interval, so fetches within an
     * hour of the last successful one are answered from the cached config.
     */
    private const val EXPIRATION_TIME = 3600L
    private const val INDEX_EXPLANATION_VIDEO_ID_ONE = "index_explanation_video_id_one"
    private const val INDEX_EXPLANATION_VIDEO_ID_TWO = "index_explanation_video_id_two"
    private const val INDEX_EXPLANATION_VIDEO_ID_THREE = "index_explanation_video_id_three"
    private const val RECOMMEND_PROFESSIONAL_WHATSAPP_TEXT = "indicate_professional_whatsapp_text"
    private const val MINIMUM_SERVICES_PER_PERIOD_TEXT = "minimum_services_per_period_text"
    private const val LATE_EXPLANATION_VIDEO_ID = "late_explanation_video_id"
    private const val FIRST_PENALTY_VALUE = "first_penalty_value"
    private const val SECOND_PENALTY_VALUE = "second_penalty_value"
    private const val SEND_DOUBT_URL = "send_doubt_url"
    private const val ON_DEMAND_TUTORIAL_VIDEO = "on_demand_tutorial_video"
    private const val PRIORITY_SERVICE_TUTORIAL_VIDEO = "priority_service_tutorial_video"
    private const val EARN_MORE_TUTORIAL_VIDEO = "earn_more_tutorial_video"
    private const val PREFERENTIAL_BONUS_TUTORIAL_VIDEO = "preferential_bonus_tutorial_video"
    private const val KEY_BASIC_AUTH = "key_basic_auth"
    private const val PREFERENTIAL_REMOVE_EXPIRE = "preferential_accept_remove_day_to_expire"
    private const val ROLLOUT_HOUR = "rollout_hour"
    private const val STEALTH_DEVICE_UUID = "stealth_device_uuid"
    private const val STEALTH_PASSWORD = "stealth_password"
    private const val ADMIN_URL = "admin_url"
    private const val LIVECHAT_GROUP_ID = "livechat_group_id_default"
    private const val NOTIFICATION_CENTER_URL = "notification_center_url"
    private const val REQUEST_EXTRACT_CORRECTION = "request_extract_correction"
    private const val PRODUCTION_API_URL = "production_api_url"
    private const val QA_API_URL = "qa_api_url"
    private const val SENDBIRD_APP_ID = "sendbird_app_id"
    private const val CHAT_AUTH_ENDPOINT = "chat_auth_endpoint"
    private const val SIGNUP_TASKER_URL = "signup_tasker_url"
    private const val TUTORIAL_URL = "tutorial_url"
    private const val INFO_CONTENT_URL = "info_content_url"
    private const val CHAT_ACTIVE_HOURS_THRESHOLD = "chat_active_hours_threshold"
    private const val CONFIG_LIVE_MESSAGE = "config_live_message"
    private const val FUNCTIONS_USERNAME = "functions_username"
    private const val FUNCTIONS_PASSWORD = "functions_password"
    private const val FAQ_URL = "faq_url"
    private const val SUGGESTION_BENEFIT_URL = "suggestion_benefit_url"
    private const val NEW_CATEGORIES_VIDEO_ID = "new_categories_video_id"
    private const val MAKE_MORE_SERVICES_VIDEO_ID = "make_more_services_video_id"
    private const val IMPROVE_FIDELITY_INDEX_VIDEO_ID = "improve_fidelity_index_video_id"
    private const val REGION_OF_INTEREST_FORMS_FLOW_IS_ENABLED = "region_of_interest_forms_flow_is_enabled"
    private const val RECEIVE_PREFERENTIAL_OFFERS_IS_ENABLED = "receive_preferential_offers_is_enabled"
    private const val CREATE_CHAT_FOR_OFFER_ENABLED = "create_chat_for_offer_enabled"
    private const val BY_PASS_DIALOG_TEXT = "by_pass_dialog_text"

    /**
     * Read once on first access and then cached for the process, unlike the getter properties
     * below. An access before fetchAndActivate completes keeps the default value even after remote
     * values activate.
     */
    val functionsUsername: String by lazy { getString(FUNCTIONS_USERNAME) }
    val functionsPassword: String by lazy { getString(FUNCTIONS_PASSWORD) }

    /**
     * Like every custom getter here, this queries the active config on each access rather than
     * storing the value.
     */
    val currentTermsAndConditionsVersion: String
        get() {
            return getString("current_terms_and_conditions_version")
        }

    val getConfigLiveMessage: String
        get() {
            return getString(CONFIG_LIVE_MESSAGE)
        }

    val currentPrivacyPolicy: String
        get() {
            return getString("current_privacy_policy_version")
        }

    val minScore: Double
        get() {
            return getDouble("minimum_score")
        }

    val incidentsUrl: String
        get() {
            return getUrl("incidents_url")
        }

    val confirmedAtDialogDescription: String
        get() {
            return getString("confirmed_at_dialog_description")
        }

    val rateBarFirstBreakpointPreferential: Double
        get() = getDouble(RATE_BAR_FIRST_BREAKPOINT_PREFERENTIAL)

    val rateBarSecondBreakpointPreferential: Double
        get() = getDouble(RATE_BAR_SECOND_BREAKPOINT_PREFERENTIAL)

    val rateBarFirstBreakpointRetention: Double
        get() = getDouble(RATE_BAR_FIRST_BREAKPOINT_RETENTION)

    val rateBarSecondBreakpointRetention: Double
        get() = getDouble(RATE_BAR_SECOND_BREAKPOINT_RETENTION)

    val firstPenaltyValue: Double
        get() = getDouble(FIRST_PENALTY_VALUE)

    val secondPenaltyValue: Double
        get() = getDouble(SECOND_PENALTY_VALUE)

    val indexExplanationVideoIdOne: String
        get() = getString(INDEX_EXPLANATION_VIDEO_ID_ONE)

    val indexExplanationVideoIdTwo: String
        get() = getString(INDEX_EXPLANATION_VIDEO_ID_TWO)

    val indexExplanationVideoIdThree: String
        get() = getString(INDEX_EXPLANATION_VIDEO_ID_THREE)

    val lateExplanationVideoId: String
        get() = getString(LATE_EXPLANATION_VIDEO_ID)

    val sendDoubtUrl: String
        get() = getString(SEND_DOUBT_URL)

    val onDemandTutorialVideo: String
        get() = getString(ON_DEMAND_TUTORIAL_VIDEO)

    val priorityServiceTutorialVideo: String
        get() = getString(PRIORITY_SERVICE_TUTORIAL_VIDEO)

    val earnMoreTutorialVideo: String
        get() = getString(EARN_MORE_TUTORIAL_VIDEO)

    val preferentialBonusTutorialVideo: String
        get() = getString(PREFERENTIAL_BONUS_TUTORIAL_VIDEO)

    val requestExtractCorrection: String
        get() = getString(REQUEST_EXTRACT_CORRECTION)

    val recommendProfessionalWhatsappText: String
        get() = getString(RECOMMEND_PROFESSIONAL_WHATSAPP_TEXT)

    val minimumServicePerPeriodText: String
        get() = getString(MINIMUM_SERVICES_PER_PERIOD_TEXT)


    /**
     * Must run before remote values can replace defaults. Until the asynchronous fetch succeeds,
     * every getter returns the XML defaults or the static defaults.
     */
    fun init(context: Context) {
        setupRemoteConfig(context)
    }

    private fun setupRemoteConfig(context: Context) {
        val remoteConfig = Firebase.remoteConfig
        val configSettings = remoteConfigSettings {
            minimumFetchIntervalInSeconds = EXPIRATION_TIME
        }

        remoteConfig.setConfigSettingsAsync(configSettings)
        // Defaults from the XML resource give getters values before the first fetch completes, or
        // when it fails.
        remoteConfig.setDefaultsAsync(R.xml.remote_config_defaults)
        // Asynchronous: the listener runs later, and RolloutHelper.init is reached only on
        // success, so the rollout threshold it reads comes from freshly activated values. A failed
        // fetch skips the rollout check until init runs again.
        remoteConfig.fetchAndActivate()
            .addOnCompleteListener { task->
                if(task.isSuccessful) {
                    RolloutHelper.init(context)
                }
            }
    }

    fun getBoolean(key: String): Boolean {
        return FirebaseRemoteConfig.getInstance().getBoolean(key)
    }

    private fun getLong(key: String): Long {
        return FirebaseRemoteConfig.getInstance().getLong(key)
    }

    /**
     * Firebase returns 0.0 when the key is absent or its value cannot be parsed as a number, so
     * thresholds and penalty values read 0.0 in that case.
     */
    private fun getDouble(key: String): Double {
        return FirebaseRemoteConfig.getInstance().getDouble(key)
    }

    private fun getInt(key: String): Int {
        // Narrows the Long by keeping its low 32 bits, so an oversized value wraps: 4294967297
        // becomes 1.
        return getLong(key).toInt()
    }

    fun getString(key: String): String {
        return FirebaseRemoteConfig.getInstance().getString(key)
    }

    val basicAuthKey : String
        get() = getString(KEY_BASIC_AUTH)

    /**
     * Computed from now on every access. A config value of 3 read on the 30th of a 31-day month
     * gives the 2nd of the next month at the current time of day, since Calendar.add rolls over
     * months. A negative value yields a past date.
     */
    val preferentialRemoveExpire: Date
        get() {
            val cal = Calendar.getInstance()
            val diffDays: Int = getLong(PREFERENTIAL_REMOVE_EXPIRE).toInt()
            cal.add(Calendar.DAY_OF_MONTH, diffDays)
            return cal.time
        }

    /**
     * Threshold in hours that RolloutHelper.init compares against the time since the last rollout
     * update; it is narrowed to Int the same way as getInt.
     */
    val rolloutHour : Int
        get() = getLong(ROLLOUT_HOUR).toInt()

    val stealthUuid: String
        get() = getString(STEALTH_DEVICE_UUID)

    val stealthPassword: String
        get() = getString(STEALTH_PASSWORD)

    val adminUrl: String
        get() = getString(ADMIN_URL)

    val livechatGroupId: String
        get() = getString(LIVECHAT_GROUP_ID)

    val notificationCenterUrl: String
        get() = getUrl(NOTIFICATION_CENTER_URL)

    /**
     * Builds a tasker-specific link: it parses the configured value, appends the session tasker's
     * parameters and returns the result fully URL-decoded, or returns defaultUrl if there is no
     * session tasker.
     */
    private fun getUrl(urlId : String) : String {
        val builder = Uri.parse(getString(urlId)).buildUpon()

        if (!addQueryParams(builder)) {
            return defaultUrl
        }

        // Decoding the whole string turns the escapes added by appendQueryParameter, and any
        // already present in the configured value, back into literal characters. It also turns any
        // plus sign into a space.
        return URLDecoder.decode(builder.build().toString(), "UTF-8")
    }

    private fun addQueryParams(builder : Uri.Builder) : Boolean {
        // Returns false without touching the builder when no tasker is in the session, which
        // getUrl maps to defaultUrl.
        val tasker = Session.currentTasker()

        if (tasker == null) {
            return false
        }

        // This is a HashMap, so the parameters in the built URL follow hash order, not the order
        // written here.
        val queryParams = hashMapOf(
            "tasker_id" to tasker.id,
            "plan" to tasker.plan,
            "is_active" to tasker.active.toString(),
            "tasker_state" to tasker.state
        )

        // No scores means no score parameters. Each score adds a key such as score_cleaning with
        // the score as text, and two entries for the same service leave only the last one's score.
        tasker.scores?.forEach {
            queryParams["score_" + it.service] = it.score.toString()
        }

        queryParams.forEach { (key, value) ->
            builder.appendQueryParameter(key, value)
        }

        return true
    }

    val productionApiUrl : String
        get() = getString(PRODUCTION_API_URL)

    val qaApiUrl: String
        get() = getString(QA_API_URL)

    val sendbirdAppId : String
        get() = getString(SENDBIRD_APP_ID)

    val chatAuthEndpoint: String
        get() = getString(CHAT_AUTH_ENDPOINT)

    val signupTaskerLink: String
        get() = getString(SIGNUP_TASKER_URL)

    val tutorialUrl: String
        get() = getUrl(TUTORIAL_URL)

    val infoContentUrl: String
        get() = getUrl(INFO_CONTENT_URL)

    /**
     * Read through getInt, so a value outside the Int range wraps.
     */
    val chatActiveHoursThreshold : Int
        get() = getInt(CHAT_ACTIVE_HOURS_THRESHOLD)

    fun getFaqUrl(): String = getString(FAQ_URL)

    fun getSuggestionBenefitUrl(): String = getString(SUGGESTION_BENEFIT_URL)

    fun getNewCategoriesVideoId(): String = getString(NEW_CATEGORIES_VIDEO_ID)

    fun getMakeMoreServicesVideoId(): String = getString(MAKE_MORE_SERVICES_VIDEO_ID)

    fun getImproveFidelityIndexVideoId(): String = getString(IMPROVE_FIDELITY_INDEX_VIDEO_ID)

    /**
     * Flags read false when the key is absent from both the remote and the default config.
     */
    val regionOfInterestFormsFlowIsEnabled: Boolean
        get() = getBoolean(REGION_OF_INTEREST_FORMS_FLOW_IS_ENABLED)

    val receivePreferentialOffersIsEnabled: Boolean
        get() = getBoolean(RECEIVE_PREFERENTIAL_OFFERS_IS_ENABLED)

    val createChatForOfferEnabled: Boolean
        get() = getBoolean(CREATE_CHAT_FOR_OFFER_ENABLED)

    val byPassDialogText: String
        get() = getString(BY_PASS_DIALOG_TEXT)


}
