package com.ixlalin.tasker.ui.sendbird.groups

import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.ixlalin.tasker.data.decorator.GroupDecorator
import com.ixlalin.tasker.data.local.SendbirdGroupMetadata
import com.ixlalin.tasker.databinding.GroupListItemBinding
import com.ixlalin.tasker.ui.sendbird.ChatGroupActivity
import com.ixlalin.tasker.util.helper.RemoteConfigHelper
import com.ixlalin.tasker.util.view.UnreadDotHelper
import com.sendbird.android.channel.GroupChannel
import com.sendbird.android.exception.SendbirdException
import com.sendbird.android.handler.MetaDataHandler
import org.joda.time.DateTime
import org.joda.time.Instant

class GroupViewHolder(val viewBinding : GroupListItemBinding) : RecyclerView.ViewHolder(viewBinding.root){


    /**
     * The row is filled asynchronously once the channel's metadata arrives; until then, the
     * binding and click listener are left as they were.
     */
    fun bind(group : GroupChannel, adapter: GroupsAdapter){
        group.getAllMetaData(object : MetaDataHandler {
            override fun onResult(metaDataResult: Map<String, String>?, e: SendbirdException?) {
                // On a metadata error the row is not updated at all.
                if (e != null) {
                    return
                }
                metaDataResult?.let {
                    val metadataObject = SendbirdGroupMetadata(it.toMutableMap())
                    val decorator = GroupDecorator(viewBinding.root.context, group, metadataObject)

                    // Frozen when the group's date lies outside the active-hours window around now
                    val isFrozen = metadataObject.date?.let {
                        // isFrozen is null, not false, when the date is missing or empty. With a
                        // threshold of 12, a date 13 hours ago or ahead is frozen; one 11 hours
                        // away is not.
                        if (it.isNotEmpty()) {
                            val date = Instant.parse(it)
                            date < DateTime().plusHours(-RemoteConfigHelper.chatActiveHoursThreshold).toInstant() ||
                                    date > DateTime().plusHours(RemoteConfigHelper.chatActiveHoursThreshold).toInstant()
                        } else {
                            null
                        }
                    }

                    UnreadDotHelper.setUnreadCount(viewBinding.root, group.unreadMessageCount)

                    viewBinding.groupDecorator = decorator
                    viewBinding.cardView.setOnClickListener { onCardClick(group, metadataObject, isFrozen, it) }
                }
            }

            private fun onCardClick(group: GroupChannel, metadataObject: SendbirdGroupMetadata, isFrozen : Boolean?, view: View) {
                val intent = Intent(view.context, ChatGroupActivity::class.java)
                // The channel is passed as its serialize() output, so the receiving screen must
                // rebuild it from that form.
                intent.putExtra("group", group.serialize())
                intent.putExtra("metadata", metadataObject)
                intent.putExtra("isFrozen", isFrozen)

                view.context.startActivity(intent)
            }
        })
    }
}
