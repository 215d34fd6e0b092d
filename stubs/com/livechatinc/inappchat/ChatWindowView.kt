// Stand-in for LiveChat's in-app chat window (com.livechatinc:chat-window-android, not served here):
// a plain view that lets the app's code run. It keeps the configuration and listener it is given,
// shows the visitor and group it would open the chat with (there is no chat service behind it),
// and hides itself on back, telling its listener.
package com.livechatinc.inappchat

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import com.livechatinc.inappchat.models.NewMessageModel

class ChatWindowView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    interface ChatWindowEventsListener {
        fun onNewMessage(newMessageModel: NewMessageModel, windowVisible: Boolean)
        fun onChatWindowVisibilityChanged(visible: Boolean)
        fun handleUri(uri: Uri): Boolean
        fun onStartFilePickerActivity(intent: Intent?, requestCode: Int)
        fun onError(err: ChatWindowErrorType, code: Int, desc: String): Boolean
    }

    private var configuration: ChatWindowConfiguration? = null
    private var listener: ChatWindowEventsListener? = null
    private val textView = TextView(context).apply { gravity = Gravity.CENTER }

    init {
        visibility = View.GONE
        addView(textView, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
    }

    fun setUpWindow(configuration: ChatWindowConfiguration) {
        this.configuration = configuration
    }

    fun setUpListener(listener: ChatWindowEventsListener) {
        this.listener = listener
    }

    /** Needs the configuration; without it the listener gets an InitialConfiguration error. */
    fun initialize() {
        val config = configuration
        if (config == null) {
            listener?.onError(ChatWindowErrorType.InitialConfiguration, -1, "setUpWindow was not called")
            return
        }
        textView.text = listOfNotNull(config.visitorName, config.groupId?.let { "#$it" })
            .joinToString("\n")
    }

    fun showChatWindow() {
        if (visibility == View.VISIBLE) return
        visibility = View.VISIBLE
        listener?.onChatWindowVisibilityChanged(true)
    }

    /** A shown window hides on back and takes the press (true); a hidden one leaves it (false). */
    fun onBackPressed(): Boolean {
        if (visibility != View.VISIBLE) return false
        visibility = View.GONE
        listener?.onChatWindowVisibilityChanged(false)
        return true
    }

    /**
     * The result of an activity the window started; it starts none (no file upload here), so no
     * result is its own (false).
     */
    fun onActivityResult_2(requestCode: Int, resultCode: Int, data: Intent?): Boolean = false

    companion object {
        /** A window added over the activity's whole content, hidden until showChatWindow. */
        @JvmStatic
        fun createAndAttachChatWindowInstance(activity: Activity): ChatWindowView {
            val view = ChatWindowView(activity)
            activity.findViewById<ViewGroup>(android.R.id.content)!!
                .addView(view, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
            return view
        }
    }
}
