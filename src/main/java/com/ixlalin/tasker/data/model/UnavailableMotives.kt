/*
 * Lists fixed motive constants, while Withdraw reports its unavailable motives as raw strings.
 */
package com.ixlalin.tasker.data.model

enum class UnavailableMotives {
    UNPERMITTED_WITHDRAW,
    INSUFFICIENT_BALANCE,
    IRREGULAR_STATEMENT,
    UNCHECKED_BANK_ACCOUNT,
    NOTHING
}
