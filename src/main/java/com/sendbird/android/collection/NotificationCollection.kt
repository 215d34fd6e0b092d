/*
 * Keeps a live message collection for a feed channel, extending the shared collection base with a
 * feed-specific handler and a channel refresh. On creation it subscribes a channel-event adapter
 * under its own key, and unregistering removes that same subscription. Refreshing fetches the
 * channel through the channel manager on a separate thread and passes either the channel or the
 * error to the supplied callback.
 */
package com.sendbird.android.collection

import com.sendbird.android.channel.ChannelType
import com.sendbird.android.channel.FeedChannel
import com.sendbird.android.exception.SendbirdException
import com.sendbird.android.exception.SendbirdInvalidArgumentsException
import com.sendbird.android.handler.NotificationCollectionHandler
import com.sendbird.android.internal.channel.ChannelManager
import com.sendbird.android.internal.eventdispatcher.EventDispatcher
import com.sendbird.android.internal.log.Logger
import com.sendbird.android.internal.main.SendbirdContext
import com.sendbird.android.internal.message.MessageManager
import com.sendbird.android.internal.stats.StatCollector
import com.sendbird.android.params.MessageListParams
import kotlin.concurrent.thread

class NotificationCollection internal constructor(
    context: SendbirdContext,
    channelManager: ChannelManager,
    messageManager: MessageManager,
    withEventDispatcher: (function: (dispatcher: EventDispatcher) -> Unit) -> Unit,
    userId: String,
    channel: FeedChannel,
    params: MessageListParams,
    startingPoint: Long,
    statCollector: StatCollector
) : BaseMessageCollection<FeedChannel>(
    context, channelManager, messageManager, withEventDispatcher, userId, channel, params, startingPoint, statCollector
) {
    /**
     * Ties the subscription key to this instance, so unsubscribing targets the handler this
     * collection added.
     */
    internal val notificationCollectionGroupChannelHandlerId = "NOTIFICATION_COLLECTION_GROUP_CHANNEL_HANDLER_ID_" + System.identityHashCode(this)

    init {
        registerEventHandler()
    }

    val feedChannel: FeedChannel
        get() = _channel

    var notificationCollectionHandler: NotificationCollectionHandler?
        get() = _baseChannelMessageCollectionHandler as? NotificationCollectionHandler
        set(collectionHandler) {
            // A non-null handler is refused after disposal, but null is still accepted so callers
            // can always clear it.
            if (collectionHandler != null && isDisposed) {
                Logger.w("MessageCollectionHandler is not set because collection has been disposed")
                return
            }
            _baseChannelMessageCollectionHandler = collectionHandler
        }

    override fun registerEventHandler() {
        super.registerEventHandler()
        // Wraps this collection in a callback adapter so channel events reach it under the key
        // above.
        channelManager.subscribeInternal(
            notificationCollectionGroupChannelHandlerId,
            ChannelHandlerAdapter(CollectionCallback(this))
        )
    }

    override fun unregisterEventHandler() {
        super.unregisterEventHandler()
        Logger.dev("unregister")
        channelManager.unsubscribe(true, notificationCollectionGroupChannelHandlerId)
    }

    override fun refreshChannelByApi(handler: (FeedChannel?, SendbirdException?) -> Unit) {
        val type = ChannelType.FEED
        val url = feedChannel.url
        // An empty URL fails at once on the calling thread; otherwise the handler runs on the new
        // background thread, never on the caller's.
        if (url.isEmpty()) {
            val e = SendbirdInvalidArgumentsException("channelUrl shouldn't be empty.")
            Logger.w(e.message)
            handler(null, e)
        } else {
            // Fetch the channel off the calling thread and report the result to the handler.
            thread {
                try {
                    val refreshed = channelManager.getChannelBlocking(type, url, true, false) as FeedChannel
                    handler(refreshed, null)
                } catch (ex: SendbirdException) {
                    // Only SendbirdException is passed to the handler; other exceptions are not
                    // caught here.
                    handler(null, ex)
                }
            }
        }
    }
}
