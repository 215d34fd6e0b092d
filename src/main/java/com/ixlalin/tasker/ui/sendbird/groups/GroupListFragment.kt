/*
 * Shows one kind of Sendbird group channel list, available or unavailable, as chosen by kind.
 * After the view is created, loadGroups checks the connection. If it is usable, loadGroups shows
 * progress, subscribes to the LiveData for this kind and to received-message events, and then
 * requests the channels. Each emitted list goes to setupGroups, which switches between the empty
 * text and the RecyclerView and hands the channels to GroupsAdapter. The manager's message
 * listener is registered only between onResume and onPause.
 */
package com.ixlalin.tasker.ui.sendbird.groups

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager

import com.ixlalin.tasker.R
import com.ixlalin.tasker.databinding.FragmentGroupListBinding
import com.ixlalin.tasker.util.base.BaseFragment
import com.ixlalin.tasker.util.extension.gone
import com.ixlalin.tasker.util.extension.visible
import com.ixlalin.tasker.util.sendbird.SendBirdManager.KINDS
import com.ixlalin.tasker.util.sendbird.SendBirdManagerInterface
import com.sendbird.android.ConnectionState
import com.sendbird.android.SendbirdChat
import com.sendbird.android.channel.GroupChannel

import org.koin.java.KoinJavaComponent

class GroupListFragment() : BaseFragment() {
    lateinit var viewBinding: FragmentGroupListBinding
    val adapter: GroupsAdapter = GroupsAdapter()
    /**
     * Android recreates fragments through the no-argument constructor, and in that case kind keeps
     * this AVAILABLES default.
     */
    var kind: KINDS = KINDS.AVAILABLES
    private val sendBirdManager: SendBirdManagerInterface by KoinJavaComponent.inject(SendBirdManagerInterface::class.java)

    constructor(kind: KINDS) : this() {
        this.kind = kind
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        viewBinding = DataBindingUtil.inflate(
            inflater, R.layout.fragment_group_list, container, false
        )
        return viewBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        loadGroups()
    }

    override fun onResume() {
        super.onResume()

        sendBirdManager.addMessageListener()
    }

    override fun onPause() {
        super.onPause()
        // Paired with addMessageListener in onResume, so the listener exists only while the
        // fragment is resumed.
        sendBirdManager.removeMessageListener()
    }

    private fun loadGroups() {
        // Any connection state other than CLOSED, including one still connecting, counts as usable
        // here.
        if (SendbirdChat.getConnectionState() != ConnectionState.CLOSED) {
            viewBinding.progressBarRoomsList.visible()
            viewBinding.groupsListRecyclerView.gone()

            observerGroups()
            sendBirdManager.observerMessageReceived()
                .observe(this) {
                    sendBirdManager.getAvailableGroupChannels()
                }

            // Subscriptions are set up before this request, so the first result reaches
            // setupGroups.
            sendBirdManager.getAvailableGroupChannels(kind)
        } else {
            errorOnLoadGroups()
        }
    }

    private fun observerGroups() {
        viewBinding.progressBarRoomsList.visible()
        // Only the LiveData matching kind is observed, and viewLifecycleOwner removes the observer
        // when the view is destroyed.
        if (kind == KINDS.AVAILABLES) {
            sendBirdManager.observerAvailablesGroup()
                .observe(viewLifecycleOwner) {
                    setupGroups(it)
                }
        } else {
            sendBirdManager.observerUnavailablesGroup()
                .observe(viewLifecycleOwner) {
                    setupGroups(it)
                }
        }
    }

    private fun errorOnLoadGroups() {
        // Error state: hides the list and progress, shows the no-chat text in place of the no-room
        // text, and shows a toast.
        viewBinding.groupsListRecyclerView.visibility = View.GONE
        viewBinding.noChatAvailable.text = resources.getString(R.string.no_chat_available)
        viewBinding.noGroupAvailable.gone()
        viewBinding.noChatAvailable.visible()
        viewBinding.progressBarRoomsList.gone()
        Toast.makeText(context, "Um erro ocorreu ao carregar as salas", Toast.LENGTH_SHORT).show()
    }

    private fun successOnLoadGroups() {
        viewBinding.progressBarRoomsList.gone()
        viewBinding.noChatAvailable.gone()
    }

    private fun noGroups() {
        viewBinding.progressBarRoomsList.gone()
        viewBinding.noGroupAvailable.text = resources.getString(R.string.no_room_available)
        viewBinding.noGroupAvailable.visible()
        viewBinding.groupsListRecyclerView.gone()
    }

    /**
     * Also hides progress and the no-chat text through successOnLoadGroups.
     */
    private fun hasGroups() {
        viewBinding.noGroupAvailable.gone()
        viewBinding.groupsListRecyclerView.visible()
        successOnLoadGroups()
    }

    private fun initRecyclerView() {
        viewBinding.groupsListRecyclerView.layoutManager = LinearLayoutManager(this.context)
        viewBinding.groupsListRecyclerView.adapter = adapter
    }

    private fun setupGroups(groupChannels: List<GroupChannel>) {
        // LiveData can deliver after the fragment is detached; without this guard, resources and
        // requireActivity would throw IllegalStateException.
        if (isAdded) {
            if (groupChannels.isEmpty()) {
                noGroups()
            } else {
                hasGroups()
            }
            requireActivity().runOnUiThread {
                // ifEmpty swaps an empty list for a new ArrayList, but a non-empty list must
                // already be an ArrayList at runtime or the cast throws ClassCastException.
                adapter.setGroups(groupChannels.ifEmpty { arrayListOf() } as ArrayList<GroupChannel>)
                // Sets the layout manager and adapter again on every emission.
                initRecyclerView()
            }
        }
    }
}
