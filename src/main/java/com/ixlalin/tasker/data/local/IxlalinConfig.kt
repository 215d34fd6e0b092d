/*
 * Stores the current version string as a nullable field that Gson can serialize.
 */
package com.ixlalin.tasker.data.local

import com.google.gson.annotations.Expose

class IxlalinConfig {

    @Expose var currentVersion: String? = null
}
