/*
 * States the payments screen renders: loading, the item list, empty and error layouts, and opening
 * a web page.
 */
package com.ixlalin.tasker.ui.payment

import com.ixlalin.tasker.data.model.PaymentItem

sealed class ViewState {
    object Loading : ViewState()
    data class SetupListScreen(val list: List<PaymentItem?>) : ViewState()
    object SetupEmptyLayout : ViewState()
    object SetupErrorScreen : ViewState()

    data class OpenWebPage(val url: String) : ViewState()
}
