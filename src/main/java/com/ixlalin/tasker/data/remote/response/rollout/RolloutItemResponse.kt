/*
 * Gson response with one availability flag, which stays false unless the payload sets it.
 */
package com.ixlalin.tasker.data.remote.response.rollout

import com.google.gson.annotations.Expose

class RolloutItemResponse {
    @Expose
    var available: Boolean = false
}
