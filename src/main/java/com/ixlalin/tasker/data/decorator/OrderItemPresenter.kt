/*
 * Formats an order item's description once, at construction, as bulleted text using the
 * bullet_with_text string resource.
 */
package com.ixlalin.tasker.data.decorator

import android.content.Context

import com.ixlalin.tasker.R
import com.ixlalin.tasker.data.local.OrderItem

class OrderItemPresenter(context: Context, orderItem: OrderItem) {
    val description = context.getString(R.string.bullet_with_text, orderItem.description) ?: ""
}
