/*
 * Recovers an expired chat session by running RefreshSessionTask instances on one executor.
 * submitRefreshTask wraps an expiration code and a request timestamp in a task; call() runs
 * refresh() and reports the outcome to the handler. When the token has expired, refresh() first
 * asks the app for a new token through the handler. It then gets a new session key with a LOGI
 * command over a connected websocket, or falls back to an HTTP request. lastRefreshedTs is shared
 * by all tasks, so a request raised before the last successful refresh ends at once, and destroy()
 * detaches the handler and shuts the executor down.
 */
package com.sendbird.android.internal.network.session

import com.sendbird.android.exception.SendbirdConnectionRequiredException
import com.sendbird.android.exception.SendbirdException
import com.sendbird.android.handler.SessionTokenRequester
import com.sendbird.android.internal.constant.Service
import com.sendbird.android.internal.handler.SessionRefresherHandler
import com.sendbird.android.internal.log.Logger
import com.sendbird.android.internal.main.SendbirdContext
import com.sendbird.android.internal.network.commands.api.connection.RefreshSessionKeyRequest
import com.sendbird.android.internal.network.commands.ws.LogiCommand
import com.sendbird.android.internal.network.commands.ws.LogiEventCommand
import com.sendbird.android.internal.network.commands.ws.ReceiveSBCommand
import com.sendbird.android.internal.utils.NamedExecutors
import com.sendbird.android.internal.utils.Response
import com.sendbird.android.internal.utils.TimeoutException
import com.sendbird.android.internal.utils.TimeoutLock
import com.sendbird.android.internal.utils.getAsStringList
import com.sendbird.android.internal.utils.getStringOrNull
import com.sendbird.android.internal.utils.shutdownAndAwait
import com.sendbird.android.internal.utils.shutdownNowAndAwait
import com.sendbird.android.internal.utils.submitIfEnabled
import com.sendbird.android.shadow.com.google.gson.JsonElement
import java.util.concurrent.Callable
import java.util.concurrent.Future
import java.util.concurrent.atomic.AtomicLong

/**
 * authToken is a var because a token fetched from the app replaces it, and later LOGI and API
 * requests use the new one. With no token the login is treated as a guest, and only the session
 * key is refreshed.
 */
