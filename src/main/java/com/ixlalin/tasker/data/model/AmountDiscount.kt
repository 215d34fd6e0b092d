/*
 * Holds a discount amount as text, passing the DEAL type to PaymentItem.
 */
package com.ixlalin.tasker.data.model

data class AmountDiscount(
    val amount: String
) : PaymentItem(PaymentItemType.DEAL)
