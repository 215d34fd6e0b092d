/*
 * Handles the result of a Sendbird channel metadata request by setting up the drawer's
 * chat-with-client row. When metadata arrives without an error, tapping the row opens the group
 * chat screen with the serialized channel, the parsed metadata and a not-frozen flag, then closes
 * the drawer. When there is an error or no metadata, the row is greyed out with an inactive chat
 * icon, a tap only shows a toast, and the unread count is set to zero.
 */
package com.ixlalin.tasker.ui.job_offer.job

import android.content.Intent
import androidx.core.content.ContextCompat
import com.google.gson.Gson
import com.ixlalin.tasker.R
import com.ixlalin.tasker.data.local.SendbirdGroupMetadata
import com.ixlalin.tasker.databinding.DrawerChatMenuBinding
import com.ixlalin.tasker.ui.sendbird.ChatGroupActivity
import com.ixlalin.tasker.util.extension.load
import com.sendbird.android.channel.GroupChannel
import com.sendbird.android.exception.SendbirdException
import com.sendbird.android.handler.MetaDataHandler
import java.io.Serializable

private class ServiceMenuMetaDataHandler(
    private val binding: DrawerChatMenuBinding,
    private val activity: JobActivity,
    private val groupChannel: GroupChannel,
) : MetaDataHandler {
    override fun onResult(metaData: Map<String, String>?, e: SendbirdException?) {
        if (e == null && metaData != null) {
            // Parsing runs on each tap, not when the metadata arrives.
            binding.containerChatWithClient.setOnClickListener {
                // Round-trips the string map through JSON so Gson maps its keys onto
                // SendbirdGroupMetadata fields; keys with no matching field are ignored.
                val json = Gson().toJson(metaData)
                val sendbirdMetadata: SendbirdGroupMetadata =
                    Gson().fromJson(json, SendbirdGroupMetadata::class.java)
                val intent = Intent(activity.applicationContext, ChatGroupActivity::class.java)
                intent.putExtra("group", groupChannel.serialize())
                intent.putExtra("metadata", sendbirdMetadata as Serializable)
                intent.putExtra("isFrozen", false)
                activity.startActivity(intent)
                activity.binding.container.closeDrawers()
            }
        } else {
            binding.chatWithClientText.setTextColor(
                ContextCompat.getColor(activity.applicationContext, R.color.gray_main)
            )
            binding.chatWithClientImage.image.load(activity.applicationContext, R.drawable.ic_chat_invalidate)
            binding.containerChatWithClient.setOnClickListener {
                activity.showToast(resId = R.string.invalidate_job_chat_click)
            }
            activity.setUnreadChatCount(0)
        }
    }
}
