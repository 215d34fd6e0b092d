package com.ixlalin.tasker.util

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri

/**
 * Opens a YouTube video in the YouTube app when it is installed, otherwise in the browser.
 */
object YoutubeHelper {

    private const val YOUTUBE_WATCH_URL = "https://www.youtube.com/watch?v="

    /**
     * Takes a video id ("dQw4w9WgXcQ") or a whole URL, which is opened as it is.
     */
    fun openYoutube(context: Context, videoIdOrUrl: String) {
        val url = if (videoIdOrUrl.startsWith("http")) videoIdOrUrl else YOUTUBE_WATCH_URL + videoIdOrUrl
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
        if (context !is Activity) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        }
        context.startActivity(intent)
    }
}
