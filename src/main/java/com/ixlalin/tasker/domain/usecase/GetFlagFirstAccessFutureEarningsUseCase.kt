/*
 * Declares a read-write boolean flag whose backing store each implementation chooses.
 */
package com.ixlalin.tasker.domain.usecase

interface GetFlagFirstAccessFutureEarningsUseCase {
    var flag: Boolean
}
