/*
 * Shows a chat screen for one Sendbird group channel, built either from a serialized channel plus
 * metadata passed in the intent or from a stored notification that holds only the channel URL.
 * Both paths end in loadActivity, which disables input for frozen chats, registers a listener for
 * this channel's messages, styles the action bar and binds the RecyclerView to the adapter. The
 * lateinit group, metadata and adapter are set inside asynchronous callbacks, so the listener, the
 * send button and the onResume work all depend on those callbacks having run. onPause removes the
 * message listener, and onResume adds it back and loads the latest 30 messages.
 */
package com.ixlalin.tasker.ui.sendbird

import android.graphics.drawable.ColorDrawable
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.EditText
import androidx.appcompat.widget.AppCompatButton
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ixlalin.tasker.R
import com.ixlalin.tasker.data.decorator.GroupDecorator
import com.ixlalin.tasker.data.local.SendbirdGroupMetadata
import com.ixlalin.tasker.data.local.daos.NotificationDao
import com.ixlalin.tasker.system.push.IntentBuilder
import com.ixlalin.tasker.util.activity.BaseActivity
import com.ixlalin.tasker.util.extension.gone
import com.ixlalin.tasker.util.extension.visible
import com.ixlalin.tasker.util.sendbird.SendBirdManagerInterface
import com.sendbird.android.channel.BaseChannel
import com.sendbird.android.channel.GroupChannel
import com.sendbird.android.params.PreviousMessageListQueryParams
import com.sendbird.android.params.UserMessageCreateParams
import org.koin.java.KoinJavaComponent

