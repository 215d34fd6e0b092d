/*
 * Payment list entry tagged HOW_IT_WORKS_PAYMENT that carries an optional text value.
 */
package com.ixlalin.tasker.data.model

data class HowItWorksPayment(val value: String? = null): PaymentItem(PaymentItemType.HOW_IT_WORKS_PAYMENT)
