package com.ixlalin.tasker.ui

import android.os.Looper
import android.provider.Settings
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.ixlalin.tasker.backend.BackendServer
import com.ixlalin.tasker.ui.home.HomeActivity
import com.ixlalin.tasker.ui.home.HomePagerAdapter
import com.ixlalin.tasker.ui.home.fragment.HomeFragment
import com.ixlalin.tasker.data.local.emptyLocalStore
import com.ixlalin.tasker.data.remote.lib.Session
import com.ixlalin.tasker.data.remote.TaskerApi
import com.ixlalin.tasker.data.remote.lib.CookieParser
import com.ixlalin.tasker.data.remote.lib.IxlalinApi
import com.ixlalin.tasker.util.helper.TaskerHelper
import com.squareup.picasso.PicassoProvider
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.rules.ExternalResource
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.android.controller.ActivityController
import org.robolectric.Shadows.shadowOf

/** Home screens the tests opened; see [startSeededBackend]. */
private val openedHomes = mutableListOf<ActivityController<HomeActivity>>()

/** Home, started as the launcher's login starts it. */
fun openHome(): ActivityController<HomeActivity> =
    Robolectric.buildActivity(HomeActivity::class.java).setup().also { openedHomes += it }

/** Home's fragment, with its tabs and pager. */
fun homeFragment(activity: HomeActivity) =
    activity.supportFragmentManager.findFragmentByTag(HomeFragment::class.simpleName) as HomeFragment

/** The fragment of Home's pager at [position]: 0 jobs, 1 offers, 2 available. */
fun homePage(activity: HomeActivity, position: Int) =
    (homeFragment(activity).viewBinding.homeViewPager.adapter as HomePagerAdapter).fragments[position]

/**
 * Device id, empty local store, the backend stand-in started on its seed. A Home left open by an
 * earlier test is paused first, as the system pauses a screen left behind, so that its loads still
 * in flight, refused by the new server, don't log this test's tasker out.
 */
fun startSeededBackend(): BackendServer {
    openedHomes.forEach { runCatching { it.pause() } }
    openedHomes.clear()
    Settings.Secure.putString(RuntimeEnvironment.getApplication().contentResolver, Settings.Secure.ANDROID_ID, "device-1")
    emptyLocalStore()
    return BackendServer().start()
}

/**
 * Before each test, the seeded backend started ([startSeededBackend]) and its tasker signed in
 * ([signInSeededTasker]); with [picasso], also Picasso's provider, which a device starts from the merged
 * manifest. After it, the backend stopped.
 */
class SignedInTasker(private val picasso: Boolean = false) : ExternalResource() {
    lateinit var backend: BackendServer

    override fun before() {
        backend = startSeededBackend()
        signInSeededTasker()
        if (picasso) Robolectric.setupContentProvider(PicassoProvider::class.java)
    }

    override fun after() = backend.stop()
}

/** Runs the main looper until the condition holds; the HTTP calls answer on other threads. */
fun waitUntil(condition: () -> Boolean) {
    val end = System.currentTimeMillis() + 15_000
    while (!condition() && System.currentTimeMillis() < end) {
        shadowOf(Looper.getMainLooper()).idle()
        Thread.sleep(50)
    }
    assertTrue(condition())
}

/**
 * Signs the seeded tasker in as the login screen's presenter does on success: POST taskers/login
 * through the app's API, then the session token from the cookie and the tasker stored.
 */
fun signInSeededTasker() {
    val response = IxlalinApi(TaskerApi::class.java).create(true).loginTasker("529.982.247-25", "senha123").execute()
    assertTrue(response.code().toString(), response.isSuccessful)
    val tasker = response.body()!!
    tasker.inlineAvailability = tasker.availability?.joinToString(",")
    tasker.sessionToken = CookieParser.parseCookie(response.headers())
    Session.saveToken(tasker.sessionToken!!)
    TaskerHelper().saveTasker(tasker)
    assertEquals("tk-1001", Session.currentTasker()?.id)
}

/** The texts of every TextView under the view. */
fun textsIn(view: View): List<String> = when (view) {
    is TextView -> listOf(view.text.toString())
    is ViewGroup -> (0 until view.childCount).flatMap { textsIn(view.getChildAt(it)) }
    else -> emptyList()
}

/** The recycler's row at [position], bound by the screen's own adapter. */
@Suppress("UNCHECKED_CAST")
fun boundRow(recycler: RecyclerView, position: Int): View {
    val adapter = recycler.adapter as RecyclerView.Adapter<RecyclerView.ViewHolder>
    val holder = adapter.createViewHolder(recycler, adapter.getItemViewType(position))
    adapter.bindViewHolder(holder, position)
    DataBindingUtil.findBinding<ViewDataBinding>(holder.itemView)?.executePendingBindings()
    return holder.itemView
}

/** The texts of the recycler's rows, each row bound by the screen's own adapter. */
fun rowTexts(recycler: RecyclerView): List<List<String>> =
    (0 until recycler.adapter!!.itemCount).map { textsIn(boundRow(recycler, it)) }

/**
 * Waits until the activity has started a screen of the given class, and returns its intent. Every
 * screen it started on the way is taken off Robolectric's list (Home also opens its first-run tutorial).
 */
fun waitUntilStarted(activity: android.app.Activity, screen: Class<*>): android.content.Intent {
    val started = mutableListOf<android.content.Intent>()
    waitUntil {
        generateSequence { shadowOf(activity).nextStartedActivity }.forEach { started.add(it) }
        started.any { it.component?.className == screen.name }
    }
    return started.last { it.component?.className == screen.name }
}
