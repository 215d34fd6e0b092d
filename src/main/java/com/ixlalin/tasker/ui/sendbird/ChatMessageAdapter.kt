/*
 * Binds chat rows for a RecyclerView from one of two sources: Sendbird messages added one by one,
 * or UI models given to the secondary constructor. Whenever uiModels is non-null it decides both
 * the item count and the binding, so the Sendbird path is used only after the no-argument
 * constructor. Both addMessage overloads insert at index 0 and skip items already present by
 * equals, then redraw the whole list. Each row shows text and time, shows the sender name only for
 * other users' messages, and marks own messages with a different bubble colour and end gravity.
 */
package com.ixlalin.tasker.ui.sendbird

import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.LinearLayoutCompat
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.ixlalin.tasker.R
import com.ixlalin.tasker.ui.model.TaskerUserChatMessageUIModel
import com.sendbird.android.SendbirdChat
import com.sendbird.android.message.BaseMessage

import org.joda.time.DateTime

class ChatMessageAdapter() : RecyclerView.Adapter<ChatMessageAdapter.ViewHolder>() {
    /**
     * Sendbird messages, newest first; they are read only while uiModels is null.
     */
    private var list: ArrayList<BaseMessage> = ArrayList()
    // Rows of TaskerUserChatActivity, which gives UI models instead of Sendbird messages.
    private var uiModels: ArrayList<TaskerUserChatMessageUIModel>? = null

    constructor(messages: List<TaskerUserChatMessageUIModel>) : this() {
        uiModels = ArrayList(messages)
    }

    /**
     * Has no effect in Sendbird-message mode, because uiModels is null there.
     */
    fun addMessage(uiModel: TaskerUserChatMessageUIModel) {
        uiModels?.let {
            if (!it.contains(uiModel)) {
                it.add(0, uiModel)
                this.notifyDataSetChanged()
            }
        }
    }

    fun addMessage(e: BaseMessage) {
        if (!list.contains(e)) {
            list.add(0, e)
            this.notifyDataSetChanged()
        }
    }

    /**
     * The UI-model size is used even when that list is empty, as long as it is non-null.
     */
    override fun getItemCount(): Int = uiModels?.size ?: list.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view =
            LayoutInflater.from(parent.context).inflate(R.layout.chat_row_item, parent, false)
        return ViewHolder(view)
    }

    /**
     * Returns after bindUiModel in UI-model mode, so the Sendbird branch below runs only when
     * uiModels is null.
     */
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        uiModels?.let {
            bindUiModel(holder, it[position])
            return
        }
        holder.message.text = list[position].message
        // Joda DateTime reads createdAt as epoch milliseconds, and the pattern gives a 24-hour
        // time followed by day/month/year.
        holder.datetime.text = DateTime(list[position].createdAt).toString("HH:mm dd/MM/yyyy")

        val messageLayout = (holder.itemView as LinearLayoutCompat)

        // Both sides use safe calls, so a message without a sender, seen while no user is logged
        // in, compares null to null and is shown as the user's own.
        if (list[position].sender?.userId == SendbirdChat.getCurrentUser()?.userId) {
            holder.userName.visibility = View.GONE

            // This assumes the row root is a LinearLayoutCompat whose first child is the bubble. Both
            // branches set name visibility, colour and gravity because recycled holders keep the
            // previous row's values.
            messageLayout.getChildAt(0).setBackgroundColor(
                ContextCompat.getColor(
                    holder.itemView.context,
                    R.color.green_light
                )
            )
            messageLayout.gravity = Gravity.END

        } else {
            holder.userName.visibility = View.VISIBLE
            holder.userName.text = list[position].sender?.nickname

            messageLayout.getChildAt(0).setBackgroundColor(
                ContextCompat.getColor(
                    holder.itemView.context,
                    R.color.white
                )
            )
            messageLayout.gravity = Gravity.START

        }
    }

    /**
     * Applies the same visibility, colour and gravity resets as the Sendbird branch, but takes the
     * colour resource and the ownership flag from the model.
     */
    private fun bindUiModel(holder: ViewHolder, uiModel: TaskerUserChatMessageUIModel) {
        holder.message.text = uiModel.message
        holder.datetime.text = uiModel.formattedDate
        holder.userName.text = uiModel.userName
        holder.userName.visibility = if (uiModel.isMine) View.GONE else View.VISIBLE
        val messageLayout = (holder.itemView as LinearLayoutCompat)
        messageLayout.getChildAt(0).setBackgroundColor(
            ContextCompat.getColor(holder.itemView.context, uiModel.backgroundColor)
        )
        messageLayout.gravity = if (uiModel.isMine) Gravity.END else Gravity.START
    }

    /**
     * Looks up the three text views once per inflated row, so rebinding a recycled row needs no
     * further findViewById calls.
     */
    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var userName: TextView
        var message: TextView
        var datetime: TextView

        init {
            userName = itemView.findViewById(R.id.text_user_name)
            message = itemView.findViewById(R.id.chat_message)
            datetime = itemView.findViewById(R.id.text_datetime)

        }
    }
}
