/*
 * Declares the values the app reads from remote config. URLs and video ids come back as strings,
 * and whether a flow is enabled comes back as a boolean.
 */
package com.ixlalin.tasker.util.helper

interface RemoteConfigFirebase {

    fun getPaymentHowItWorkUrl(): String
    fun profilePageFlowIsEnabled(): Boolean
    fun futureEarningsIsEnabled(): Boolean
    fun profilePageInsuranceUrl():String
    fun availableFutureEarningsIsEnabled(): Boolean
    fun needsReachCategory(): String
    fun professionalSchoolPageUrl(): String
    fun professionalSchoolFlowIsEnabled(): Boolean
    fun profilePageUrl(): String
    fun bringProductsVideo(): String
    fun improveServiceVideoId(): String
    fun processedFeedbacksVideoId(): String
    fun profileMyPreferentialPageUrl(): String
    fun receivePreferentialOffersVideo(): String
}
