/*
 * Callbacks JobTimer invokes on each tick to report check-in countdown state.
 */
package com.ixlalin.tasker.domain.usecase

interface JobTimerListener {
    suspend fun onChangeColor()
    suspend fun onTimeIsOver()
    suspend fun onTaskerConfirmedForService()
    suspend fun onTaskerDismissedFromJob()
    suspend fun onUpdateTimer(diffInMinutes: Int, progress: Int)
}
