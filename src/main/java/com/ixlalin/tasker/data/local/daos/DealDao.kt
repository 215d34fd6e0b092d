/*
 * Extends the generic contract with a Deal-only row count, an amount total and a bulk wipe.
 */
package com.ixlalin.tasker.data.local.daos

import com.ixlalin.tasker.data.local.Deal

interface DealDao : Dao<Deal> {
    fun count(): Long
    fun amountSum(): Double
    fun cleanup()
}
