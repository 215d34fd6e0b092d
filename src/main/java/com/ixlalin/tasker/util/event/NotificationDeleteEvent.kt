package com.ixlalin.tasker.util.event

/**
 * Asks for notifications to be cleared: one by its id, or by resource ("job", "offer" or "all"),
 * with the action and the id of the job or offer.
 */
class NotificationDeleteEvent(
    var id: Int?,
    var resource: String?,
    var action: String?,
    var resId: String?
) {
    constructor(id: Int) : this(id, null, null, null)

    constructor(resource: String, action: String?, resId: String?) : this(null, resource, action, resId)
}
