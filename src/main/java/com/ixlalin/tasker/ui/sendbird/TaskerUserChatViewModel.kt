/*
 * Exposes a chat screen's loading and sending as flows of ViewState. Most methods pass a use case
 * call to fetchData and hand each emitted state to a private mutable flow, which is published
 * read-only through a getter. The group stored by a successful getChatGroup is reused by
 * getMessages, sendMessage and markChatAsRead, so getChatGroup must succeed before them. The
 * listener methods turn use case flows into flows shared in viewModelScope.
 */
package com.ixlalin.tasker.ui.sendbird

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.ixlalin.tasker.data.local.Notification
import com.ixlalin.tasker.domain.model.ChatGroup
import com.ixlalin.tasker.domain.model.ChatMessage
import com.ixlalin.tasker.domain.usecase.AddChannelFrozenListenerUseCase
import com.ixlalin.tasker.domain.usecase.AddChatMessageListenerUseCase
import com.ixlalin.tasker.domain.usecase.GetChatGroupMessagesUseCase
import com.ixlalin.tasker.domain.usecase.GetChatGroupUseCase
import com.ixlalin.tasker.domain.usecase.GetNotificationUseCase
import com.ixlalin.tasker.domain.usecase.InitializeChatUseCase
import com.ixlalin.tasker.domain.usecase.MarkChatGroupAsReadUseCase
import com.ixlalin.tasker.domain.usecase.SendChatMessageUseCase
import com.ixlalin.tasker.ui.ViewState
import com.ixlalin.tasker.ui.ViewStateData
import com.ixlalin.tasker.ui.fetchData
import com.ixlalin.tasker.util.extension.mutableViewSharedFlow
import com.ixlalin.tasker.util.extension.mutableViewStateFlow

import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.shareIn

class TaskerUserChatViewModel(
    private val getChatGroupUseCase: GetChatGroupUseCase,
    private val getChatGroupMessagesUseCase: GetChatGroupMessagesUseCase,
    private val markChatAsReadUseCase: MarkChatGroupAsReadUseCase,
    private val sendChatMessageUseCase: SendChatMessageUseCase,
    private val addChatMessageListenerUseCase: AddChatMessageListenerUseCase,
    private val addChannelFrozenListenerUseCase: AddChannelFrozenListenerUseCase,
    private val getNotificationsUseCase: GetNotificationUseCase,
    private val initializeChatUseCase: InitializeChatUseCase
) : ViewModel() {

    //region Flow fields
    private val _chatGroup: MutableSharedFlow<ViewState<ChatGroup>> = mutableViewStateFlow<ChatGroup>()
    val chatGroup: SharedFlow<ViewState<ChatGroup>> get() = _chatGroup

    private val _messages: MutableSharedFlow<ViewState<List<ChatMessage>>> = mutableViewStateFlow<List<ChatMessage>>()
    val messages: SharedFlow<ViewState<List<ChatMessage>>> get() = _messages

    /**
     * Built with mutableViewSharedFlow, unlike the other three flows, which use
     * mutableViewStateFlow.
     */
    private val _messageSent: MutableSharedFlow<ViewState<ChatMessage>> = mutableViewSharedFlow<ChatMessage>()
    val messageSent: SharedFlow<ViewState<ChatMessage>> get() = _messageSent

    private val _chatInitialize: MutableSharedFlow<ViewState<Unit>> = mutableViewStateFlow<Unit>()
    val chatInitialize: SharedFlow<ViewState<Unit>> get() = _chatInitialize

    // Set once the chat group has been loaded successfully
    private lateinit var group: ChatGroup

    //endregion

    fun getChatGroup(id: String): ViewStateData<ChatGroup> = fetchData(
        { getChatGroupUseCase.run(id) },
        listener = _chatGroup::emit,
        successListener = { group = it.data }
    )

    /**
     * Reads the lateinit group when the lambda runs. If getChatGroup has not yet succeeded, this
     * throws UninitializedPropertyAccessException.
     */
    fun getMessages(): ViewStateData<List<ChatMessage>> = fetchData(
        { getChatGroupMessagesUseCase.run(group) },
        listener = _messages::emit
    )

    fun sendMessage(message: String): ViewStateData<ChatMessage> = fetchData(
        { sendChatMessageUseCase.run(group, message) },
        listener = _messageSent::emit
    )

    fun initializeChat(): ViewStateData<Unit> = fetchData(
        { initializeChatUseCase.run() },
        listener = _chatInitialize::emit
    )

    /**
     * No listener is given, so the result reaches no flow. Callers only see the returned
     * ViewStateData.
     */
    fun markChatAsRead(): ViewStateData<Unit> = fetchData(
        { markChatAsReadUseCase.run(group) }
    )

    suspend fun addMessageListener(): SharedFlow<ChatMessage> {
        // With SharingStarted.Lazily, the upstream starts on the first subscriber and keeps
        // running until viewModelScope is cancelled. Each call builds a new shared flow, so
        // calling this twice runs the use case twice.
        return addChatMessageListenerUseCase.run().shareIn(viewModelScope, started = SharingStarted.Lazily)
    }

    suspend fun addChannelFrozenListener(): SharedFlow<String> {
        return addChannelFrozenListenerUseCase.run().shareIn(viewModelScope, started = SharingStarted.Lazily)
    }

    /**
     * Runs synchronously and bypasses fetchData, so nothing is emitted and the nullable result is
     * returned as is.
     */
    fun getNotification(id: Int): Notification? = getNotificationsUseCase.run(id)

}
