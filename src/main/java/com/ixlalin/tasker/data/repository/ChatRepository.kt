package com.ixlalin.tasker.data.repository

import com.ixlalin.tasker.data.model.Error as DataError
import com.ixlalin.tasker.data.remote.service.ChatRemoteService
import com.ixlalin.tasker.data.remote.service.SendbirdInitializer
import com.ixlalin.tasker.domain.model.ChatGroup
import com.ixlalin.tasker.domain.model.ChatMessage
import com.ixlalin.tasker.domain.model.Error
import com.ixlalin.tasker.ui.job_offer.job.service.OfferService
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

class ChatRepository(
    private val service: ChatRemoteService,
    private val offerService: OfferService,
    private val sendbirdInitializer: SendbirdInitializer
) : BaseRepository() {
    suspend fun initializeChat() {
        try {
            sendbirdInitializer.initialize()
        } catch (exception: DataError) {
            throw Error.mapFrom(exception)
        }
    }

    /**
     * @method getGroups
     *
     * Method for retrieving a list of ChatGroup
     *
     * @return List of ChatGroup
     */
    suspend fun getGroups(): List<ChatGroup> = service.getGroups().map { ChatGroup.mapFrom(it) }

    /**
     * @method getGroup
     *
     * Method for retrieving a ChatGroup instance
     *
     * @param id the chat group identifier
     * @return ChatGroup nullable instance
     */
    suspend fun getGroup(id: String) = callService {
        // Runs inside callService, so an ExceptionDTO from the lookup surfaces as
        // IxlalinException.
        ChatGroup.mapFrom(service.getGroup(id))
    }

    /**
     * @method getMessages
     *
     * Method for retrieving a list of ChatMessage
     *
     * @param chatGroup the chat group instance
     * @return List of ChatMessage
     */
    suspend fun getMessages(chatGroup: ChatGroup): List<ChatMessage> {
        // An unresolvable group yields an empty list rather than an error.
        val group = chatGroup.getGroup(this@ChatRepository) ?: return listOf()
        return service.getMessages(group).map { ChatMessage.mapFrom(it) }
    }

    /**
     * @method markAsRead
     *
     * Method for mark the channel conversation as read
     *
     * @param group the ChatGroup
     */
    suspend fun markAsRead(group: ChatGroup) {
        // Does nothing when the group cannot be resolved.
        group.getGroup(this@ChatRepository)?.let {
            service.markAsRead(it)
        }
    }

    /**
     * @method sendMessage
     *
     * Method for send a user message over a chat group
     *
     * @param group the chat group
     * @param message the message body
     */
    suspend fun sendMessage(group: ChatGroup, message: String): ChatMessage {
        // Both an unresolved channel and a null mapping fall back to an empty ChatMessage, so
        // callers never receive null.
        val channel = group.getGroup(this@ChatRepository) ?: return ChatMessage()
        return ChatMessage.mapFrom(service.sendMessage(channel, message)) ?: ChatMessage()
    }

    /**
     * @method addMessageListener
     *
     * Method for adding a listener for receiving messages from sendbird server
     *
     * @return [Flow]<[com.ixlalin.tasker.domain.model.ChatMessage]>
     */
    suspend fun addMessageListener(): Flow<ChatMessage> = service.addMessageListener().map {
        // Mapping is lazy, applied to each emission only while the flow is collected.
        ChatMessage.mapFrom(it)
    }

    /**
     * @method addChannelFrozenListener
     *
     * Method for adding a listener for receiving channel frozen state reported by
     * Sendbird server
     *
     * @return Flow<String>. The string will be the channel url
     */
    suspend fun addChannelFrozenListener() = service.addChannelFrozenListener()

    /**
     * The explicit Unit return type discards any value createChat produces.
     */
    suspend fun createChat(offerId: String): Unit = callService {
        offerService.createChat(offerId)
    }
}
