/*
 * Supplies fixed score tip texts from string resources; the star and extra texts are parsed as
 * HTML into Spanned for styled display, while the improve texts are returned as plain strings.
 */
package com.ixlalin.tasker.data.decorator

import android.content.Context
import android.text.Spanned

import com.ixlalin.tasker.R
import com.ixlalin.tasker.data.local.Tasker
import com.ixlalin.tasker.util.helper.FormatHelper

class ScoresTipsDecorator(val context: Context, var tasker: Tasker?) {

    /**
     * Each call re-reads and re-parses the resource, so no Spanned is cached between calls.
     */
    fun starHighText(): Spanned = FormatHelper.fromHtml(context.getString(R.string.scores_main_star_high_text))

    fun starMidText(): Spanned = FormatHelper.fromHtml(context.getString(R.string.scores_main_star_mid_text))

    fun starLowText(): Spanned = FormatHelper.fromHtml(context.getString(R.string.scores_main_star_low_text))

    fun improveText() = context.getString(R.string.scores_main_improve_text)

    fun improveTextItem1() = context.getString(R.string.scores_main_improve_item_1_text)

    fun improveTextItem2() = context.getString(R.string.scores_main_improve_item_2_text)

    fun improveTextItem3() = context.getString(R.string.scores_main_improve_item_3_text)

    fun extraText1(): Spanned = FormatHelper.fromHtml(context.getString(R.string.scores_main_extra_1))

    fun extraText2(): Spanned = FormatHelper.fromHtml(context.getString(R.string.scores_main_extra_2))
}
