/*
 * Exposes chat operations to the UI by delegating to injected use cases. Initialization and group
 * loading go through fetchData, whose listener forwards each state into a private mutable flow
 * that is published as a read-only SharedFlow. Message and channel-frozen listeners become shared
 * flows tied to viewModelScope, and notifications go out through a direct use case call.
 */
package com.ixlalin.tasker.ui.sendbird

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.ixlalin.tasker.domain.model.ChatGroup
import com.ixlalin.tasker.domain.model.ChatMessage
import com.ixlalin.tasker.domain.usecase.AddChannelFrozenListenerUseCase
import com.ixlalin.tasker.domain.usecase.AddChatMessageListenerUseCase
import com.ixlalin.tasker.domain.usecase.GetChatGroupsUseCase
import com.ixlalin.tasker.domain.usecase.InitializeChatUseCase
import com.ixlalin.tasker.domain.usecase.SendNotificationUseCase
import com.ixlalin.tasker.ui.ViewState
import com.ixlalin.tasker.ui.ViewStateData
import com.ixlalin.tasker.ui.fetchData
import com.ixlalin.tasker.util.extension.mutableViewStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.shareIn

class ChatViewModel(
    private val initializeChat: InitializeChatUseCase,
    private val getChatGroupsUseCase: GetChatGroupsUseCase,
    private val addChatMessageListenerUseCase: AddChatMessageListenerUseCase,
    private val addChannelFrozenListenerUseCase: AddChannelFrozenListenerUseCase,
    private val sendNotificationUseCase: SendNotificationUseCase
) : ViewModel() {

    private val _chatGroups = mutableViewStateFlow<List<ChatGroup>>()
    /**
     * Typed as SharedFlow so collectors cannot emit; only the listener in getChatGroups writes to
     * the backing flow.
     */
    val chatGroups: SharedFlow<ViewState<List<ChatGroup>>> = _chatGroups

    private val _chatInitialize = mutableViewStateFlow<Unit>()
    val chatInitialize: SharedFlow<ViewState<Unit>> = _chatInitialize

    /**
     * Returns the fetchData result and also emits each state passed to the listener into
     * chatInitialize, so flow observers see the same states.
     */
    fun initializeChat(): ViewStateData<Unit> = fetchData(
        { initializeChat.run() },
        listener = { state -> _chatInitialize.emit(state) }
    )

    fun getChatGroups(): ViewStateData<List<ChatGroup>> = fetchData(
        { getChatGroupsUseCase.run() },
        listener = { state -> _chatGroups.emit(state) }
    )

    fun sendNotification(chatMessage: ChatMessage) {
        sendNotificationUseCase.run(chatMessage)
    }

    /**
     * SharingStarted.Lazily starts the use-case flow at the first subscriber and keeps it running
     * until viewModelScope is cancelled; each call builds a separate shared flow.
     */
    suspend fun addMessageListener(): SharedFlow<ChatMessage> = addChatMessageListenerUseCase
        .run()
        .shareIn(viewModelScope, SharingStarted.Lazily)

    suspend fun addChannelFrozenListener(): SharedFlow<String> = addChannelFrozenListenerUseCase
        .run()
        .shareIn(viewModelScope, SharingStarted.Lazily)
}
