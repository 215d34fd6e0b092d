package com.ixlalin.tasker.backgroundjob

import com.birbit.android.jobqueue.Job
import com.birbit.android.jobqueue.Params
import com.birbit.android.jobqueue.RetryConstraint

/**
 * Job básica usada como base para criar outras Jobs
 */
open class BaseJob protected constructor(params: Params,
                                         private val retryCode: String) : Job(params) {

    /**
     * Chamada quando o Job é adicionado no JobMananger.
     */
    override fun onAdded() {

    }

    /**
     * Método principal onde pode ser colocado a lógica da Job.
     */
    @Throws(Throwable::class)
    override fun onRun() {

    }

    /**
     * Função chamada quando a classe estoura exceção dentro do `onRun`. Se o `retryCode` vindo do
     * construtor for igual a BaseJob.RETRY, então vamos mandar para o sistema tentar fazer uma
     * nova execução; caso contrário, o Job é cancelado.
     */
    override fun shouldReRunOnThrowable(throwable: Throwable, runCount: Int,
                                        maxRunCount: Int): RetryConstraint {
        // Decides what happens after onRun throws: RETRY asks for another run, CANCEL stops.
        val constraint: RetryConstraint

        throwable.printStackTrace()

        // Plain string equality; any code other than RETRY, including CANCEL, cancels.
        if (retryCode == BaseJob.Companion.RETRY) {
            constraint = RetryConstraint.RETRY
        } else {
            constraint = RetryConstraint.CANCEL
        }

        return constraint
    }

    /**
     * Chamada quando o Job foi cancelado.
     */
    override fun onCancel(cancelReason: Int, throwable: Throwable?) {

    }

    companion object {
        /**
         * Shared by every job built on this base; returned by getRetryLimit. The queue counts the
         * first run, so 2 leaves room for the one re-run that RETRY asks for.
         */
        private val RETRY_LIMIT = 2

        /**
         * Retry codes passed to the constructor and checked in shouldReRunOnThrowable.
         */
        val RETRY = "retry"
        val CANCEL = "cancel"
    }

    override fun getRetryLimit(): Int {
        return RETRY_LIMIT
    }
}
