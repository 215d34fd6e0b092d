// Stand-in for LiveChat's in-app chat window (not served here): a message the window received.
package com.livechatinc.inappchat.models

class NewMessageModel(val text: String?)
