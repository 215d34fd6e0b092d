// Stand-in for the Sendbird Chat SDK v4 (not served here): the outcome SendbirdChat.registerPushToken
// reports with its callback.
package com.sendbird.android

enum class PushTokenRegistrationStatus {
    SUCCESS, ERROR
}
