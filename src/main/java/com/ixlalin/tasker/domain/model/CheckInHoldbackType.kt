/*
 * Names the check-in problem kinds, matching CheckInConfirmType's three, with NONE meaning no
 * holdback.
 */
package com.ixlalin.tasker.domain.model

enum class CheckInHoldbackType {
    WRONG_ADDRESS,
    ABSENT_CUSTOMER,
    CUSTOM,
    NONE
}
