/*
 * Declares a read-write boolean flag that implementations back with storage.
 */
package com.ixlalin.tasker.domain.usecase

interface GetHasViewedEarnMoreNewsDialogUseCase {
    var flag: Boolean
}
