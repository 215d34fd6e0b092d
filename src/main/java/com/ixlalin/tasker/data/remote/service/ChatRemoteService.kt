/*
 * Wraps callback-based Sendbird chat calls as suspend functions through one helper that checks the
 * connection and resumes the caller from inside each SDK callback. The query methods fetch
 * channels, one channel or recent messages, mark a channel as read, or send text; they turn SDK
 * errors and null results into thrown exceptions. Two listener methods register global channel
 * handlers under fixed keys and return shared flows. Those flows carry incoming messages and the
 * URLs of frozen channels, emitted from coroutines on the main dispatcher. Every call fails while
 * Sendbird is not connected.
 */
package com.ixlalin.tasker.data.remote.service

import com.ixlalin.tasker.data.model.ExceptionDTO
import com.sendbird.android.SendbirdChat
import com.sendbird.android.channel.BaseChannel
import com.sendbird.android.channel.GroupChannel
import com.sendbird.android.channel.query.GroupChannelListQueryOrder
import com.sendbird.android.handler.GroupChannelHandler
import com.sendbird.android.message.BaseMessage
import com.sendbird.android.message.UserMessage
import com.sendbird.android.params.GroupChannelListQueryParams
import com.sendbird.android.params.PreviousMessageListQueryParams
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.launch
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlin.coroutines.suspendCoroutine

class ChatRemoteService(private val sendbirdInitializer: SendbirdInitializer) {

    /**
     * Has no replay or buffer, so a message that arrives while nothing is collecting is dropped.
     */
    private val _messageListener = MutableSharedFlow<BaseMessage>()
    private val messageListener: SharedFlow<BaseMessage> = _messageListener

    /**
     * Carries the URLs of channels that become frozen, with the same no-replay behaviour as the
     * message flow.
     */
    private val _channelFrozenListener = MutableSharedFlow<String>()
    private val channelFrozenListener: SharedFlow<String> = _channelFrozenListener

    // Runs the Sendbird callback-based block only while connected; otherwise fails the call.
    private suspend fun <T> chatCoroutine(block: (value: Continuation<T>) -> Unit): T =
        suspendCoroutine { continuation ->
            CoroutineScope(continuation.context).launch {
                // The check runs in a coroutine launched on the caller's context, and the caller
                // stays suspended until the block's SDK callback resumes the continuation.
                if (sendbirdInitializer.isNotConnected()) {
                    continuation.resumeWithException(Exception("Sendbird is not connected"))
                } else block(continuation)
            }
        }

    /**
     * Loads only the first page of up to 10 of the user's channels, ordered by latest message,
     * including empty channels and excluding frozen ones, because next is called once.
     */
    suspend fun getGroups(): List<GroupChannel> = chatCoroutine { continuation ->
        val listQuery = GroupChannel.createMyGroupChannelListQuery(
            GroupChannelListQueryParams(
                order = GroupChannelListQueryOrder.LATEST_LAST_MESSAGE,
                includeEmpty = true,
                includeFrozen = false,
                includeMetaData = false,
                limit = 10
            )
        )

        listQuery.next { channels, e ->
            when {
                // A null list with no error becomes an empty list.
                e != null -> continuation.resumeWithException(e)
                else -> continuation.resume(channels.orEmpty())
            }
        }
    }

    suspend fun getGroup(url: String): GroupChannel = chatCoroutine { continuation ->
        GroupChannel.getChannel(url) { channel, e ->
            when {
                e != null -> {
                    // Error code 400201 is mapped to ChatNotFoundExceptionDTO so callers can tell
                    // that a channel is missing; any other error is rethrown as it is.
                    val value: Exception = if (e.code == ChatException.RESOURCE_NOT_FOUND.code) {
                        ExceptionDTO.ChatNotFoundExceptionDTO()
                    } else e

                    continuation.resumeWithException(value)
                }
                // No error and no channel fails with a bare Exception.
                channel == null -> continuation.resumeWithException(Exception())
                else -> {
                    // The refresh callback's argument is not inspected, so the channel is returned
                    // once refresh calls back, whatever its outcome.
                    channel.refresh {
                        continuation.resume(channel)
                    }
                }
            }
        }
    }

    /**
     * Loads up to 30 earlier messages in a single load, with reverse set to true.
     */
    suspend fun getMessages(channel: GroupChannel): List<BaseMessage> =
        chatCoroutine { continuation ->

            channel.createPreviousMessageListQuery(
                PreviousMessageListQueryParams(
                    reverse = true,
                    limit = 30
                )
            )
                .load { messages, e ->
                    when {
                        e != null -> continuation.resumeWithException(e)
                        else -> continuation.resume(messages.orEmpty())
                    }
                }
        }

    suspend fun markAsRead(channel: GroupChannel) = chatCoroutine<Unit> { continuation ->
        channel.markAsRead { e ->
            when {
                // The SDK error is replaced by a bare Exception, so its code and message are not
                // passed on.
                e != null -> continuation.resumeWithException(Exception())
                else -> continuation.resume(Unit)
            }
        }
    }

    suspend fun sendMessage(channel: GroupChannel, message: String): UserMessage =
        chatCoroutine { continuation ->
            channel.sendUserMessage(message) { userMessage, e ->
                when {
                    e != null -> continuation.resumeWithException(e)
                    // A null message with no error fails with a bare Exception.
                    userMessage == null -> continuation.resumeWithException(Exception())
                    else -> continuation.resume(userMessage)
                }
            }
        }

    /**
     * Every call returns the same shared flow, and every call registers a handler under the same
     * key.
     */
    suspend fun addMessageListener(): SharedFlow<BaseMessage> =
        chatCoroutine { continuation ->
            SendbirdChat.addChannelHandler(
                "CHANNEL_MESSAGE_HANDLER", object : GroupChannelHandler() {

                    override fun onMessageReceived(channel: BaseChannel, message: BaseMessage) {
                        // SDK callbacks cannot suspend, so each message is emitted from its own
                        // coroutine on the main dispatcher.
                        CoroutineScope(Dispatchers.Main).launch {
                            _messageListener.emit(message)
                        }
                    }
                }
            )

            continuation.resume(messageListener)
        }

    suspend fun addChannelFrozenListener(): SharedFlow<String> =
        chatCoroutine { continuation ->
            SendbirdChat.addChannelHandler(
                "CHANNEL_FROZEN_HANDLER", object : GroupChannelHandler() {

                    override fun onChannelFrozen(channel: BaseChannel) {
                        CoroutineScope(Dispatchers.Main).launch {
                            _channelFrozenListener.emit(channel.url)
                        }
                    }

                    // Kept empty, so messages reach callers only through the message handler.
                    override fun onMessageReceived(channel: BaseChannel, message: BaseMessage) {}
                }
            )

            continuation.resume(channelFrozenListener)
        }

    /**
     * Holds SDK error codes that getGroup compares against the code of the error the SDK returns.
     */
    enum class ChatException(val code: Int) {
        RESOURCE_NOT_FOUND(400201)
    }
}
