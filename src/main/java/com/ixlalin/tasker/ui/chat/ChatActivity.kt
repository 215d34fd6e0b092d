/*
 * Opens a live chat window for the tasker in the current session and closes itself when the window
 * is hidden. onCreate attaches the chat view, gives it a configuration built from the session
 * tasker, registers the events listener and only then initializes and shows it. The chat group
 * comes from the launching intent extra first, then the tasker's own group, then the remote config
 * default. Back presses and activity results go to the chat view first.
 */
package com.ixlalin.tasker.ui.chat

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import com.livechatinc.inappchat.ChatWindowConfiguration
import com.livechatinc.inappchat.ChatWindowErrorType
import com.livechatinc.inappchat.ChatWindowView
import com.livechatinc.inappchat.models.NewMessageModel
import com.ixlalin.tasker.R
import com.ixlalin.tasker.data.local.Tasker
import com.ixlalin.tasker.data.remote.lib.Session
import com.ixlalin.tasker.util.base.BaseCommonActivity
import com.ixlalin.tasker.util.helper.RemoteConfigHelper
import org.apache.commons.lang3.StringUtils

class ChatActivity : BaseCommonActivity() {

    lateinit var chatWindow: ChatWindowView

    companion object {
        const val PRIORITY_GROUP_ID = "49"
        const val PRIORITY_GROUP_ID_KEY = "PRIORITY_GROUP_ID_KEY"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_chat)

        chatWindow = ChatWindowView.createAndAttachChatWindowInstance(this)
        chatWindow.setUpWindow(getChatWindowConfiguration())

        chatWindow.setUpListener(object : ChatWindowView.ChatWindowEventsListener {
            override fun onNewMessage(newMessageModel: NewMessageModel, windowVisible: Boolean) {}

            // Hiding the window runs the same back handling as the system back key, so the chat
            // view can consume it before the activity closes.
            override fun onChatWindowVisibilityChanged(visible: Boolean) {
                if (!visible) onBackPressed()
            }

            override fun handleUri(uri: Uri): Boolean {
                return false
            }

            // File pickers the chat requests are started from this activity, so their results come
            // back through onActivityResult, which hands them to the chat view. A null intent is
            // ignored.
            override fun onStartFilePickerActivity(intent: Intent?, requestCode: Int) {
                if (intent != null) {
                    startActivityForResult(intent, requestCode)
                }
            }

            override fun onError(err: ChatWindowErrorType, code: Int, desc: String): Boolean {
                return false
            }

        })

        chatWindow.initialize()
        chatWindow.showChatWindow()
    }

    private fun getChatWindowConfiguration(): ChatWindowConfiguration {
        val tasker = Session.currentTasker()

        // With no session tasker every entry is null except "active", which becomes the text
        // "null" because toString on a null Boolean yields that.
        val visitorData = hashMapOf(
            "id" to tasker?.id,
            "cpf" to tasker?.cpf,
            "plan" to tasker?.plan,
            "admin_url" to RemoteConfigHelper.adminUrl + tasker?.id,
            "active" to tasker?.active.toString(),
            "state" to tasker?.state,
            "phone" to tasker?.phone
        )

        tasker?.scores?.forEach {
            // Adds one entry per score, keyed by service: service "cleaning" with score 4.5 gives
            // "score_cleaning" = "4.5". A repeated service overwrites the earlier entry.
            visitorData["score_${it.service}"] = it.score.toString()
        }

        return ChatWindowConfiguration(
            getString(R.string.livechat_license),
            getGroupId(tasker),
            tasker?.name,
            "",
            visitorData
        )
    }

    /**
     * StringUtils.isEmpty treats null and "" alike. With no extra and an empty tasker group, the
     * remote config group is used; with group "12", "12" is returned.
     */
    private fun getGroupId(tasker: Tasker?): String? {
        return intent.extras?.getString(PRIORITY_GROUP_ID_KEY)
            ?: if (StringUtils.isEmpty(tasker?.groupId)) {
                RemoteConfigHelper.livechatGroupId
            } else {
                tasker?.groupId
            }
    }

    override fun onBackPressed() {
        // The activity's own back handling runs only if the chat view does not consume the press.
        if (!chatWindow.onBackPressed()) {
            super.onBackPressed()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        chatWindow.onActivityResult_2(requestCode, resultCode, data)
    }
}
