/*
 * Runs HomeActivity's Chat tab against ChatServer, the in-process chat backend. setUp reloads
 * ChatServer and moves job jb-2001, along with its channel's date metadata, an hour ahead. groups
 * selects a page of the tab's ViewPager2 and waits for that page's GroupListFragment to be resumed
 * with a non-empty list. boundRows binds every row by hand. The test then checks both pages, opens
 * the room from the available row's intent, and sends and receives messages. tearDown closes the
 * Sendbird connection after each test.
 */
package com.ixlalin.tasker.ui.sendbird

import android.os.Looper
import android.view.View
import android.widget.EditText
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.ixlalin.tasker.R
import com.ixlalin.tasker.ui.home.HomeActivity
import com.ixlalin.tasker.ui.textsIn
import com.ixlalin.tasker.ui.sendbird.groups.GroupListContainerFragment
import com.ixlalin.tasker.ui.sendbird.groups.GroupListFragment
import com.ixlalin.tasker.ui.sendbird.groups.GroupViewHolder
import com.ixlalin.tasker.ui.sendbird.groups.GroupsAdapter
import com.ixlalin.tasker.ui.openHome
import com.ixlalin.tasker.ui.SignedInTasker
import com.ixlalin.tasker.ui.waitUntil
import com.sendbird.android.ChatServer
import com.sendbird.android.ConnectionState
import com.sendbird.android.SendbirdChat
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Instant
import java.time.ZoneOffset
import java.time.format.DateTimeFormatter

/**
 * C1, C2: the Chat tab lists the chats of the jobs within the active hours apart from the others;
 * a row opens the room, which shows the last messages and sends one.
 */
@RunWith(RobolectricTestRunner::class)
class ChatGroupsTest {
    @get:Rule
    val seeded = SignedInTasker()

    @Before
    fun setUp() {
        // The reload comes before the channel is edited below, so it cannot undo that edit.
        ChatServer.reload()
        // The tasker's job jb-2001, whose chat the seed holds, starts within the hour.
        val start = Instant.now().plusSeconds(3600)
        // Writes times in UTC with milliseconds and a literal Z suffix, as the job and the channel
        // metadata both store them.
        val utc = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'").withZone(ZoneOffset.UTC)
        // The old jb-2001 is removed before the new one is added, so the list never holds two jobs
        // with that id.
        seeded.backend.state.list("jobs").removeIf { it["id"] == "jb-2001" }
        seeded.backend.state.list("jobs").add(mutableMapOf(
            "id" to "jb-2001", "tasker_id" to "tk-1001", "service" to "cleaning", "state" to "scheduled", "date" to utc.format(start)
        ))
        // The channel's date is set to the same string as the job's, so both place the chat within
        // the active hours.
        ChatServer.channel("job_jb-2001")!!.metaData["date"] = utc.format(start)
    }

    @After
    fun tearDown() {
        // Closing the connection lets the next test start disconnected.
        SendbirdChat.closeConnection()
    }

    private fun groups(home: HomeActivity, page: Int): RecyclerView {
        lateinit var container: Fragment
        waitUntil {
            home.supportFragmentManager.fragments.firstOrNull { it is GroupListContainerFragment && it.isResumed }
                ?.also { container = it } != null
        }
        // Page 0 holds the available chats and page 1 the unavailable ones, as the test reads
        // them.
        container.requireView().findViewById<ViewPager2>(R.id.view_pager).currentItem = page
        lateinit var list: GroupListFragment
        waitUntil {
            // ViewPager2 can keep neighbouring pages alive, so the list is chosen by its kind's
            // ordinal matching the page and by being resumed.
            container.childFragmentManager.fragments.filterIsInstance<GroupListFragment>()
                .firstOrNull { it.kind.ordinal == page && it.isResumed }?.also { list = it } != null
        }
        // The elvis binds before the comparison, so a missing adapter counts as zero rows.
        waitUntil { list.viewBinding.groupsListRecyclerView.adapter?.itemCount ?: 0 > 0 }
        return list.viewBinding.groupsListRecyclerView
    }

    /** The rows, each bound by the adapter once the channel's metadata has come. */
    private fun boundRows(recycler: RecyclerView) = (0 until recycler.adapter!!.itemCount).map { position ->
        recycler.adapter!!.createViewHolder(recycler, 0).also { row ->
            (recycler.adapter as GroupsAdapter).bindViewHolder(row as GroupViewHolder, position)
            waitUntil { row.itemView.findViewById<View>(R.id.card_view).hasOnClickListeners() }
            // Pending bindings are applied now, so textsIn sees the bound texts rather than the
            // layout's defaults.
            DataBindingUtil.findBinding<ViewDataBinding>(row.itemView)!!.executePendingBindings()
        }
    }

    @Test
    fun chatTabListsActiveJobChatsAndARowOpensTheRoom() {
        val home = openHome().get()
        // Once the connection is open, idling the main looper runs the callbacks it posted before
        // the tab is switched.
        waitUntil { SendbirdChat.getConnectionState() == ConnectionState.OPEN }
        shadowOf(Looper.getMainLooper()).idle()
        home.findViewById<BottomNavigationView>(R.id.bottom_navigation).selectedItemId = R.id.bottom_action_chatclient

        val available = groups(home, 0)
        // Only jb-2001 was moved within the hour in setUp, so exactly one chat is available.
        assertEquals(1, available.adapter!!.itemCount)
        val row = boundRows(available).single()
        assertTrue(textsIn(row.itemView).contains("Carla Mendes"))
        // The texts of all unavailable rows are flattened into one list, so the names can be found
        // in any row.
        val unavailable = boundRows(groups(home, 1)).flatMap { textsIn(it.itemView) }
        assertTrue(unavailable.toString(), unavailable.contains("Roberto Alves") && unavailable.contains("Fernanda Rocha"))

        // The row's card opens the room with the channel, its metadata and whether it is frozen.
        row.itemView.findViewById<View>(R.id.card_view).performClick()
        val intent = shadowOf(home).nextStartedActivity
        // The intent says whether the channel is frozen; the active job's channel is not.
        assertEquals(false, intent.getSerializableExtra(ChatGroupActivity.IS_FROZEN))

        // The controller is kept so the room can be paused and resumed later.
        val roomController = Robolectric.buildActivity(ChatGroupActivity::class.java, intent).setup()
        val room = roomController.get()
        // The seeded channel holds three messages, and opening the room leaves the tasker no
        // unread ones.
        waitUntil { room.content.adapter?.itemCount == 3 }
        assertEquals(0, ChatServer.unreadCount("job_jb-2001", "tasker:tk-1001"))

        room.findViewById<EditText>(R.id.edit_text).setText("Estou a caminho")
        room.findViewById<View>(R.id.button_send).performClick()
        // The sent message is appended to the room's list, making four.
        waitUntil { room.content.adapter?.itemCount == 4 }
        assertEquals("Estou a caminho", ChatServer.lastMessage("job_jb-2001")!!.message)

        // Back in the room after leaving it, the client's new messages still come in.
        roomController.pause().resume()
        // Idling after the resume lets the room's reconnect work run before a message is
        // delivered.
        shadowOf(Looper.getMainLooper()).idle()
        ChatServer.deliverMessage("job_jb-2001", "client:cl-3001", "Obrigada")
        // The client's message arriving after the resume makes a fifth row.
        waitUntil { room.content.adapter?.itemCount == 5 }
    }
}
