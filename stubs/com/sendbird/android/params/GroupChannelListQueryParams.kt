// Stand-in for the Sendbird Chat SDK v4 (not served here): the filters and order of a query of the
// connected user's group channels.
package com.sendbird.android.params

import com.sendbird.android.channel.query.GroupChannelListQueryOrder

class GroupChannelListQueryParams(
    val order: GroupChannelListQueryOrder = GroupChannelListQueryOrder.LATEST_LAST_MESSAGE,
    /** Channels of one of these custom types only; null for every custom type. */
    val customTypesFilter: List<String>? = null,
    /** Whether channels with no message yet are listed. */
    val includeEmpty: Boolean = false,
    val includeFrozen: Boolean = true,
    val includeMetaData: Boolean = true,
    /** Channels per page (next). */
    val limit: Int = 20
)
