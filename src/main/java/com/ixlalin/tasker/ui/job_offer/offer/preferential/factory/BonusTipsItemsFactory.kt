/*
 * Holds fixed, in-memory lists of string and drawable resource ids that describe the perks of
 * preferential and favorite offers. Each list is built once, when the object is first accessed,
 * and callers read it directly; nothing here changes at runtime. The two OfferBonusTipsItem lists
 * feed the carousel adapter in the offer bonus presentation dialog, which picks one list by offer
 * type. The other lists hold plain string ids or PreferentialBonusItem entries.
 */
package com.ixlalin.tasker.ui.job_offer.offer.preferential.factory

import com.ixlalin.tasker.R
import com.ixlalin.tasker.domain.model.OfferBonusTipsItem
import com.ixlalin.tasker.domain.model.PreferentialBonusItem

object BonusTipsItemsFactory {

    /**
     * Six tips shown for preferential and preferential-match offers. Only the first two pass a
     * trailing true; the remaining four leave that constructor argument at its default.
     */
    val listPreferentialTips = listOf<OfferBonusTipsItem>(
        OfferBonusTipsItem(
            R.string.offer_preferential_tips_bonus_title,
            R.string.offer_preferential_tips_bonus_description,
            R.drawable.ic_solar_hand_money,
            true
        ),
        OfferBonusTipsItem(
            R.string.offer_preferential_tips_guaranteed_feedback_title,
            R.string.offer_preferential_tips_guaranteed_feedback_description,
            R.drawable.ic_star_without_background,
            true
        ),
        OfferBonusTipsItem(
            R.string.offer_preferential_tips_one_title,
            R.string.offer_preferential_tips_one_description,
            R.drawable.ic_cash
        ),

        OfferBonusTipsItem(
            R.string.offer_preferential_tips_two_title,
            R.string.offer_preferential_tips_two_description,
            R.drawable.ic_star_without_background
        ),

        OfferBonusTipsItem(
            R.string.offer_preferential_tips_three_title,
            R.string.offer_preferential_tips_three_description,
            R.drawable.ic_check_without_background
        ),

        OfferBonusTipsItem(
            R.string.offer_preferential_tips_four_title,
            R.string.offer_preferential_tips_four_description,
            R.drawable.ic_calendar_without_background
        )
    )


    /**
     * Five tips shown for favorite offers, and only the first entry passes true as its fourth
     * argument. The trailing commas after the image ids in the later entries are allowed by Kotlin
     * and change nothing.
     */
    val listFavoriteTips = listOf<OfferBonusTipsItem>(
        OfferBonusTipsItem(
            R.string.offer_favorite_tips_bonus_title,
            R.string.offer_favorite_tips_bonus_description,
            R.drawable.ic_solar_hand_money,
            true
        ),
        OfferBonusTipsItem(
            R.string.offer_favorite_tips_guaranteed_feedback_title,
            R.string.offer_favorite_tips_guaranteed_feedback_description,
            R.drawable.ic_star_without_background,
        ),
        OfferBonusTipsItem(
            R.string.offer_favorite_tips_best_reviews_title,
            R.string.offer_favorite_tips_best_reviews_description,
            R.drawable.ic_star_without_background,
        ),
        OfferBonusTipsItem(
            R.string.offer_favorite_tips_easier_service_title,
            R.string.offer_favorite_tips_easier_service_description,
            R.drawable.ic_check_without_background,
        ),
        OfferBonusTipsItem(
            R.string.offer_favorite_tips_more_benefits_title,
            R.string.offer_favorite_tips_more_benefits_description,
            R.drawable.ic_chart_line,
        )
    )

    /**
     * Three string ids, inferred as List<Int> because no type argument is given.
     */
    val listKeepBeingPreferential = listOf(
        R.string.keep_being_preferential_item_one,
        R.string.keep_being_preferential_item_two,
        R.string.keep_being_preferential_item_three
    )

    /**
     * Four string ids. The first two are taken from the keep_being_preferential group, so any
     * change to those resources shows up in both lists.
     */
    val listKnowPreferentialBonus = listOf(
        R.string.keep_being_preferential_item_one,
        R.string.keep_being_preferential_item_three,
        R.string.know_preferential_bonus_item_three,
        R.string.know_preferential_bonus_item_four
    )

    /**
     * Four bonus entries built from title, description and image ids. The first passes null for
     * its description, so any code that shows these items must handle a missing description.
     */
    val listBonusPreferential = listOf<PreferentialBonusItem>(
        PreferentialBonusItem(R.string.offer_preferential_bonus_tips_one_title,
            null,
            R.drawable.ic_cartoon_cash),

        PreferentialBonusItem(
            R.string.offer_preferential_bonus_tips_two_title,
            R.string.offer_preferential_bonus_tips_two_description,
            R.drawable.ic_cartoon_bus),

        PreferentialBonusItem(R.string.offer_preferential_bonus_tips_two_title,
            R.string.offer_preferential_bonus_tips_three_description,
            R.drawable.ic_cartoon_sandwich),

        PreferentialBonusItem(R.string.offer_preferential_bonus_tips_two_title,
            R.string.offer_preferential_bonus_tips_four_description,
            R.drawable.ic_cartoon_bag_cash)
    )

}
