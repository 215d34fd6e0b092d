package com.ixlalin.tasker.data.remote.response

import com.google.gson.annotations.Expose

/**
 * The plain answer of requests that return no data: whether the server did it, and a message to
 * show.
 */
class BaseResponse {
    @Expose
    var success: Boolean = false

    @Expose
    var message: String = ""
}
