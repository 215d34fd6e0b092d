package com.ixlalin.tasker.ui.sendbird

import android.os.Looper
import com.livechatinc.inappchat.ChatWindowView
import com.sendbird.android.ChatServer
import com.sendbird.android.ConnectionState
import com.sendbird.android.SendbirdChat
import com.sendbird.android.channel.BaseChannel
import com.sendbird.android.channel.GroupChannel
import com.sendbird.android.channel.query.GroupChannelListQueryOrder
import com.sendbird.android.exception.SendbirdException
import com.sendbird.android.handler.GroupChannelHandler
import com.sendbird.android.handler.InitResultHandler
import com.sendbird.android.message.BaseMessage
import com.sendbird.android.params.GroupChannelListQueryParams
import com.sendbird.android.params.InitParams
import com.sendbird.android.params.PreviousMessageListQueryParams
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
@org.robolectric.annotation.Config(application = android.app.Application::class)
class H8cScratchTest {
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    @Test
    fun standIn() {
        ChatServer.reload()
        val log = mutableListOf<String>()
        SendbirdChat.init(InitParams("local", RuntimeEnvironment.getApplication(), true), object : InitResultHandler {
            override fun onMigrationStarted() {}
            override fun onInitFailed(e: SendbirdException) { log += "initFailed" }
            override fun onInitSucceed() { log += "init" }
        })
        idle()
        SendbirdChat.connect("tasker:tk-1001", "tok") { user, e -> log += "connected ${user?.nickname} $e" }
        idle()
        assertEquals(ConnectionState.OPEN, SendbirdChat.getConnectionState())
        var groups: List<GroupChannel>? = null
        GroupChannel.createMyGroupChannelListQuery(GroupChannelListQueryParams(order = GroupChannelListQueryOrder.LATEST_LAST_MESSAGE, includeEmpty = true)).next { l, e -> groups = l }
        idle()
        println(log)
        println(groups!!.map { "${it.url} ${it.name} ${it.customType} unread=${it.unreadMessageCount} last=${it.lastMessage?.message} frozen=${it.isFrozen}" })
        val g = groups!!.first { it.url == "job_jb-2001" }
        assertEquals(1, g.unreadMessageCount)
        val back = BaseChannel.buildFromSerializedData(g.serialize()) as GroupChannel
        assertEquals(g, back)
        var msgs: List<BaseMessage>? = null
        g.createPreviousMessageListQuery(PreviousMessageListQueryParams(limit = 30, reverse = true)).load { m, _ -> msgs = m }
        idle()
        println(msgs!!.map { "${it.sender?.nickname}: ${it.message}" })
        g.markAsRead { }
        idle()
        assertEquals(0, g.unreadMessageCount)
        val got = mutableListOf<String>()
        SendbirdChat.addChannelHandler("x", object : GroupChannelHandler() {
            override fun onMessageReceived(channel: BaseChannel, message: BaseMessage) { got += "${channel.url}: ${message.message}" }
        })
        g.sendUserMessage("Oi") { m, e -> got += "sent ${m?.message} $e" }
        ChatServer.deliverMessage("job_jb-2001", "client:cl-3001", "Tudo certo?")
        idle()
        println(got)
        assertEquals(1, g.unreadMessageCount)
        var err: SendbirdException? = null
        groups!!.first { it.isFrozen }.sendUserMessage("x") { _, e -> err = e }
        idle()
        assertTrue(err != null)
        var meta: Map<String, String>? = null
        g.getAllMetaData { m, _ -> meta = m }
        idle()
        println(meta)
        GroupChannel.getChannel("nope") { _, e -> err = e }
        idle()
        assertEquals(400201, err!!.code)
    }
}
