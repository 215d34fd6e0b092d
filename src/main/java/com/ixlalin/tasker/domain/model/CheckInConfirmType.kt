/*
 * Check-in outcomes as solved and not-solved pairs for wrong-address, absent-customer and custom
 * problems.
 */
package com.ixlalin.tasker.domain.model

enum class CheckInConfirmType {
    WRONG_ADDRESS_SOLVED,
    WRONG_ADDRESS_NOT_SOLVED,

    ABSENT_CUSTOMER_SOLVED,
    ABSENT_CUSTOMER_NOT_SOLVED,

    CUSTOM_SOLVED,
    CUSTOM_NOT_SOLVED
}
