/*
 * Callback that carries the RequesterPreferenceDay chosen in the date selector sheet back to its
 * host.
 */
package com.ixlalin.tasker.ui.job_offer.offer.preferential.selectordate

import com.ixlalin.tasker.data.local.RequesterPreferenceDay

interface OnSelectedDateListener{
    fun onSelectedDate(requesterPreferenceDay: RequesterPreferenceDay)
}
