/*
 * Reads a JSON string from remote config and deserializes it into a NeedsReachCategory with a
 * serializer built fresh by GsonHelper on each call; this runs synchronously, and any exception
 * from fromJson propagates to the caller.
 */
package com.ixlalin.tasker.domain.usecase

import com.ixlalin.tasker.domain.model.NeedsReachCategory
import com.ixlalin.tasker.util.helper.GsonHelper
import com.ixlalin.tasker.util.helper.RemoteConfigFirebase

class GetNeedsReachCategory(
    private val remoteConfigFirebase: RemoteConfigFirebase
) : GetNeedsReachCategoryUseCase {
    override operator fun invoke(): NeedsReachCategory {
        return GsonHelper().buildSerializer().fromJson(remoteConfigFirebase.needsReachCategory(), NeedsReachCategory::class.java)
    }
}
