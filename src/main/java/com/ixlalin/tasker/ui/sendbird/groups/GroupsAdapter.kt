/*
 * Keeps a list of Sendbird group channels for a RecyclerView and binds each one into a data-bound
 * row through GroupViewHolder. setGroups swaps in a whole new list and redraws every row, while
 * setGroup replaces one channel that is already listed and redraws only its row.
 */
package com.ixlalin.tasker.ui.sendbird.groups

import android.util.Log
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.ixlalin.tasker.R
import com.ixlalin.tasker.databinding.GroupListItemBinding
import com.sendbird.android.channel.GroupChannel
import java.util.ArrayList

class GroupsAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    var list : ArrayList<GroupChannel> = ArrayList()

    override fun getItemCount(): Int {
        return list.size
    }

    fun setGroup (group: GroupChannel) {
        // indexOf matches by GroupChannel equality, so a channel not already in the list gives -1.
        val index = list.indexOf(group)

        Log.d("#LOG# INDEX", index.toString())
        Log.d("#LOG# UNREAD_COUNT", group.unreadMessageCount.toString())


        // An unknown channel is dropped here rather than appended, so new channels only appear
        // through setGroups.
        if (index == -1) return

        list[index] = group
        notifyItemChanged(index)
    }

    fun setGroups (groups: ArrayList<GroupChannel>){
        // The caller's list is stored by reference, not copied, so later edits by the caller
        // change what the adapter shows.
        list = groups
        notifyDataSetChanged()
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val viewBinding = DataBindingUtil.inflate<GroupListItemBinding>(
            LayoutInflater.from(parent.context),
            R.layout.group_list_item,
            parent,
            false
        )
        return GroupViewHolder(viewBinding)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Only GroupViewHolder is ever created, so other holder types are skipped.
        if(holder is GroupViewHolder){
            holder.bind(list[position], this)
        }
    }
}
