/*
 * Row kinds that a PaymentItem can declare through its type field.
 */
package com.ixlalin.tasker.data.model

enum class PaymentItemType {
    EARLY_WITHDRAW, DEAL, PAYMENT, HOW_IT_WORKS_PAYMENT, FUTURE_EARNINGS, HISTORY
}