internal class SessionRefresherImpl constructor(
    private val context: SendbirdContext,
    private var authToken: String? = null,
    private val expiringSession: Boolean,
    private var sessionRefresherHandler: SessionRefresherHandler?
) : SessionRefresher {

    private val sessionTaskExecutor = NamedExecutors.newCancelableSingleThreadExecutor("sr_stq")
    /**
     * Wall-clock time of the last successful key refresh, or 0 before the first one. For example,
     * a task with requestTs 1000 that runs after another task succeeded at 1500 returns
     * SessionRefreshed(false) and makes no network call.
     */
    private val lastRefreshedTs = AtomicLong(0)

    /**
     * The handler is cleared first, so a task still running sees null. It gets no onNewSession
     * callback, its token wait can end only at the timeout, and refreshSessionKeyByApi throws the
     * "destroyed" error. Queued tasks are cancelled. With interruptRunning the running task is
     * interrupted as well; otherwise the shutdown waits for it to finish.
     */
    override fun destroy(interruptRunning: Boolean) {
        Logger.d("destroy session refresher($interruptRunning)")

        sessionRefresherHandler = null
        sessionTaskExecutor.cancelAll(interruptRunning)
        if (interruptRunning) {
            sessionTaskExecutor.shutdownNowAndAwait()
        } else {
            sessionTaskExecutor.shutdownAndAwait()
        }
    }

    /**
     * Synchronized, so concurrent callers enter the executor queue one at a time. The returned
     * Future gives the task's SessionRefreshResult.
     */
    @Synchronized
    override fun submitRefreshTask(code: Int, requestTs: Long): Future<SessionRefreshResult> {
        Logger.d("submitRefreshTask. code: $code, requestTs: $requestTs")

        return sessionTaskExecutor.submitIfEnabled(RefreshSessionTask(code, requestTs))
    }

    override fun toString(): String {
        return "SessionRefresher(hasAuthToken=${!authToken.isNullOrEmpty()}, " +
            "expiringSession=$expiringSession, lastRefreshedTs=$lastRefreshedTs)"
    }

    /**
     * Will be called by executor service.
     */
    internal inner class RefreshSessionTask(
        private var expirationCode: Int,
        private val requestTs: Long
    ) : Callable<SessionRefreshResult> {

        /**
         * These flags are derived from expirationCode, which changes during refresh. A token
         * refresh sets it to SESSION_KEY_EXPIRED, a session error sets it to the server's code,
         * and success sets it to 0, which clears isExpired.
         */
        private val keyExpired get() = expirationCode == SESSION_KEY_EXPIRED
        private val tokenExpired get() = expirationCode == SESSION_TOKEN_EXPIRED
        private val isExpired get() = keyExpired || tokenExpired

        /**
         * Refresh session and return refresh result.
         */
        override fun call(): SessionRefreshResult {
            Logger.d("update job start")

            val result = refresh()

            Logger.d(
                "refresh session result: $result, queued count: ${sessionTaskExecutor.count()}"
            )

            // The handler is notified before the result is returned, so it sees revoked and error
            // results as well as successes.
            sessionRefresherHandler?.onRefreshSessionTaskFinished(result)
            return result
        }

        /**
         * Refreshes the session token if it has expired, then the session key,
         * retrying up to [MAX_RETRY_COUNT] times.
         */
        private fun refresh(): SessionRefreshResult {
            // A revocation code ends the task at once, with no retry. For example, 400300 gives
            // SessionRevoked with "User has been deactivated".
            if (SendbirdException.isTokenRevokeError(expirationCode)) {
                Logger.d("Revoked error code. $expirationCode")
                return SessionRevoked(
                    SendbirdException(
                        when (expirationCode) {
                                                    USER_DEACTIVATED -> "User has been deactivated"
                                                    USER_IS_NOT_FOUND -> "User is not found"
                                                    else -> "Session token has been revoked"
                                                },
                        expirationCode
                    )
                )
            }
            // The comparison is strict, so a request stamped exactly at the last refresh time
            // still refreshes.
            if (requestTs < lastRefreshedTs.get()) {
                Logger.d("already refreshed.")
                return SessionRefreshed(false)
            }

            // A guest has no token to fetch, so any code is treated as key expiry and only a new
            // session key is requested.
            if (authToken.isNullOrEmpty()) {
                Logger.d("guest login.")
                expirationCode = SESSION_KEY_EXPIRED
            }

            var tc = 0
            var tokenUpdated = false
            // Each pass may fetch a token and then tries the key once. A key failure with a
            // session expiration code updates expirationCode and loops, so the next pass may fetch
            // a token again. Any other exception that is not a revocation also just loops.
            while (tc < MAX_RETRY_COUNT) {
                tc++
                Logger.d("retryCount : $tc,  tokenExpired : $tokenExpired, keyExpired : $keyExpired")

                if (tokenExpired) {
                    // tokenUpdated records that this task has already replaced the token. A later
                    // token-expired error then means the app's own token is rejected.
                    tokenUpdated = try {
                        fetchTokenFromApp()?.let { // null means the app declined to provide a token
                            authToken = it
                        } ?: run {
                            Logger.i("App declined to refresh the session")
                            return SessionRevoked(
                                SendbirdException(
                                    "App declined to refresh the session",
                                    ERROR_DECLINED_BY_APP
                                )
                            )
                        }

                        // A new token still needs a new session key, so the code switches to key
                        // expiry and the key step runs in the same pass.
                        expirationCode = SESSION_KEY_EXPIRED

                        Logger.i("token refresh done")
                        true
                    } catch (e: SendbirdException) {
                        Logger.d("fetch token exception: $e")
                        return SessionRefreshError(e)
                    }
                }

                // If neither flag holds, for example because an unrelated code was passed, all
                // passes skip the key step. isExpired is then false, so the task ends with
                // SessionRefreshed(true).
                if (!keyExpired) continue
                try {
                    val result = tryRefreshSessionKey()
                    Logger.d("refresh done: $result")

                    // A null key info, a handler that is gone, or a handler that rejects the new
                    // session all end the task as an error, with no retry.
                    if (result?.let { sessionRefresherHandler?.onNewSession(it) } != true) {
                        val msg = "Session refreshed without exception, " +
                            "but failed to refresh with the new key. " +
                            "(Failed to get key or services are empty.)"
                        Logger.d(msg)

                        return SessionRefreshError(
                            SendbirdException(
                                msg,
                                ERROR_FAILED_TO_GET_UPDATED_SESSION
                            )
                        )
                    }
                    // setRefreshed zeroes expirationCode, so isExpired is false after the break
                    // and the task returns SessionRefreshed(true).
                    setRefreshed()
                    break
                } catch (e: SendbirdException) {
                    Logger.dev("refresh exception: $e")
                    // The task retries only after expiration errors. For example, a 400302
                    // response sets tokenExpired, so the next pass asks the app for a token.
                    if (SendbirdException.isSessionExpirationError(e.code)) {
                        expirationCode = e.code

                        // This task already fetched a token and the server still reports the token
                        // as expired, so another pass would only repeat the failure.
                        if (tokenUpdated && tokenExpired) {
                            Logger.d(
                                "Invalid token passed on from SessionHandler.onSessionTokenRequired()."
                            )
                            return SessionRefreshError(
                                SendbirdException(
                                    "Invalid token passed on from SessionHandler.onSessionTokenRequired().",
                                    ERROR_FAILED_TO_GET_UPDATED_SESSION
                                )
                            )
                        }
                    } else if (SendbirdException.isTokenRevokeError(e.code)) {
                        Logger.d(
                            "Invalid token passed on from " +
                                "SessionHandler.onSessionTokenRequired()."
                        )
                        return SessionRevoked(e)
                    }
                }
            }
            // The loop ends either by break, with the code cleared, or after three passes with the
            // session still expired. The second case includes three failures with unrelated errors
            // while the key was still expired.
            if (tc >= MAX_RETRY_COUNT && isExpired) {
                Logger.d("Max retry for updating session key has exceeded.")
                return SessionRefreshError(
                    SendbirdException(
                        "Max retry for updating session key has exceeded.",
                        ERROR_FAILED_TO_GET_UPDATED_SESSION
                    )
                )
            }

            return SessionRefreshed(true)
        }

        /**
         * - Exceptions
         *  - 800500: Timed out, or the app failed to provide a token.
         *  - 800502: Interrupted by other causes.
         */
        @Throws(SendbirdException::class)
        private fun fetchTokenFromApp(): String? {
            // Blocks this executor thread until the app answers through SessionTokenRequester or
            // sessionTokenRefreshTimeoutSec runs out. The callback writes result and token, and
            // they are read after await().
            val tokenLock = TimeoutLock(
                "au-ft", context.options.sessionTokenRefreshTimeoutSec
            )
            var result = false
            var token: String? = null

            Logger.d("request for new token")

            sessionRefresherHandler?.fetchNewToken(
                object : SessionTokenRequester {
                    override fun onSuccess(accessToken: String?) {
                        result = true
                        token = accessToken
                        tokenLock.release()
                    }

                    override fun onFail() {
                        result = false
                        tokenLock.release()
                    }
                }
            )

            try {
                Logger.d("waiting for new token")
                tokenLock.await()
            } catch (e: TimeoutException) {
                throw SendbirdException(
                    "Timeout on getting new token.",
                    ERROR_DECLINED_BY_APP
                )
            } catch (e: Exception) {
                throw SendbirdException(
                    "Interrupted on getting new token.",
                    ERROR_FAILED_TO_GET_UPDATED_SESSION
                )
            } finally {
                tokenLock.shutdown()
            }

            Logger.d("fetch token success : $result")
            Logger.internalLog("token received : ${token != null}")

            // onFail leaves result false and ends here with 800500. onSuccess(null) returns null,
            // which refresh() treats as the app declining.
            if (result) return token
            throw SendbirdException(
                "Failed to get access token.",
                ERROR_DECLINED_BY_APP
            )
        }

        @Throws(SendbirdException::class)
        private fun tryRefreshSessionKey(): SessionKeyInfo? {
            // The open websocket is tried first. Session-related errors from it are rethrown so
            // refresh() can act on them, and any other SendbirdException falls back to the HTTP
            // request.
            val connected = context.isWebSocketConnected.get()
            Logger.d("connected : $connected")
            return if (connected) {
                try {
                    refreshSessionKeyByLOGI()
                } catch (e: SendbirdException) {
                    if (SendbirdException.isSessionRelatedError(e.code)) {
                        throw e
                    } else {
                        Logger.d(
                            "refreshed by LOGI exception : ${Logger.getStackTraceString(e)}"
                        )

                        // Try on API
                        refreshSessionKeyByApi()
                    }
                }
            } else {
                refreshSessionKeyByApi()
            }
        }

        /**
         * @throws SendbirdException if no LOGI response is received in time
         *                           or the LOGI response reports an error.
         */
        @Throws(SendbirdException::class)
        private fun refreshSessionKeyByLOGI(): SessionKeyInfo? {
            // Uses the current authToken, which may be the one just fetched from the app in this
            // pass.
            val logiCommand = LogiCommand(authToken, expiringSession)
            Logger.d("logiCommand : $logiCommand")
            var logiResponse: ReceiveSBCommand? = null

            val lock =
                TimeoutLock("sr-rskbl", context.options.wsResponseTimeoutSec)

            // logiResponse stays null unless the response succeeded, and the lock is released
            // either way, so await() returns without waiting for the timeout.
            context.requestQueue.send(true, logiCommand) { response ->
                if (response is Response.Success) logiResponse = response.value
                lock.release()
            }
            try {
                lock.await()
            } catch (e: TimeoutException) {
                throw SendbirdException(
                    "Timed out on receiving new session key.",
                    ERROR_FAILED_TO_GET_UPDATED_SESSION
                )
            } catch (e: InterruptedException) {
                throw SendbirdException(
                    "Interrupted on receiving new session key.",
                    ERROR_FAILED_TO_GET_UPDATED_SESSION
                )
            } finally {
                lock.shutdown()
            }

            Logger.d("logiResponse : $logiResponse")

            // A missing response, or one that is neither Succeeded nor Failed, throws 800502.
            // Succeeded without newKey returns null, which refresh() treats as a failed refresh.
            return when (val logiEvent = (logiResponse ?: throw SendbirdException("Didn't receive any response on session key.", ERROR_FAILED_TO_GET_UPDATED_SESSION)) as? LogiEventCommand) {
                is LogiEventCommand.Succeeded -> {
                    with(logiEvent.loginInfo) {
                        newKey?.let {
                            SessionKeyInfo(it, services.toList())
                        }
                    }
                }
                is LogiEventCommand.Failed -> {
                    logiEvent.exception.let { e ->
                        Logger.d("received error in LOGI response. $e")
                        throw e
                    }
                }
                else -> {
                    throw SendbirdException(
                        "Didn't receive any response on session key.",
                        ERROR_FAILED_TO_GET_UPDATED_SESSION
                    )
                }
            }
        }

        /**
         * @throws SendbirdException on any failure
         */
        @Throws(SendbirdException::class)
        private fun refreshSessionKeyByApi(): SessionKeyInfo? {
            // Sends the request on this thread and turns any Exception that is not already a
            // SendbirdException into one with code 800502, so callers handle a single exception
            // type.
            try {
                Logger.d("refreshing by api")
                val user = context.currentUser ?: throw SendbirdConnectionRequiredException(
                    "currentUser is not set when trying to refresh the session."
                )
                // Needs the handler's service list. A null handler means destroy() has run, so the
                // request is not sent.
                val command = RefreshSessionKeyRequest(
                    context.appId,
                    authToken,
                    sessionRefresherHandler?.serviceList ?: throw SendbirdException(
                        "Session refresher has been destroyed.(user logged out)",
                        ERROR_FAILED_TO_GET_UPDATED_SESSION
                    ),
                    expiringSession,
                    user
                )
                return when (val response = context.requestQueue.sendOnCurrentThread(command)) {
                    is Response.Success -> {
                        Logger.d("refresh sessionKey by API succeeded")
                        Logger.internalLog("refresh sessionKey by API succeeded : ${response.value}")
                        // Service names that Service.from does not map are dropped by mapNotNull.
                        // A response without a "key" string gives null.
                        with((response.value as JsonElement).asJsonObject) {
                            getStringOrNull("key")?.let { key ->
                                SessionKeyInfo(
                                    key,
                                    getAsStringList("services", emptyList<String>())
                                        .mapNotNull { Service.from(it) }
                                )
                            }
                        }
                    }
                    is Response.Failure -> {
                        Logger.d("refresh sessionKey by API failed : $response")
                        throw response.e
                    }
                }
            } catch (e: Exception) {
                throw if (e is SendbirdException) {
                    e
                } else {
                    SendbirdException(
                        e.message,
                        ERROR_FAILED_TO_GET_UPDATED_SESSION
                    )
                }
            }
        }

        /**
         * Zeroing the code clears both keyExpired and tokenExpired. The timestamp is taken after
         * success, so tasks whose requests are stamped earlier skip the network.
         */
        private fun setRefreshed() {
            expirationCode = 0
            lastRefreshedTs.set(System.currentTimeMillis())
            Logger.i("refreshed on : ${lastRefreshedTs.get()}")
        }
    }

    companion object {
        /**
         * Number of passes per task; each pass can run one token fetch and one key attempt.
         */
        const val MAX_RETRY_COUNT = 3

        /**
         * 400300 and 400301 select the messages for revoked users, 400302 and 400309 drive
         * tokenExpired and keyExpired, and 800500 and 800502 are the codes this class raises.
         */
        private const val USER_DEACTIVATED = 400300
        private const val USER_IS_NOT_FOUND = 400301
        private const val SESSION_TOKEN_EXPIRED = 400302
        private const val SESSION_KEY_EXPIRED = 400309
        private const val ERROR_DECLINED_BY_APP = 800500
        private const val ERROR_FAILED_TO_GET_UPDATED_SESSION = 800502
    }
}
