// Stand-in for the Sendbird Chat SDK v4 (not served here): a query of a channel's messages, going back
// from the newest.
package com.sendbird.android.params

class PreviousMessageListQueryParams(
    /** Messages per page (load). */
    val limit: Int = 20,
    /** true lists the newest first; false the oldest first. */
    val reverse: Boolean = false
)
