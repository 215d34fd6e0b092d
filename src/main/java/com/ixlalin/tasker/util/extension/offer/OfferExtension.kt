/*
 * Sorts an offer by comparing its type string with fixed literals and builds the tag chips shown
 * for the offer's job. The type checks accept a null offer and treat a null offer or null type as
 * an empty string, so they return false instead of throwing. getTagList reads the offer's job and
 * adds up to three tags in a fixed order: the service title, then cash, then the reference.
 */
package com.ixlalin.tasker.util.extension.offer

import android.content.Context
import com.ixlalin.tasker.R
import com.ixlalin.tasker.data.local.Offer
import com.ixlalin.tasker.ui.compose.component.TagItem
import com.ixlalin.tasker.ui.compose.theme.Pallete
import com.ixlalin.tasker.util.extension.job.backgroundColorService
import com.ixlalin.tasker.util.extension.job.containsReference
import com.ixlalin.tasker.util.extension.job.isCashPayment
import com.ixlalin.tasker.util.extension.job.referenceType
import com.ixlalin.tasker.util.extension.job.titleService
import java.util.Locale

fun Offer?.isPreferential(): Boolean {
    return (this?.type ?: "") == "preferential"
}

fun Offer?.isPreferentialConfirmation(): Boolean {
    return (this?.type ?: "") == "confirm_preferential"
}

fun Offer?.isPreferentialMatch(): Boolean {
    return (this?.type ?: "") == "preferential_match"
}

fun Offer?.isFavorite(): Boolean {
    return (this?.type ?: "") == "favorite"
}

fun Offer.getTagList(context: Context): List<TagItem> {
    val tagItems = arrayListOf<TagItem>()

    val job = job

    // With no job the result is an empty list. The title and cash tags are greyed out when the job
    // is cancelled. The reference tag passes no grayScale argument, so it keeps TagItem's default.
    job?.let { it ->
        it.titleService().let { id ->
            tagItems.add(
                TagItem(
                    text = context.getString(id),
                    grayScale = it.isCancelled(),
                    backgroundColor = it.backgroundColorService()
                )
            )
        }

        if (it.isCashPayment()) {
            tagItems.add(
                TagItem(
                    text = context.getString(R.string.cash),
                    grayScale = it.isCancelled(),
                    backgroundColor = Pallete.primaryDarkness
                )
            )
        }

        // uppercase(Locale.ROOT) keeps the reference label's casing the same whatever the device
        // locale is, so Turkish dotted and dotless i rules do not change it.
        if (it.containsReference(context)) {
            tagItems.add(
                TagItem(
                    text = it.referenceType(context).uppercase(Locale.ROOT),
                    backgroundColor = Pallete.primaryMain
                )
            )
        }
    }

    return tagItems
}
