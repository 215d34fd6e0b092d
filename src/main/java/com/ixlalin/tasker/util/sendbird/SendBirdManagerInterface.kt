/*
 * Declares the chat manager contract that SendBirdManager implements. Defaults let callers
 * connect, listen and fetch channels without arguments and then observe the results through
 * MutableLiveData.
 */
package com.ixlalin.tasker.util.sendbird

import androidx.lifecycle.MutableLiveData
import com.ixlalin.tasker.data.local.SendbirdNotification
import com.sendbird.android.channel.BaseChannel
import com.sendbird.android.channel.GroupChannel
import com.sendbird.android.message.BaseMessage

interface SendBirdManagerInterface {
    fun initializeSendbird(retryAction: (() -> Unit)? = null)
    fun addMessageListener(skipNotification: (BaseChannel, BaseMessage) -> Boolean = { _, _ -> false })
    fun removeMessageListener()
    /**
     * Passing null, the default, fetches both the available and the unavailable lists.
     */
    fun getAvailableGroupChannels(sendBirdKinds: SendBirdManager.KINDS? = null)
    fun observerAvailablesGroup(): MutableLiveData<List<GroupChannel>>
    fun observerConnection(): MutableLiveData<Boolean>
    fun observerMessageReceived(): MutableLiveData<SendbirdNotification>
    fun observerUnavailablesGroup(): MutableLiveData<List<GroupChannel>>
}
