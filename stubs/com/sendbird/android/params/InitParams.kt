// Stand-in for the Sendbird Chat SDK v4 (not served here): what SendbirdChat.init needs.
package com.sendbird.android.params

import android.content.Context

class InitParams(val appId: String, val context: Context, val useCaching: Boolean)
