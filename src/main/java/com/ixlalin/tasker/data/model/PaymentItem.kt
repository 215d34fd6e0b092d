/*
 * Base class for payment list entries, where each subclass fixes its PaymentItemType through this
 * constructor.
 */
package com.ixlalin.tasker.data.model

open class PaymentItem(
    val type: PaymentItemType
)
