/*
 * Gson response with one job count, which stays zero when the payload omits it.
 */
package com.ixlalin.tasker.data.remote.response

import com.google.gson.annotations.Expose

class JobsCountResponse {
    @Expose
    var jobs: Int = 0
}
