/*
 * Contract for a listener-driven job countdown polled by checkJobTimer.
 */
package com.ixlalin.tasker.domain.usecase

interface JobTimerUseCase {
    suspend fun checkJobTimer(jobId: String)
    fun addListener(listener: JobTimerListener)
    fun removeListener(listener: JobTimerListener)
}
