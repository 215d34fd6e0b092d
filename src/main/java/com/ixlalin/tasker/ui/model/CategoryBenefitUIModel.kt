/*
 * Describes a fixed set of benefits, each giving title and subtitle string resources, optional
 * display values and the lowest index level needed to unlock it. Every method is a `when` over
 * `this`, so adding a constant means adding a branch to the two exhaustive title and subtitle
 * mappings. The other two mappings fall back through `else`. `isByIndex` builds on
 * `getMinimumIndex`, so the two stay consistent as long as only the latter is edited.
 */
package com.ixlalin.tasker.ui.model

import android.content.Context
import com.ixlalin.tasker.R

enum class CategoryBenefitUIModel {
    REGION_OF_INTEREST,
    PRIORITY_TO_ACCEPT_SERVICES,
    INSURANCE_AGAINST_CANCELLING,
    VISIT_TAX,
    MONTHLY_FEE_EXEMPTION,
    WITHDRAW_TAX_EXEMPTION,
    VALUES_ANTICIPATION,
    FUTURE_EARNINGS_SERVICES_FITTINGS,
    SERVICES_FITTINGS,
    PRIORITY_ATTENDANCE;

    fun getTitleResId() = when (this) {
        REGION_OF_INTEREST -> R.string.region_of_interest
        PRIORITY_TO_ACCEPT_SERVICES -> R.string.priority_for_accepting_services
        INSURANCE_AGAINST_CANCELLING -> R.string.insurance_against_cancelling
        VISIT_TAX -> R.string.visit_tax
        MONTHLY_FEE_EXEMPTION -> R.string.monthly_fee_exemption
        WITHDRAW_TAX_EXEMPTION -> R.string.withdraw_tax_exemption
        VALUES_ANTICIPATION -> R.string.values_anticipation
        FUTURE_EARNINGS_SERVICES_FITTINGS -> R.string.future_earnings_services_fittings
        SERVICES_FITTINGS -> R.string.services_fittings
        PRIORITY_ATTENDANCE -> R.string.priority_for_attendance
    }

    fun getSubtitleResId() = when (this) {
        REGION_OF_INTEREST -> R.string.flexibility_to_change_region
        PRIORITY_TO_ACCEPT_SERVICES -> R.string.see_services_before
        INSURANCE_AGAINST_CANCELLING -> R.string.insurance_against_cancelling_text
        VISIT_TAX -> R.string.visit_tax_text
        MONTHLY_FEE_EXEMPTION -> R.string.monthly_fee_exemption_text
        WITHDRAW_TAX_EXEMPTION -> R.string.withdraw_tax_exemption_text
        VALUES_ANTICIPATION -> R.string.values_anticipation_text
        FUTURE_EARNINGS_SERVICES_FITTINGS -> R.string.future_earnings_services_fittings_text
        SERVICES_FITTINGS -> R.string.services_fittings_text
        PRIORITY_ATTENDANCE -> R.string.priority_for_attendance_text
    }

    /**
     * True for exactly the six benefits that have a minimum level in `getMinimumIndex`, false for
     * the four that fall to its `null` branch.
     */
    fun isByIndex() = getMinimumIndex() != null

    /**
     * Hardcoded to two benefits, independent of their index requirement.
     */
    fun isNew() = this == PRIORITY_ATTENDANCE || this == REGION_OF_INTEREST

    /**
     * Always returns exactly three strings. The four priced benefits give fixed literals, some
     * with a localized "exempt" label first, and the rest give three empty strings. The context is
     * used only to resolve that label.
     */
    fun getTexts(context: Context) = when (this) {
        INSURANCE_AGAINST_CANCELLING -> listOf("R$70", "R$50", "R$30")
        VISIT_TAX -> listOf("R$70", "R$50", "R$30")
        MONTHLY_FEE_EXEMPTION -> listOf(context.getString(R.string.exempt), "R$28", "R$28")
        WITHDRAW_TAX_EXEMPTION -> listOf(context.getString(R.string.exempt), "R$1,00", "R$1,50")
        else -> listOf("", "", "")
    }

    /**
     * Returns `null` for the four benefits not tied to a level, which is what makes `isByIndex`
     * false for them.
     */
    fun getMinimumIndex() = when (this) {
        REGION_OF_INTEREST -> IndexLevelUIModel.SILVER
        PRIORITY_TO_ACCEPT_SERVICES -> IndexLevelUIModel.GOLD
        PRIORITY_ATTENDANCE -> IndexLevelUIModel.GOLD
        SERVICES_FITTINGS -> IndexLevelUIModel.BRONZE
        FUTURE_EARNINGS_SERVICES_FITTINGS -> IndexLevelUIModel.SILVER
        VALUES_ANTICIPATION -> IndexLevelUIModel.GOLD
        else -> null
    }
}
