/*
 * Loads payment entries and then deals through use cases that come from Koin. The job waits until
 * both finish, and BaseJob retries it on failure.
 */
package com.ixlalin.tasker.backgroundjob

import com.birbit.android.jobqueue.Params
import com.ixlalin.tasker.domain.usecase.GetDealsUseCase
import com.ixlalin.tasker.domain.usecase.GetPaymentEntriesUseCase

import kotlin.Lazy

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking

import org.koin.java.KoinJavaComponent

class PaymentLoadJob : BaseJob(Params(JobPriority.DEFAULT), BaseJob.Companion.RETRY) {
    /**
     * The lazy inject defers the Koin lookup until the first getter call, so constructing the job
     * does not need Koin resolved.
     */
    private val getDealsLazy: Lazy<GetDealsUseCase> = KoinJavaComponent.inject(GetDealsUseCase::class.java)
    private val getPaymentEntriesLazy: Lazy<GetPaymentEntriesUseCase> = KoinJavaComponent.inject(GetPaymentEntriesUseCase::class.java)

    fun getGetDeals(): GetDealsUseCase = getDealsLazy.value
    fun getGetPaymentEntries(): GetPaymentEntriesUseCase = getPaymentEntriesLazy.value

    override fun onRun() {
        // runBlocking keeps onRun from returning until both calls finish, so a throw from either
        // reaches the queue. Deals run only after payment entries return without throwing.
        runBlocking(Dispatchers.IO) {
            getGetPaymentEntries().invoke()
            getGetDeals().invoke()
        }
    }
}
