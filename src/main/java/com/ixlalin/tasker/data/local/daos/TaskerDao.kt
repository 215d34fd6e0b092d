/*
 * Declares the Tasker data access contract, adding nothing beyond Dao<Tasker>.
 */
package com.ixlalin.tasker.data.local.daos

import com.ixlalin.tasker.data.local.Tasker

interface TaskerDao: Dao<Tasker>
