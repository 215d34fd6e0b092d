/*
 * Groups static one-line wrappers around platform calls and constructors, so each platform API is
 * reached through a single method. The color lookup needs API 23 and the NotificationChannel
 * constructor needs API 26, so callers must check the SDK level before calling either one.
 */
package com.ixlalin.tasker.util.helper

import android.app.NotificationChannel
import android.graphics.Typeface
import android.text.style.TypefaceSpan
import com.ixlalin.tasker.ui.webview.WebPageActivity

// Platform calls outlined per API level.
object `NetworkHelper$$ExternalSyntheticApiModelOutline0` {
    @JvmStatic
    @androidx.annotation.RequiresApi(android.os.Build.VERSION_CODES.M)
    fun m(activity: WebPageActivity, id: Int): Int = activity.getColor(id)

    @JvmStatic
    fun m() {}

    @JvmStatic
    fun `m$1`() {}

    @JvmStatic
    fun m(typeface: Typeface): TypefaceSpan = TypefaceSpan(typeface);

    @JvmStatic
    @androidx.annotation.RequiresApi(android.os.Build.VERSION_CODES.O)
    fun m(@androidx.annotation.NonNull id: String, @androidx.annotation.NonNull name: CharSequence, importance: Int): NotificationChannel = NotificationChannel(id, name, importance)
}
