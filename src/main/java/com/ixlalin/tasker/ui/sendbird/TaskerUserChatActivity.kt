/*
 * Shows the chat for one group, taking its URL from a stored notification or from an intent extra.
 * onCreate resolves that URL, binds the layout and calls setupListener, which chains the flows.
 * Once chatInitialize delivers data, it attaches the message and frozen-channel listeners and asks
 * for the group inside repeatAtLifecycle at RESUMED. An available group triggers getMessages,
 * whose result builds the adapter, and offer chats also start the exclusivity timer. Loading and
 * error flags live in the bound uiModel's state.
 */
package com.ixlalin.tasker.ui.sendbird

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import androidx.activity.addCallback
import androidx.appcompat.app.ActionBar
import androidx.core.content.ContextCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.snackbar.Snackbar
import com.ixlalin.tasker.R
import com.ixlalin.tasker.data.local.Notification
import com.ixlalin.tasker.databinding.ActivityTaskerUserChatBinding
import com.ixlalin.tasker.domain.model.ChatGroup
import com.ixlalin.tasker.domain.model.ChatMessage
import com.ixlalin.tasker.domain.model.Error
import com.ixlalin.tasker.system.push.IntentBuilder
import com.ixlalin.tasker.ui.collectData
import com.ixlalin.tasker.ui.job_offer.FavoriteExclusivityTimerViewModel
import com.ixlalin.tasker.ui.job_offer.job.JobActivity
import com.ixlalin.tasker.ui.job_offer.offer.OfferActivity
import com.ixlalin.tasker.ui.job_offer.offer.preferential.exclusivity.FavoriteExclusivityExplanationBottomSheet
import com.ixlalin.tasker.ui.model.ChatTypeUIModel
import com.ixlalin.tasker.ui.model.FavoriteExclusivityTimerUIModel
import com.ixlalin.tasker.ui.model.TaskerUserChatMessageUIModel
import com.ixlalin.tasker.ui.model.TaskerUserChatUIModel
import com.ixlalin.tasker.util.base.BaseCommonActivity
import com.ixlalin.tasker.util.extension.repeatAtLifecycle
import com.ixlalin.tasker.util.extension.safeShowDialogFragment
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel

class TaskerUserChatActivity : BaseCommonActivity() {

    lateinit var binding: ActivityTaskerUserChatBinding
    val viewModel: TaskerUserChatViewModel by viewModel()
    private val exclusivityTimerViewModel: FavoriteExclusivityTimerViewModel by viewModel()
    /**
     * Bound at first and later used as the status bar color fallback when binding.uiModel is null.
     */
    private var uiModel = TaskerUserChatUIModel()
    /**
     * Stays empty when neither the notification nor the extra supplies a URL. Frozen-channel
     * events are matched against it.
     */
    internal var groupUrl = ""
    /**
     * Assigned only in setScreen, so code that runs before the first message list arrives must not
     * touch it.
     */
    lateinit var adapter: ChatMessageAdapter
    /**
     * Held so setTimerListener can cancel the previous collector before starting a new one. Each
     * fresh group result for an offer chat would otherwise add another timer collector.
     */
    private var timerJob: Job? = null