class ChatGroupActivity : BaseActivity(
    R.layout.activity_chat_room,
    R.string.title_activity_chat_room,
    R.id.chat_room_toolbar
) {

    /**
     * Set only inside Sendbird callbacks, so onResume checks isInitialized before touching it.
     */
    private lateinit var group: GroupChannel
    lateinit var adapter: ChatMessageAdapter
    private var groupUrl: String? = null
    /**
     * Ensures onResume re-adds the listener only after onPause removed it, since loadActivity
     * already adds it on first load.
     */
    private var listenerRemoved = false
    lateinit var metadata: SendbirdGroupMetadata
    val progressBar by lazy {
        findViewById<View>(R.id.progress_bar_chat_room)
    }
    val content by lazy { findViewById<RecyclerView>(R.id.recycler_view) }
    private val editText by lazy { findViewById<EditText>(R.id.edit_text) }
    private val buttonSend by lazy {
        findViewById<AppCompatButton>(R.id.button_send)
    }
    private val recyclerView by lazy {
        findViewById<RecyclerView>(R.id.recycler_view)
    }

    private val sendBirdManager: SendBirdManagerInterface by KoinJavaComponent.inject(SendBirdManagerInterface::class.java)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Intent path: both extras are required, and the channel is rebuilt only once
        // initializeSendbird reports the SDK is ready.
        if (intent.hasExtra(ARGUMENT_GROUP) && intent.hasExtra(ARGUMENT_METADATA)) {
            sendBirdManager.initializeSendbird {
                // The cast throws if the serialized bytes do not describe a group channel.
                group = BaseChannel.buildFromSerializedData(
                    intent.getByteArrayExtra(
                        ARGUMENT_GROUP
                    )
                ) as GroupChannel
                groupUrl = group.url
                group.markAsRead { e ->Log.i("Application", "Called when message is read.")}
                metadata =
                    intent.getSerializableExtra(ARGUMENT_METADATA) as SendbirdGroupMetadata
                loadActivity()
            }
        } else {
            // Notification path: the stored notification supplies the group URL and is deleted, so
            // it is consumed once.
            val notificationId = intent.getIntExtra(IntentBuilder.NOTIFICATION_ID_PARAM, 0)
            val notification = NotificationDao.find(notificationId)
            if (notification != null) {
                groupUrl = notification.senbirdGroupUrl
                NotificationDao.remove(notification)
                sendBirdManager.initializeSendbird()
                // Waits on the connection LiveData; true fetches the channel by URL, false closes
                // the screen.
                sendBirdManager.observerConnection().observe(this, { established ->
                    if (established) {
                        getGroup()
                    } else {
                        onBackPressed()
                    }
                })
            } else {
                onBackPressed()
            }
        }
    }

    private fun getGroup() {
        val url = groupUrl ?: return
        // The channel and then its metadata map are fetched; the UI and history load only when
        // both calls succeed, otherwise the progress bar stays shown.
        GroupChannel.getChannel(url) { channel, e ->
            if (e == null && channel != null) {
                group = channel
                channel.markAsRead { x ->Log.i("Application", "Called when message is read.")}
                channel.getAllMetaData { map, e ->
                    if (e == null && map != null) {
                        metadata = SendbirdGroupMetadata(map.toMutableMap())
                        loadActivity()
                        loadMessages()
                    }
                }
            }
        }
    }

    private fun loadActivity() {
        // Frozen chats keep the history readable but block typing and sending.
        if (intent.hasExtra(IS_FROZEN) && intent.getBooleanExtra(IS_FROZEN, true)) {
            editText.isEnabled = false
            buttonSend.isEnabled = false
            editText.hint = getString(R.string.cant_send_message)
        }
        addHandler()
        setScreenInfo()
        setSendOnClickListener()
    }

    private fun addHandler() {
        // Returns true only for messages whose channel URL matches this group; matching messages
        // are added on the UI thread.
        sendBirdManager.addMessageListener { channel, message ->
            val groupUrl = group.url
            return@addMessageListener if (channel.url == groupUrl) {
                runOnUiThread {
                    adapter.addMessage(message)
                }
                true
            } else false
        }
    }

    private fun loadMessages() {
        // Fetches up to 30 messages preceding the current point in the channel.
        val params = PreviousMessageListQueryParams(limit = 30)
        group.createPreviousMessageListQuery(params).load { messages, e ->
            if (e == null) {
                runOnUiThread {
                    messages?.forEach { message -> adapter.addMessage(message) }
                    progressBar.gone()
                    // Hides the spinner and shows the list only after history arrives.
                    content.visible()
                }
            }
        }
    }

    private fun setSendOnClickListener() {
        buttonSend.setOnClickListener {
            if (editText.text.isNotEmpty()) {
                // Disabled until the send completes, which stops double sends while a message is
                // in flight.
                buttonSend.isEnabled = false
                val userMessageCreateParams = UserMessageCreateParams().apply {
                    message = editText.text.toString()
                }
                // The field is cleared right away, so on failure the text is restored from the
                // params.
                editText.text.clear()
                group.sendUserMessage(userMessageCreateParams) { message, e ->
                    if (e == null) {
                        runOnUiThread {
                            message?.let {
                                adapter.addMessage(it)
                                // The button is re-enabled here only when the returned message is
                                // not null.
                                buttonSend.isEnabled = true
                            }
                        }
                    } else {
                        runOnUiThread {
                            editText.setText(userMessageCreateParams.message)
                            buttonSend.isEnabled = true
                        }
                    }
                }
            }
        }
    }

    private fun setScreenInfo() {
        val context = this
        val groupDecorator = GroupDecorator(context, group, metadata)
        adapter = ChatMessageAdapter()
        groupDecorator.title()?.let {
            setActionBarTitle(it)
        }
        // Subtitle combines address, neighborhood and date/time from the decorator.
        groupDecorator.addressNeighborhoodWithDateTime()
            .let { setActionBarSubtitle(it) }
        setUpRecyclerView()
        supportActionBar?.let { supportActionBar ->
            val backgroundColor = ContextCompat.getColor(context, groupDecorator.backgroundColor())
            supportActionBar.setBackgroundDrawable(ColorDrawable(backgroundColor))
        }
        // statusBarColor exists only from API 21 (Lollipop).
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            window.statusBarColor =
                ContextCompat.getColor(context, groupDecorator.backgroundColor())
        }
        adapter = ChatMessageAdapter()
        setUpRecyclerView()
    }

    private fun setUpRecyclerView() {
        val linearLayoutManager = LinearLayoutManager(this)
        // Reverse layout places the first adapter item at the bottom, next to the input field.
        linearLayoutManager.reverseLayout = true
        recyclerView.layoutManager = linearLayoutManager
        recyclerView.adapter = adapter
    }

    override fun onBackPressed() {
        // Runs queued fragment transactions first so the back stack count is current.
        supportFragmentManager.executePendingTransactions()
        // With one entry or none, the activity finishes; otherwise only the top fragment is
        // popped.
        if (supportFragmentManager.backStackEntryCount <= 1) {
            finish()
        } else {
            supportFragmentManager.popBackStack()
        }
    }

    override fun onResume() {
        super.onResume()
        // Returns while the channel is still loading, because loadMessages would read the
        // uninitialized group and throw.
        if (!::group.isInitialized) return
        if (listenerRemoved) {
            listenerRemoved = false
            addHandler()
        }
        loadMessages()
    }

    override fun onPause() {
        sendBirdManager.removeMessageListener()
        listenerRemoved = true
        super.onPause()
    }

    companion object {
        /**
         * Intent extra keys read in onCreate and loadActivity.
         */
        const val IS_FROZEN = "isFrozen"
        const val ARGUMENT_GROUP = "group"
        const val ARGUMENT_METADATA = "metadata"
    }
}
