/*
 * Lists the kinds of bonus a job can carry. Each kind holds two string resource IDs, a full
 * description and a short label, which callers resolve through Android resources.
 */
package com.ixlalin.tasker.domain.model

import androidx.annotation.StringRes
import com.ixlalin.tasker.R

enum class BonusJobType(
    @StringRes val description: Int,
    @StringRes val shortDescription: Int
) {
    /**
     * Unlike the other kinds, NONE has no short label of its own and uses the shared empty_string
     * resource.
     */
    NONE(
        description = R.string.bonus_none,
        shortDescription = R.string.empty_string
    ),
    ELIGIBLE(
        description = R.string.bonus_eligible,
        shortDescription = R.string.bonus_eligible_short
    ),
    ONE_TIME(
        description = R.string.bonus_one_time,
        shortDescription = R.string.bonus_one_time_short
    ),
    RECURRENCY(
        description = R.string.bonus_recurrency,
        shortDescription = R.string.bonus_recurrency_short
    )
}
