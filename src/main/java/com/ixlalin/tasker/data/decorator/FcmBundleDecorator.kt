/*
 * Reads a Firebase Cloud Messaging message's data payload into typed, lazily cached properties and
 * copies them into a local Notification. Missing or empty entries become an empty string or zero
 * through parseString and parseInt. Flags are true only for the exact text "true".
 */
package com.ixlalin.tasker.data.decorator

import android.text.TextUtils
import com.google.firebase.messaging.RemoteMessage
import com.ixlalin.tasker.data.local.Notification
import com.ixlalin.tasker.util.randomInt
import org.joda.time.DateTime
import java.util.Date

class FcmBundleDecorator (
    val remoteMessage: RemoteMessage
) {
    val uuid: String by lazy {
        parseString("uuid")
    }

    val title: String by lazy {
        parseString("title")
    }

    val message: String by lazy {
        parseString("message")
    }

    val type: String by lazy {
        parseString("type")
    }

    val url: String by lazy {
        parseString("url")
    }

    /**
     * A missing or empty "priority" gives 0. Any other text must parse as an Int, or the first
     * access throws NumberFormatException.
     */
    val priority: Int by lazy {
        parseInt("priority")
    }

    val action: String by lazy {
        parseString("action")
    }

    val jobId: String by lazy {
        parseString("job_id")
    }

    val offerId: String by lazy {
        parseString("offer_id")
    }

    /**
     * Built from the message's sent time in epoch milliseconds, so it is set even when the data
     * payload is empty.
     */
    val sentAt: Date by lazy {
        DateTime(remoteMessage.sentTime).toDate()
    }

    /**
     * An empty or absent "deadline" falls back to the current time. Otherwise the text goes to
     * Joda's DateTime constructor, so it must be a form Joda can parse, such as ISO 8601.
     */
    val deadline: Date by lazy {
        val deadline = parseString("deadline")

        if (TextUtils.isEmpty(deadline)) {
            Date()
        }
        else {
            DateTime(parseString("deadline")).toDate()
        }
    }

    /**
     * The comparison is case-sensitive: "True", "1" or a missing key all give false.
     */
    val isModal: Boolean by lazy {
        parseString("modal") == "true"
    }

    val isOngoing: Boolean by lazy {
        parseString("ongoing") == "true"
    }

    val isReload: Boolean by lazy {
        parseString("reload") == "true"
    }

    val isAutocancel: Boolean by lazy {
        parseString("autocancel") == "true"
    }

    val isOutbound: Boolean by lazy {
        parseString("outbound") == "true"
    }

    fun parseString(key: String): String {
        return if (remoteMessage.data != null && remoteMessage.data[key].isNullOrEmpty().not()) {
            remoteMessage.data[key]!!
        }
        else {
            ""
        }
    }

    fun parseInt(key: String): Int {
        return if (remoteMessage.data != null && remoteMessage.data[key].isNullOrEmpty().not()) {
            remoteMessage.data[key]!!.toInt()
        }
        else {
            0
        }
    }

    /**
     * Each call builds a new Notification with a fresh random id, marked unread and unprocessed.
     */
    fun toNotification(): Notification {
        return Notification().apply {
            id = randomInt()
            uuid = this@FcmBundleDecorator.uuid
            title = this@FcmBundleDecorator.title
            message = this@FcmBundleDecorator.message
            type = this@FcmBundleDecorator.type
            action = this@FcmBundleDecorator.action
            jobId = this@FcmBundleDecorator.jobId
            offerId = this@FcmBundleDecorator.offerId
            modal = this@FcmBundleDecorator.isModal
            read = false
            sentAt = this@FcmBundleDecorator.sentAt
            deadline = this@FcmBundleDecorator.deadline
            url = this@FcmBundleDecorator.url
            priority = this@FcmBundleDecorator.priority
            action = this@FcmBundleDecorator.action
            autocancel = this@FcmBundleDecorator.isAutocancel
            ongoing = this@FcmBundleDecorator.isOngoing
            outbound = this@FcmBundleDecorator.isOutbound
            processed = false
        }
    }
}
