/*
 * Holds a composable lambda that renders BlurText with blur set to false.
 */
package com.ixlalin.tasker.ui.job_offer.tabs.paymentinfo

import androidx.compose.runtime.Composable

import com.ixlalin.tasker.ui.compose.component.BlurText

internal val tabsJobPaymentInfoLambda1: (@Composable () -> Unit) = {
    BlurText(blur = false)
}
