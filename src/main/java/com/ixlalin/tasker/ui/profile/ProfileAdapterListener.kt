/*
 * Groups one no-argument callback per profile action into a single value; callers may omit the
 * last two, which default to doing nothing.
 */
package com.ixlalin.tasker.ui.profile

data class ProfileAdapterListener(
    val profilePageListener: () -> Unit,
    val categoryListener: () -> Unit,
    val preferencesListener: () -> Unit,
    val insuranceListener: () -> Unit,
    val incidentsListener: () -> Unit,
    val feedbacksListener: () -> Unit,
    val logoutListener: () -> Unit,
    val rulesListener: () -> Unit = {},
    val myPreferentialListener: () -> Unit = {}
)
