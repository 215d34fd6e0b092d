/*
 * Ties each WhatsApp app variant to its Android package name string.
 */
package com.ixlalin.tasker.domain.model

enum class WhatsappType(val packageName: String) {
    WHATSAPP("com.whatsapp"),
    WHATSAPP_BUSINESS("com.whatsapp.w4b")
}
