// Stand-in for the Sendbird Chat SDK v4 (com.sendbird.sdk:sendbird-chat, not served here): the entry
// point the app calls. init and connect open the connection of one user to the in-memory chat server
// (ChatServer, loaded from the backend stand-in's seed); the channel handlers are told of the
// messages other members send to that user's channels. As with the SDK, every callback runs on the
// main thread.
package com.sendbird.android

import android.content.Context
import android.os.Handler
import android.os.Looper
import com.sendbird.android.channel.GroupChannel
import com.sendbird.android.exception.SendbirdException
import com.sendbird.android.handler.CompletionHandler
import com.sendbird.android.handler.ConnectHandler
import com.sendbird.android.handler.GroupChannelHandler
import com.sendbird.android.handler.InitResultHandler
import com.sendbird.android.message.BaseMessage
import com.sendbird.android.params.InitParams
import com.sendbird.android.user.User

object SendbirdChat {

    private var appId: String? = null
    private var context: Context? = null
    private var connectionState = ConnectionState.CLOSED
    private var currentUser: User? = null
    private val channelHandlers = LinkedHashMap<String, GroupChannelHandler>()
    private val mainHandler by lazy { Handler(Looper.getMainLooper()) }

    /**
     * Sets the application up; an app id is needed. The chat server's data are loaded here.
     */
    @JvmStatic
    fun init(params: InitParams, handler: InitResultHandler) {
        if (params.appId.isBlank()) {
            post { handler.onInitFailed(SendbirdException("Invalid application id.", ChatServer.CODE_INVALID_TOKEN)) }
            return
        }
        ChatServer.load()
        synchronized(this) {
            appId = params.appId
            context = params.context.applicationContext ?: params.context
        }
        post { handler.onInitSucceed() }
    }

    /**
     * Connects the user with the access token the app's server gave. Fails before init, for a user
     * the chat server does not know and without a token.
     */
    @JvmStatic
    fun connect(userId: String, accessToken: String?, handler: ConnectHandler?) {
        // The chat server is asked outside this object's lock (it takes its own lock first).
        val user = ChatServer.user(userId)
        val result: Pair<User?, SendbirdException?> = synchronized(this) {
            when {
                appId == null -> null to SendbirdException("SendbirdChat.init was not called.", ChatServer.CODE_CONNECTION_REQUIRED)
                user == null -> null to SendbirdException("User not found: $userId", ChatServer.CODE_NOT_FOUND)
                accessToken.isNullOrBlank() -> null to SendbirdException("Invalid access token.", ChatServer.CODE_INVALID_TOKEN)
                else -> user to null
            }.also { (user, _) ->
                currentUser = user
                connectionState = if (user != null) ConnectionState.OPEN else ConnectionState.CLOSED
            }
        }
        handler?.let { post { it.onConnected(result.first, result.second) } }
    }

    @JvmStatic
    fun disconnect(handler: (() -> Unit)?) {
        closeConnection()
        handler?.let { post(it) }
    }

    @JvmStatic
    @Synchronized
    fun getConnectionState(): ConnectionState = connectionState

    @JvmStatic
    @Synchronized
    fun getCurrentUser(): User? = currentUser

    @JvmStatic
    @Synchronized
    fun addChannelHandler(identifier: String, handler: GroupChannelHandler) {
        channelHandlers[identifier] = handler
    }

    @JvmStatic
    @Synchronized
    fun removeChannelHandler(identifier: String): GroupChannelHandler? = channelHandlers.remove(identifier)

    @JvmStatic
    @Synchronized
    fun removeAllChannelHandlers() {
        channelHandlers.clear()
    }

    /**
     * Keeps the push token of the connected user; unique drops the user's other tokens.
     */
    @JvmStatic
    fun registerPushToken(
        token: String,
        unique: Boolean,
        handler: ((PushTokenRegistrationStatus, SendbirdException?) -> Unit)?
    ) {
        val user = getCurrentUser()
        if (user == null) {
            handler?.let { post { it(PushTokenRegistrationStatus.ERROR, connectionRequired()) } }
            return
        }
        ChatServer.addPushToken(user.userId, token, unique)
        handler?.let { post { it(PushTokenRegistrationStatus.SUCCESS, null) } }
    }

    @JvmStatic
    fun unregisterPushToken(token: String, handler: CompletionHandler?) {
        val user = getCurrentUser()
        if (user == null) {
            handler?.let { post { it.onResult(connectionRequired()) } }
            return
        }
        ChatServer.removePushToken(user.userId, token)
        handler?.let { post { it.onResult(null) } }
    }

    /** The connected user, or the error the calls that need a connection give. */
    internal fun connectedUser(): User = getCurrentUser() ?: throw connectionRequired()

    internal fun post(block: () -> Unit) {
        mainHandler.post(block)
    }

    @Synchronized
    internal fun closeConnection() {
        connectionState = ConnectionState.CLOSED
        currentUser = null
    }

    /** Tells the handlers of a message another member sent to a channel of the connected user. */
    internal fun tellMessage(url: String, message: BaseMessage) {
        val handlers = handlersFor(url, message.sender?.userId) ?: return
        post { handlers.forEach { it.onMessageReceived(GroupChannel(url), message) } }
    }

    internal fun tellFrozen(url: String) {
        val handlers = handlersFor(url, null) ?: return
        post { handlers.forEach { it.onChannelFrozen(GroupChannel(url)) } }
    }

    private fun handlersFor(url: String, senderId: String?): List<GroupChannelHandler>? {
        val members = ChatServer.channel(url)?.let { ChatServer.membersOf(it) } ?: return null
        return synchronized(this) {
            val user = currentUser
            if (user == null || user.userId == senderId || user.userId !in members) null
            else channelHandlers.values.toList()
        }
    }

    private fun connectionRequired() =
        SendbirdException("Connection required.", ChatServer.CODE_CONNECTION_REQUIRED)
}
