/*
 * Wraps the Sendbird chat SDK for the current tasker. It initializes the SDK, gets a chat access
 * token through GetChatAuthUseCase, connects, and then registers a message handler that stores
 * incoming messages as notifications. Channel lists, connection status and received messages are
 * published through MutableLiveData fields that callers observe. Calls that need a connection
 * check whether the SDK reports CLOSED. If it does, they run the init, auth and connect chain with
 * themselves as the retry action, which runs once the connection is open. Channel lists depend on
 * activeJobs, which is reloaded from JobDao before each fetch.
 */
package com.ixlalin.tasker.util.sendbird

import android.content.Context
import androidx.lifecycle.MutableLiveData
import com.ixlalin.tasker.backgroundjob.ProcessNotificationsJob
import com.ixlalin.tasker.data.local.ChatAuthResponse
import com.ixlalin.tasker.data.local.Job
import com.ixlalin.tasker.data.local.SendbirdNotification
import com.ixlalin.tasker.data.local.Tasker
import com.ixlalin.tasker.data.local.daos.JobDao
import com.ixlalin.tasker.data.local.daos.NotificationDao
import com.ixlalin.tasker.data.remote.lib.Session
import com.ixlalin.tasker.domain.usecase.GetChatAuthUseCase
import com.ixlalin.tasker.network.PfzError
import com.ixlalin.tasker.network.PfzNetworkResult
import com.ixlalin.tasker.util.helper.CrashlyticsHelper
import com.ixlalin.tasker.util.helper.RemoteConfigHelper
import com.ixlalin.tasker.util.singleton.JobSingleton
import com.sendbird.android.ConnectionState
import com.sendbird.android.SendbirdChat
import com.sendbird.android.channel.BaseChannel
import com.sendbird.android.channel.GroupChannel
import com.sendbird.android.channel.query.GroupChannelListQueryOrder
import com.sendbird.android.exception.SendbirdException
import com.sendbird.android.handler.ConnectHandler
import com.sendbird.android.handler.GroupChannelHandler
import com.sendbird.android.handler.InitResultHandler
import com.sendbird.android.message.BaseMessage
import com.sendbird.android.params.GroupChannelListQueryParams
import com.sendbird.android.params.InitParams
import com.sendbird.android.user.User
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class SendBirdManager(
    val context: Context,
    val getChatAuth: GetChatAuthUseCase
) : SendBirdManagerInterface {


    /**
     * Counts failed init or auth attempts, since both failure paths share it. It is reset to 0
     * only once retries run out, so a later successful connect leaves it at whatever value it had
     * reached.
     */
    private var retryCount = 0
    private val groupsAvailable: MutableLiveData<List<GroupChannel>> = MutableLiveData()
    private val groupsUnavailable: MutableLiveData<List<GroupChannel>> = MutableLiveData()
    private val sendBirdNotification: MutableLiveData<SendbirdNotification> = MutableLiveData()
    private val isConnected: MutableLiveData<Boolean> = MutableLiveData()
    /**
     * Jobs inside the active-hours window. Channels tied to these jobs count as available and all
     * other channels as unavailable.
     */
    private var activeJobs: List<Job> = arrayListOf()
    /**
     * Sendbird user id. It is set to "tasker:<id>" before the auth request and reused as the user
     * id in connect.
     */
    var sendbirdTaskerId = ""

    enum class KINDS {
        AVAILABLES, UNAVAILABLES
    }

    /**
     * Used to initialize the SendBird connection
     */

    override fun initializeSendbird(retryAction: (() -> Unit)?) {
        val params = InitParams(
            RemoteConfigHelper.sendbirdAppId,
            context,
            true
        )
        // Already connected, so init is skipped and the pending action runs at once.
        if (SendbirdChat.getConnectionState() == ConnectionState.OPEN) {
            retryAction?.invoke()
            isConnected.postValue(true)
        } else {
            SendbirdChat.init(params, object : InitResultHandler {

                override fun onInitFailed(e: SendbirdException) {
                    CrashlyticsHelper.recordException(Exception("Sendbird init failed ${e.message}"))
                    retryConnect()
                }

                override fun onInitSucceed() = initSucceed(retryAction)
                override fun onMigrationStarted() {
                }
            })
        }
    }

    /**
     * Because the check is <= 3 and the increment comes after the call, counts 0 through 3 each
     * start a new attempt. That gives four retries after the first failure before false is posted
     * and the count returns to 0. Retries pass no retryAction, so a retry that connects takes the
     * default path in connectSendbird.
     */
    private fun retryConnect() {
        if (retryCount <= 3) {
            initializeSendbird()
            retryCount++
        } else {
            isConnected.postValue(false)
            retryCount = 0
        }
    }

    private val MESSAGE_RECEIVED_HANDLER_ID = "general_message_received_handler"

    /**
     * Used to add a new listener to receive sendbird message
     */
    override fun addMessageListener(skipNotification: (BaseChannel, BaseMessage) -> Boolean) {
        // Only CLOSED triggers init. Any other state, including connecting, registers the handler
        // right away.
        if (SendbirdChat.getConnectionState() == ConnectionState.CLOSED)
            initializeSendbird {
                addChannelHandler(skipNotification)
            }
        else {
            addChannelHandler(skipNotification)
        }

    }

    private fun addChannelHandler(skipNotification: (BaseChannel, BaseMessage) -> Boolean) {
        // The fixed id lets removeMessageListener remove this handler by name.
        SendbirdChat.addChannelHandler(MESSAGE_RECEIVED_HANDLER_ID, object : GroupChannelHandler() {
            override fun onMessageReceived(channel: BaseChannel, message: BaseMessage) {
                // Every message is published to observers before the skip check, so
                // skipNotification only decides whether a stored notification is created. setValue
                // must be called on the main thread.
                sendBirdNotification.value = SendbirdNotification(message, channel)
                if (skipNotification.invoke(channel, message)) return
                sendNotification(channel, message)
            }
        })
    }

    override fun removeMessageListener() {
        SendbirdChat.removeChannelHandler(MESSAGE_RECEIVED_HANDLER_ID)
        // This also removes any other handlers registered with the SDK, not just this one.
        SendbirdChat.removeAllChannelHandlers()
    }

    /**
     * Used to get the Available or Unavailable
     *
     * null used to get both groups
     */
    override fun getAvailableGroupChannels(sendbirdKinds: KINDS?) {
        getGroupChannels(sendbirdKinds)
    }

    override fun observerAvailablesGroup() = groupsAvailable

    override fun observerConnection() = isConnected

    override fun observerMessageReceived() = sendBirdNotification

    override fun observerUnavailablesGroup() = groupsUnavailable

    private fun getGroupChannels(sendbirdKinds: KINDS?) {
        if (SendbirdChat.getConnectionState() == ConnectionState.CLOSED)
            initializeSendbird {
                getGroupChannels(sendbirdKinds)
            }
        else {
            // Reloaded on every fetch so that the available filter and removeActives work from the
            // same job set.
            activeJobs = JobDao.forRangeHours(RemoteConfigHelper.chatActiveHoursThreshold)
            sendbirdKinds?.let {
                specificGroup(it)
            } ?: run {
                getAvailableGroups()
                getUnavailableGroups()
            }
        }
    }

    private fun specificGroup(sendBirdKind: KINDS) {
        when (sendBirdKind) {
            KINDS.AVAILABLES -> getAvailableGroups()
            KINDS.UNAVAILABLES -> getUnavailableGroups()
        }
    }

    /**
     * Query errors are ignored, which leaves the last posted list in place. Results go through
     * setValue, while the available list uses postValue.
     */
    private fun getUnavailableGroups() = getGroupsUnavailableQuery().next { list, e ->
        e?.let {
            return@next
        }
        list?.let {
            groupsUnavailable.value = removeActives(it)
            return@next
        }
    }

    private fun getAvailableGroups() {
        // With no active jobs the query is skipped and an empty list is posted.
        if (activeJobs.isEmpty()) {
            groupsAvailable.postValue(emptyList())
        } else {
            getGroupsAvailableQuery().next { list, e ->
                e?.let {
                    return@next
                }
                list?.let {
                    groupsAvailable.postValue(it)
                    return@next
                }
            }
        }
    }

    private fun getGroupsAvailableQuery() = GroupChannel.createMyGroupChannelListQuery(
        GroupChannelListQueryParams(
            order = GroupChannelListQueryOrder.LATEST_LAST_MESSAGE,
            includeEmpty = true,
            customTypesFilter = addSpecificFilterAvailable()
        )
    )

    private fun getGroupsUnavailableQuery() = GroupChannel.createMyGroupChannelListQuery(
        GroupChannelListQueryParams(
            order = GroupChannelListQueryOrder.LATEST_LAST_MESSAGE,
            includeEmpty = true,
        )
    )

    /**
     * A job with id 42 becomes the custom type "job_42". Only channels with one of these custom
     * types are returned.
     */
    private fun addSpecificFilterAvailable() = activeJobs.map { "job_${it.id}" }
    private fun removeActives(list: List<GroupChannel>): List<GroupChannel> {
        val filteredList: MutableList<GroupChannel> = arrayListOf()
        list.forEach {
            // Takes the second underscore-separated part of the channel URL, so "job_42" yields
            // "42". The channel is kept only if no active job has that id.
            val customType = it.url.split("_")[1]
            if (!activeJobs.map { job -> job.id }.contains(customType)) {
                filteredList.add(it)
            }
        }
        return filteredList
    }

    private fun initSucceed(retryAction: (() -> Unit)? = {}) {
        // With no current tasker nothing further happens and isConnected is not posted.
        Session.currentTasker()?.let { chatAuthRequest(it, retryAction) }
    }

    private fun chatAuthRequest(
        tasker: Tasker,
        retryAction: (() -> Unit)?,
    ) {
        // Runs the auth request on the IO dispatcher, and the Sendbird connect call is started
        // from that coroutine.
        GlobalScope.launch(Dispatchers.IO) {
            sendbirdTaskerId = "tasker:${tasker.id}"
            when (val result = getChatAuth(sendbirdTaskerId)) {
                is PfzNetworkResult.Success -> {
                    connectSendbird(result.value as ChatAuthResponse, retryAction)
                }
                is PfzNetworkResult.Failure -> {
                    val errorMsg = result.value as PfzError
                    // Auth failures use the same retry counter as init failures.
                    retryConnect()
                }
            }
        }
    }

    private fun connectSendbird(chatAuthResponse: ChatAuthResponse, retryAction: (() -> Unit)?) {
        SendbirdChat.connect(
            sendbirdTaskerId,
            chatAuthResponse.accessToken,
            object : ConnectHandler {

                override fun onConnected(user: User?, e: SendbirdException?) {
                    // An error posts false, but the state check below still runs and can follow it
                    // with other actions.
                    e?.let {
                        isConnected.postValue(false)
                    }

                    if (SendbirdChat.getConnectionState() == ConnectionState.OPEN) {
                        // A pending action replaces the default handling, so isConnected is not
                        // posted and no listener is added here. Without an action, true is posted
                        // and a handler is registered that never skips notifications.
                        retryAction?.let {
                            it.invoke()
                        } ?: run {
                            isConnected.postValue(true)
                            addMessageListener { _, _ -> false }
                        }
                    }
                }
            })
    }

    fun sendNotification(channel: BaseChannel, message: BaseMessage) {
        // Stores the notification through NotificationDao, then queues a ProcessNotificationsJob
        // on the background job queue from JobSingleton.
        val notification = SendbirdNotification(message, channel).getNotification()
        NotificationDao.add(notification)
        JobSingleton.getInstance()
            .addJobInBackground(ProcessNotificationsJob())
    }
}
