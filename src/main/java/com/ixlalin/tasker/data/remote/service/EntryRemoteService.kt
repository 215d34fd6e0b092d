/*
 * Fetches future earnings by passing the call straight to the injected API and returning its
 * response as is.
 */
package com.ixlalin.tasker.data.remote.service

import com.ixlalin.tasker.data.model.FutureEarningsResponseDTO
import com.ixlalin.tasker.data.remote.EntryApi
import com.ixlalin.tasker.util.helper.GsonHelper

class EntryRemoteService
constructor(val api: EntryApi) {

    suspend fun futureEarnings(): FutureEarningsResponseDTO = api.futureEarningsDto()
}
