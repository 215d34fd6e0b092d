/*
 * Checks that GetNeedsReachCategory parses the remote JSON into a NeedsReachCategory and lets a
 * Gson syntax error escape. The remote config is an inline object in which only needsReachCategory
 * matters. Every other member returns an empty or false default.
 */
package com.ixlalin.tasker.domain.usecase

import com.google.gson.JsonSyntaxException
import com.ixlalin.tasker.domain.model.NeedsReachCategory
import com.ixlalin.tasker.util.helper.RemoteConfigFirebase
import org.junit.Assert.assertEquals
import org.junit.Test

/**
 * GetNeedsReachCategory reads the needs_reach_json remote value as it stands on each call.
 */
class NeedsReachCategoryTest {

    /**
     * needsReachCategory returns json on each call; the other members only satisfy the interface.
     */
    private fun remoteConfig(json: String): RemoteConfigFirebase = object : RemoteConfigFirebase {
        override fun needsReachCategory() = json
        override fun getPaymentHowItWorkUrl() = ""
        override fun profilePageFlowIsEnabled() = false
        override fun futureEarningsIsEnabled() = false
        override fun profilePageInsuranceUrl() = ""
        override fun availableFutureEarningsIsEnabled() = false
        override fun professionalSchoolPageUrl() = ""
        override fun professionalSchoolFlowIsEnabled() = false
        override fun profilePageUrl() = ""
        override fun bringProductsVideo() = ""
        override fun improveServiceVideoId() = ""
        override fun processedFeedbacksVideoId() = ""
        override fun profileMyPreferentialPageUrl() = ""
        override fun receivePreferentialOffersVideo() = ""
    }

    @Test
    fun theRatesComeFromTheRemoteJson() {
        val json = """{"needs_reach_gold_preferential_rate": "90", "needs_reach_gold_retention_rate": "85",
            "needs_reach_silver_preferential_rate": "80", "needs_reach_silver_retention_rate": "75"}"""

        // The constructor order follows the keys: gold preferential, gold retention, silver
        // preferential, silver retention.
        assertEquals(NeedsReachCategory("90", "85", "80", "75"), GetNeedsReachCategory(remoteConfig(json)).invoke())
    }

    @Test(expected = JsonSyntaxException::class)
    fun malformedJsonThrows() {
        // Malformed text throws out of invoke rather than yielding a default.
        GetNeedsReachCategory(remoteConfig("{not json")).invoke()
    }
}
