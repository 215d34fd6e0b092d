/*
 * Implements RemoteConfigFirebase with one fixed remote config key per method. Strings are read
 * through RemoteConfigHelper.getString and flags through getBoolean. Nothing is cached here, so
 * each call goes to RemoteConfigHelper again.
 */
package com.ixlalin.tasker.util.helper

class RemoteConfigFirebaseImpl : RemoteConfigFirebase {

    /**
     * Each key must match a parameter name in the remote config; changing one makes its method
     * read a different parameter.
     */
    private val PAYMENT_HOW_IT_WORK_URL = "payment_how_it_work"
    private val PROFILE_PAGE_FLOW_IS_ENABLED = "profile_page_flow_is_enabled"
    private val TASKER_PROFILE_PAGE_URL = "tasker_profile_page_url"
    private val FUTURE_EARNINGS_FLOW_IS_ENABLED = "future_earnings_flow_is_enabled"
    private val PROFILE_PAGE_INSURANCE_URL = "profile_page_insurance_url"
    private val AVAILABLE_FUTURE_EARNINGS_FLOW_IS_ENABLED = "available_future_earnings_flow_is_enabled"
    /**
     * needsReachCategory returns the raw string stored under this key; any parsing is left to the
     * caller.
     */
    private val NEEDS_REACH_JSON = "needs_reach_json"
    private val PROFESSIONAL_SCHOOL_FLOW_IS_ENABLED = "professional_school_flow_is_enabled"
    private val PROFESSIONAL_SCHOOL_PAGE_URL = "professional_school_page_url"
    private val BRING_PRODUCTS_VIDEO = "bring_products_video"
    private val IMPROVE_SERVICE_VIDEO_ID = "improve_service_video_id"
    private val PROCESSED_FEEDBACKS_VIDEO_ID = "processed_feedbacks_video_id"
    private val PROFILE_MY_PREFERENTIAL_PAGE_URL = "profile_my_preferential_page_url"
    private val RECEIVE_PREFERENTIAL_OFFERS_VIDEO = "receive_preferential_offers_video"

    override fun getPaymentHowItWorkUrl(): String = RemoteConfigHelper.getString(PAYMENT_HOW_IT_WORK_URL)

    override fun profilePageFlowIsEnabled(): Boolean = RemoteConfigHelper.getBoolean(PROFILE_PAGE_FLOW_IS_ENABLED)

    /**
     * This flag and availableFutureEarningsIsEnabled read separate keys, so the two can differ.
     */
    override fun futureEarningsIsEnabled(): Boolean = RemoteConfigHelper.getBoolean(FUTURE_EARNINGS_FLOW_IS_ENABLED)

    override fun profilePageInsuranceUrl(): String = RemoteConfigHelper.getString(PROFILE_PAGE_INSURANCE_URL)

    override fun availableFutureEarningsIsEnabled(): Boolean = RemoteConfigHelper.getBoolean(AVAILABLE_FUTURE_EARNINGS_FLOW_IS_ENABLED)

    override fun needsReachCategory(): String = RemoteConfigHelper.getString(NEEDS_REACH_JSON)

    override fun professionalSchoolPageUrl(): String = RemoteConfigHelper.getString(PROFESSIONAL_SCHOOL_PAGE_URL)

    override fun professionalSchoolFlowIsEnabled(): Boolean = RemoteConfigHelper.getBoolean(PROFESSIONAL_SCHOOL_FLOW_IS_ENABLED)

    /**
     * The key for this method carries a tasker_ prefix that its method name lacks.
     */
    override fun profilePageUrl(): String = RemoteConfigHelper.getString(TASKER_PROFILE_PAGE_URL)

    override fun bringProductsVideo(): String = RemoteConfigHelper.getString(BRING_PRODUCTS_VIDEO)

    override fun improveServiceVideoId(): String = RemoteConfigHelper.getString(IMPROVE_SERVICE_VIDEO_ID)

    override fun processedFeedbacksVideoId(): String = RemoteConfigHelper.getString(PROCESSED_FEEDBACKS_VIDEO_ID)

    override fun profileMyPreferentialPageUrl(): String = RemoteConfigHelper.getString(PROFILE_MY_PREFERENTIAL_PAGE_URL)

    override fun receivePreferentialOffersVideo(): String = RemoteConfigHelper.getString(RECEIVE_PREFERENTIAL_OFFERS_VIDEO)

}
