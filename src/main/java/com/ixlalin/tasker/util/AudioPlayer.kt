package com.ixlalin.tasker.util

import android.content.Context
import android.media.MediaPlayer
import java.io.IOException

/**
 * Plays a sound from the app's assets once, releasing the player when it ends.
 */
object AudioPlayer {

    /**
     * A missing or unreadable asset plays nothing.
     */
    fun play(assetName: String, context: Context) {
        val player = MediaPlayer()
        try {
            context.assets.openFd(assetName).use { descriptor ->
                player.setDataSource(descriptor.fileDescriptor, descriptor.startOffset, descriptor.length)
            }
            player.setOnCompletionListener { it.release() }
            player.prepare()
            player.start()
        } catch (e: IOException) {
            player.release()
        }
    }
}
