package com.ixlalin.tasker.ui.menu

/**
 * Defines what handlers are needed to implement a MenuAdapterListener.
 */
data class MenuAdapterListener(
        val supportChatListener: () -> Unit,
        val recommendProfessionalListener: () -> Unit,
        val manualProfessionalListener: () -> Unit,
        val feedbackTaskerListener: () -> Unit,
        val professionalSchoolListener: () -> Unit,
        val notificationCenterListener: () -> Unit
)
