package com.ixlalin.tasker.util.event

/**
 * Posted when the server refuses the session (HTTP 403) of a stored tasker; message is the
 * server's reason, "" when it gave none.
 */
class LogoutRequestEvent(val message: String?)
