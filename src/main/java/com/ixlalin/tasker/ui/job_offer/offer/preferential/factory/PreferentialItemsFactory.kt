/*
 * Holds fixed lists of resource ids for the preferential-offer screens: cards that pair a title
 * and a description string with a drawable, and plain lists of string ids. Each list is built
 * once, when the object is first used, and every caller shares the same instance. The order of
 * entries is the order in which an adapter given the list shows them.
 */
package com.ixlalin.tasker.ui.job_offer.offer.preferential.factory

import com.ixlalin.tasker.R
import com.ixlalin.tasker.domain.model.OfferPreferentialItem
import com.ixlalin.tasker.domain.model.PreferentialBonusItem

object PreferentialItemsFactory {

    /**
     * OfferPreferentialPresentationFragment passes this list to its carousel adapter. Only the
     * first two entries set isNew = true; the other four leave it at the model's default.
     */
    val listTips: List<OfferPreferentialItem> = listOf(
        OfferPreferentialItem(
            title = R.string.offer_preferential_tips_bonus_title,
            description = R.string.offer_preferential_tips_bonus_description,
            image = R.drawable.ic_solar_hand_money,
            isNew = true
        ),
        OfferPreferentialItem(
            title = R.string.offer_preferential_tips_guaranteed_feedback_title,
            description = R.string.offer_preferential_tips_guaranteed_feedback_description,
            image = R.drawable.ic_star_without_background,
            isNew = true
        ),
        OfferPreferentialItem(
            title = R.string.offer_preferential_tips_one_title,
            description = R.string.offer_preferential_tips_one_description,
            image = R.drawable.ic_cash
        ),
        OfferPreferentialItem(
            title = R.string.offer_preferential_tips_two_title,
            description = R.string.offer_preferential_tips_two_description,
            image = R.drawable.ic_star_without_background
        ),
        OfferPreferentialItem(
            title = R.string.offer_preferential_tips_three_title,
            description = R.string.offer_preferential_tips_three_description,
            image = R.drawable.ic_check_without_background
        ),
        OfferPreferentialItem(
            title = R.string.offer_preferential_tips_four_title,
            description = R.string.offer_preferential_tips_four_description,
            image = R.drawable.ic_calendar_without_background
        )
    )

    /**
     * Reuses offer_preferential_tips_one_title from listTips and a description id from the bonus
     * cards, so editing either string changes this list as well.
     */
    val listBenefits: List<Int> = listOf(
        R.string.offer_preferential_tips_one_title,
        R.string.offer_preferential_bonus_tips_one_description,
        R.string.offer_preferential_benefits_service_practical
    )

    val listKeepBeingPreferential: List<Int> =  listOf(
        R.string.keep_being_preferential_item_one,
        R.string.keep_being_preferential_item_two,
        R.string.keep_being_preferential_item_three
    )

    /**
     * The first two entries are items one and three of listKeepBeingPreferential, so those two
     * strings show in both lists.
     */
    val listKnowPreferentialBonus: List<Int> =  listOf(
        R.string.keep_being_preferential_item_one,
        R.string.keep_being_preferential_item_three,
        R.string.know_preferential_bonus_item_three,
        R.string.know_preferential_bonus_item_four
    )

    /**
     * The first card has description = null, so anything that renders this list must handle a
     * missing description. The last three cards share one title id and differ only in description
     * and image.
     */
    val listBonusPreferential: List<PreferentialBonusItem> = listOf(
        PreferentialBonusItem(
            title = R.string.offer_preferential_bonus_tips_one_title,
            description = null,
            image = R.drawable.ic_cartoon_cash
        ),
        PreferentialBonusItem(
            title = R.string.offer_preferential_bonus_tips_two_title,
            description = R.string.offer_preferential_bonus_tips_two_description,
            image = R.drawable.ic_cartoon_bus
        ),
        PreferentialBonusItem(
            title = R.string.offer_preferential_bonus_tips_two_title,
            description = R.string.offer_preferential_bonus_tips_three_description,
            image = R.drawable.ic_cartoon_sandwich
        ),
        PreferentialBonusItem(
            title = R.string.offer_preferential_bonus_tips_two_title,
            description = R.string.offer_preferential_bonus_tips_four_description,
            image = R.drawable.ic_cartoon_bag_cash
        )
    )
}
