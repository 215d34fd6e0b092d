/*
 * Runs in a fixed order. The backend starts first and is stopped in the finally block on every
 * path, including the early return. The launch intent comes from the package manager, and the
 * activity is built through setup() with the main looper drained before anything is read. texts
 * then walks the visible view tree depth-first, and the decor view is drawn onto a bitmap of its
 * own size.
 */
package com.ixlalin.tasker

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.ixlalin.tasker.backend.BackendServer
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import java.io.File

/**
 * The start command of the README, not a test: the host's part of running the app. It starts the
 * backend stand-in with its seed, TaskerApp (Robolectric creates it from the manifest) and the
 * manifest's launcher activity, prints the texts the screen shows and writes a PNG of it.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class AppStart {

    @Test
    fun start() {
        val backend = BackendServer().start()
        try {
            val app = RuntimeEnvironment.getApplication()
            println("Started ${app.javaClass.name}")
            // Fails with a NullPointerException when the manifest declares no launcher activity.
            val launch = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
            val launcher = try {
                @Suppress("UNCHECKED_CAST")
                Class.forName(launch.component!!.className) as Class<Activity>
            } catch (e: ClassNotFoundException) {
                println("${launch.component!!.className} is not in the build yet: stopped after ${app.javaClass.simpleName}.onCreate")
                return
            }
            val activity = Robolectric.buildActivity(launcher, launch).setup().get()
            // Runs the work posted to the main thread during setup, so the texts and the drawing
            // see the settled screen.
            shadowOf(Looper.getMainLooper()).idle()
            val screen = activity.window.decorView
            println("Screen of ${launcher.simpleName}:")
            texts(screen).forEach { println("  $it") }
            val png = File("target/app-start.png")
            png.parentFile.mkdirs()
            // createBitmap throws when the decor view has zero width or height.
            val bitmap = Bitmap.createBitmap(screen.width, screen.height, Bitmap.Config.ARGB_8888)
            screen.draw(Canvas(bitmap))
            png.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
            println("Wrote ${png.absolutePath}")
        } finally {
            backend.stop()
        }
    }

    private fun texts(view: View): List<String> = when {
        view.visibility != View.VISIBLE -> emptyList()
        // A TextView gives its text, or its hint when the text is blank; with neither it adds
        // nothing.
        view is TextView -> listOfNotNull(view.text?.toString()?.takeIf { it.isNotBlank() } ?: view.hint?.toString())
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }
}