    companion object {
        const val ARGUMENT_GROUP_URL = "group_url"

        /**
         * The URL goes under ARGUMENT_GROUP_URL. onCreate reads it only when no positive
         * notification id is present.
         */
        fun createIntent(context: Context, groupUrl: String): Intent {
            return Intent(context, TaskerUserChatActivity::class.java).apply {
                this.putExtra(ARGUMENT_GROUP_URL, groupUrl)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityTaskerUserChatBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Opened from a push: the group URL comes from the stored notification, otherwise from the extra
        intent.getIntExtra(IntentBuilder.NOTIFICATION_ID_PARAM, 0).let {
            val notificationId = it
            // A missing id defaults to 0, so only ids above 0 count as a push. A push whose
            // notification or URL is absent leaves groupUrl empty.
            groupUrl = if (notificationId > 0) {
                val notification: Notification? = viewModel.getNotification(notificationId)
                val group: String? = notification?.senbirdGroupUrl
                group ?: ""
            } else {
                intent.getStringExtra(ARGUMENT_GROUP_URL) ?: ""
            }
        }

        // The binding is set before setupListener because the handlers read and reassign
        // binding.uiModel.
        binding.uiModel = uiModel
        binding.activity = this
        setupListener()

        // System back takes the same path as the toolbar home button.
        onBackPressedDispatcher.addCallback {
            pressedBack()
        }
    }

    private fun setupListener() {
        // The lambda passed before onData calls initializeChat. The group is only requested after
        // initialization delivers data, so getChatGroup never runs on an uninitialized chat.
        viewModel.chatInitialize.collectData(
            this,
            Lifecycle.State.CREATED,
            { viewModel.initializeChat() },
            onData = {
                addMessageListener()
                addChannelFrozenListener()
                repeatAtLifecycle(Lifecycle.State.RESUMED) {
                    // This runs in the block given to repeatAtLifecycle with RESUMED.
                    viewModel.getChatGroup(groupUrl)
                }
            },
            onError = {
                setLoading(false)
                setError()
                if (it is Error && it.type == Error.Type.NETWORK_TOO_MANY_REQUEST) {
                    // Only a too-many-requests error offers the reload snackbar. Other errors just
                    // show the error state.
                    showChatErrorSnackBar()
                }
            }
        )

        viewModel.chatGroup.collectData(
            this,
            Lifecycle.State.CREATED,
            onData = { checkChatAvailable(it) },
            onError = {
                setLoading(false)
                setError()
            }
        )

        viewModel.messages.collectData(
            this,
            onLoading = { setLoading(it) },
            onData = { setScreen(it) },
            onError = { setError() }
        )

        viewModel.messageSent.collectData(
            this,
            onData = {
                TaskerUserChatMessageUIModel.mapFrom(baseContext, it).run {
                    adapter.addMessage(this)
                    // The layout manager is reversed, so position 0 is the newest end at the
                    // bottom of the screen.
                    binding.recyclerView.scrollToPosition(0)
                }
            },
            onError = { setError() }
        )
    }

    private fun addMessageListener() = lifecycleScope.launch {
        try {
            viewModel.addMessageListener().collect {
                // A message that arrives before setScreen has built the adapter is dropped, not
                // queued.
                if (!::adapter.isInitialized) return@collect
                TaskerUserChatMessageUIModel.mapFrom(baseContext, it).let {
                    adapter.addMessage(it)
                    binding.recyclerView.scrollToPosition(0)
                    // A message received while the screen is listening counts as seen, so the chat
                    // is marked read.
                    viewModel.markChatAsRead()
                }
            }
        } catch (e: Exception) {
            // Any exception ends the collection, so no further messages arrive after the error
            // state is shown.
            setError()
        }
    }

    private fun addChannelFrozenListener() = lifecycleScope.launch {
        try {
            viewModel.addChannelFrozenListener().collect {
                // Freeze events for other groups are ignored.
                if (groupUrl == it) freezeChat()
            }
        } catch (e: Exception) {
            setError()
        }
    }

    internal fun freezeChat() {
        binding.frozen = true
    }

    private fun showChatErrorSnackBar() {
        Snackbar.make(binding.root, R.string.error_loading_chat, Snackbar.LENGTH_LONG)
            .setAction(R.string.reload) {
                lifecycleScope.launch {
                    setLoading(true)
                    setError(false)
                    // The error is cleared and loading is shown for 3 seconds before
                    // initialization is retried. A successful retry re-enters the chatInitialize
                    // onData path.
                    delay(3000)
                    viewModel.initializeChat()
                }
            }
            .show()
    }

    private fun checkChatAvailable(chatGroup: ChatGroup) {
        // An unavailable group goes straight to the error state and no messages are requested.
        if (chatGroup.isAvailable) {
            TaskerUserChatUIModel.mapFrom(this, chatGroup).run {
                binding.uiModel = this
                viewModel.getMessages()
                if (chatGroup.frozen) binding.frozen = true
                // Only offer chats have an exclusivity timer. The listener is attached before
                // checkJobTimer so it is in place for the timer that check starts.
                if (this.type == ChatTypeUIModel.OFFER) {
                    setTimerListener()
                    exclusivityTimerViewModel.checkJobTimer(this.id)
                }
            }
        } else {
            setLoading(false)
            setError()
        }
    }

    private fun setTimerListener() {
        timerJob?.cancel()
        timerJob = lifecycleScope.launch {
            exclusivityTimerViewModel.timerSeconds.collect { seconds ->
                binding.timerUIModel = FavoriteExclusivityTimerUIModel.mapFrom(seconds)
            }
        }
    }

    internal fun setLoading(isLoading: Boolean) {
        // The state is changed in place and then reassigned to trigger the binding update. If
        // binding.uiModel is null, nothing changes.
        binding.uiModel = binding.uiModel?.apply { this.state.isLoading = isLoading }
    }

    internal fun setError(isWithError: Boolean = true) {
        binding.uiModel = binding.uiModel?.apply { this.state.isError = isWithError }
    }

    /**
     * Each emission rebuilds the adapter from the full list. Messages added earlier through
     * addMessage are therefore replaced by this list.
     */
    private fun setScreen(messages: List<ChatMessage>) {
        viewModel.markChatAsRead()
        val uiModelList = messages.map {
            TaskerUserChatMessageUIModel.mapFrom(baseContext, it)
        }
        adapter = ChatMessageAdapter(uiModelList)

        binding.recyclerView.adapter = adapter
        binding.recyclerView.layoutManager = LinearLayoutManager(this).apply {
            reverseLayout = true
        }
        setupActionBar()
        // The color comes from the mapped group model when one is bound, otherwise from the
        // initial uiModel.
        window.statusBarColor = ContextCompat.getColor(this, (binding.uiModel ?: uiModel).toolbarBackgroundColor)
    }

    private fun setupActionBar() {
        setSupportActionBar(binding.chatRoomToolbar)
        supportActionBar?.apply {
            setDisplayOptions(
                ActionBar.DISPLAY_HOME_AS_UP or ActionBar.DISPLAY_SHOW_TITLE or ActionBar.DISPLAY_SHOW_HOME
            )
            setDisplayHomeAsUpEnabled(true)
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            pressedBack()
            return true
        }
        return false
    }

    fun pressedBack() {
        // Queued fragment transactions are applied first so the count below is current.
        supportFragmentManager.executePendingTransactions()
        // With 0 or 1 entries the activity finishes. With 2 entries, one is popped and the
        // activity stays.
        if (supportFragmentManager.backStackEntryCount <= 1) {
            finish()
        } else {
            supportFragmentManager.popBackStack()
        }
    }

    fun openActivity(id: String) {
        // Only JOB opens JobActivity. Any other type, including a null uiModel, opens
        // OfferActivity with the same id.
        val intent = when (binding.uiModel?.type) {
            ChatTypeUIModel.JOB -> {
                Intent(this, JobActivity::class.java).apply {
                    putExtra("argument_job_id", id)
                }
            }
            else -> {
                Intent(this, OfferActivity::class.java).apply {
                    putExtra("argument_offer_id", id)
                }
            }
        }

        startActivity(intent)
    }

    fun sendMessage() {
        binding.etMessage.text.run {
            // Blank input such as "   " is not sent, but it is still cleared on the next line.
            if (this?.isNotBlank() == true) {
                viewModel.sendMessage(this.toString())
            }
            this?.clear()
        }
    }

    fun openTimerBottomSheet() {
        // Without a bound model, the bottom sheet receives an empty id.
        val id = binding.uiModel?.id ?: ""
        FavoriteExclusivityExplanationBottomSheet
            .newInstance(id)
            .safeShowDialogFragment(
                supportFragmentManager,
                FavoriteExclusivityExplanationBottomSheet::class.java.toString(),
            )
    }
}
