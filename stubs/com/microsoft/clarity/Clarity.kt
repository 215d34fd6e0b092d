// Stand-in for Microsoft Clarity (com.microsoft.clarity:clarity), which no Maven repository here serves.
// Only the member the app calls: the custom user id is kept for the session.
package com.microsoft.clarity

object Clarity {

    var userId: String? = null
        private set

    @JvmStatic
    fun setCustomUserId(customUserId: String): Boolean {
        if (customUserId.isBlank()) return false
        userId = customUserId
        return true
    }
}
