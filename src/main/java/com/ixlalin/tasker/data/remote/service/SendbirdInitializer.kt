/*
 * Connects the Sendbird chat client for the current tasker and then registers their push token.
 * initialize runs startConnectingChat, which calls SendbirdChat.init. The init handler's success
 * callback runs logInUser, which fetches an access token and calls SendbirdChat.connect. Each step
 * resumes the same suspended continuation. connectJob is shared state that isNotConnected reads to
 * tell whether an attempt exists and was not cancelled.
 */
package com.ixlalin.tasker.data.remote.service

import android.content.Context
import com.ixlalin.tasker.data.local.preferences.UserPreferences
import com.ixlalin.tasker.data.model.Error
import com.ixlalin.tasker.data.remote.lib.Session
import com.ixlalin.tasker.domain.usecase.GetChatAuthUseCase
import com.ixlalin.tasker.network.PfzNetworkResult
import com.ixlalin.tasker.util.helper.CrashlyticsHelper
import com.ixlalin.tasker.util.helper.RemoteConfigHelper
import com.sendbird.android.ConnectionState
import com.sendbird.android.SendbirdChat
import com.sendbird.android.exception.SendbirdException
import com.sendbird.android.handler.InitResultHandler
import com.sendbird.android.params.InitParams
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlin.coroutines.suspendCoroutine
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch

class SendbirdInitializer(
    private val context: Context,
    private val getChatAuthUseCase: GetChatAuthUseCase
){

    private var connectJob: Job? = null

    /**
     * Suspends until the connection attempt finishes, then registers the push token unless stealth
     * mode is on.
     */
    suspend fun initialize(){
        if(connectJob == null){
            // coroutineScope returns only after the launched child completes, so connectJob
            // receives an already finished job; a failure is rethrown here instead.
            connectJob = coroutineScope {
                launch { startConnectingChat() }
            }
        }

        connectJob?.join()

        if(!UserPreferences(context).isStealthMode){
            Session.currentTasker()?.pushToken?.let { pushToken ->
                SendbirdChat.registerPushToken(pushToken, true) { result, e -> }
            }
        }
    }

    // Suspends until Sendbird is initialized and the user is logged in, or either step fails
    private suspend fun startConnectingChat(){
        suspendCoroutine { continuation ->
            val params = InitParams(RemoteConfigHelper.sendbirdAppId, context, true)

            // If the connection is already open, init and login are skipped and the continuation
            // resumes at once.
            if(SendbirdChat.getConnectionState() != ConnectionState.OPEN){
                SendbirdChat.init(params,
                    SendbirdInitHandler(scope = CoroutineScope(continuation.context),
                        connectionSuccessful = { logInUser(continuation) },
                        connectionFailed = { connectJob?.cancel(); continuation.resumeWithException(Exception("Sendbird init failed")) }
                    )
                )
            } else continuation.resume(Unit)
        }
    }

    private suspend fun logInUser(continuation: Continuation<Unit>){
        val taskerId = "tasker:${Session.currentTasker()?.id}"

        // The use case exchanges the prefixed tasker id for a chat access token, which connect
        // then uses.
        when(val result = getChatAuthUseCase(taskerId)){
            is PfzNetworkResult.Success -> {
                SendbirdChat.connect(taskerId, result.value.accessToken){ user, e ->
                    if(e != null){
                        connectJob?.cancel();
                        continuation.resumeWithException(e)
                    } else continuation.resume(Unit)
                }
            }
            is PfzNetworkResult.Failure -> {
                val error = result.value

                connectJob?.cancel()
                // HTTP 429 maps to TOO_MANY_REQUEST, while any other code or a missing code maps
                // to UNKNOWN; the backend message is kept either way.
                continuation.resumeWithException(Error(error.codeHttp?.let { if(it == 429) Error.Type.TOO_MANY_REQUEST else Error.Type.UNKNOWN } ?: Error.Type.UNKNOWN, error.message))
            }
        }
    }

    /**
     * Returns true when no attempt was recorded or it was cancelled; otherwise it waits for the
     * job and returns false.
     */
    suspend fun isNotConnected(): Boolean = connectJob?.let {
        if(it.isCancelled) true else run { it.join(); false }
    } ?: true


    /**
     * Adapts Sendbird's init callbacks to suspend lambdas by launching them in a scope built from
     * the waiting continuation's context.
     */
    inner class SendbirdInitHandler(private val scope: CoroutineScope, val connectionSuccessful: suspend () -> Unit, val connectionFailed: suspend () -> Unit) : InitResultHandler{
        override fun onInitFailed(e: SendbirdException) {
            scope.launch { connectionFailed() }
            // The failure is also reported to Crashlytics along with Sendbird's message.
            CrashlyticsHelper.recordException(Exception("Sendbird init failed ${e.message}"), context)
        }

        override fun onInitSucceed() {
            scope.launch { connectionSuccessful() }
        }

        override fun onMigrationStarted() { }

    }

}
