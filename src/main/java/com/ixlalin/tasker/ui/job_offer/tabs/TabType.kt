/*
 * Values passed as tabOrigin into the job details tab.
 */
package com.ixlalin.tasker.ui.job_offer.tabs

enum class TabType {
    JOB,
    OFFER,
    AVAILABLE,
}
