/*
 * Builds intents for ixlalin links with IntentBuilder and checks three things for each: the screen
 * it opens, the extras it carries and the parent stack its PendingIntent holds. The app runs
 * against a seeded BackendServer. The tasker is signed in and jobs and offers are loaded first, so
 * the job and offer screens find jb-1001 and of-1001 when they are set up. Picasso's content
 * provider is registered in setUp, before any screen is built. The test ends by emptying the
 * store, after which the same job link leads to login.
 */
package com.ixlalin.tasker.system.push

import android.content.Intent
import android.net.Uri
import com.ixlalin.tasker.backend.BackendServer
import com.ixlalin.tasker.data.remote.lib.Session
import com.ixlalin.tasker.data.local.emptyLocalStore
import com.ixlalin.tasker.ui.feedback.FeedbacksActivity
import com.ixlalin.tasker.ui.home.HomeActivity
import com.ixlalin.tasker.ui.home.service.JobLoadService
import com.ixlalin.tasker.ui.home.service.OfferLoadService
import com.ixlalin.tasker.ui.job_offer.job.JobActivity
import com.ixlalin.tasker.ui.job_offer.offer.OfferActivity
import com.ixlalin.tasker.ui.login.LoginActivity
import com.ixlalin.tasker.ui.payment.PaymentsActivity
import com.ixlalin.tasker.ui.profile.TaskerProfileActivity
import com.ixlalin.tasker.ui.signInSeededTasker
import com.ixlalin.tasker.ui.startSeededBackend
import com.ixlalin.tasker.ui.webview.WebPageActivity
import com.ixlalin.tasker.util.helper.RemoteConfigHelper
import com.squareup.picasso.PicassoProvider
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** ixlalin:// links, as a tapped notification (or the launcher's "url" extra) opens them. */
@RunWith(RobolectricTestRunner::class)
class DeepLinksTest {
    private lateinit var backend: BackendServer
    private val app = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() {
        backend = startSeededBackend()
        Robolectric.setupContentProvider(PicassoProvider::class.java)
    }

    @After
    fun tearDown() {
        backend.stop()
    }

    @Test
    fun eachHostOpensItsScreenOverItsParentAndWithoutSessionLoginOpens() {
        signInSeededTasker()
        JobLoadService().load()
        OfferLoadService().load()
        // Each link paired with the screen it must open: an unknown host falls back to
        // HomeActivity, and an https link opens WebPageActivity.
        val links = listOf(
            "ixlalin://jobs/jb-1001" to JobActivity::class.java,
            "ixlalin://offers/of-1001" to OfferActivity::class.java,
            "ixlalin://tasker" to TaskerProfileActivity::class.java,
            "ixlalin://payments" to PaymentsActivity::class.java,
            "ixlalin://feedbacks" to FeedbacksActivity::class.java,
            "ixlalin://notification-center" to WebPageActivity::class.java,
            "https://ajuda.example/artigo" to WebPageActivity::class.java,
            "ixlalin://unknown/1" to HomeActivity::class.java
        )
        links.forEach { (url, screen) ->
            val intent = IntentBuilder(app, url, 7).build()
            assertEquals(url, screen.name, intent.component?.className)
            assertEquals(url, 7, intent.getIntExtra(IntentBuilder.NOTIFICATION_ID_PARAM, 0))
            // A plain link, with no extras, opens only the screens that need none.
            if (screen in listOf(TaskerProfileActivity::class.java, PaymentsActivity::class.java, FeedbacksActivity::class.java)) {
                // A bare ACTION_VIEW intent is resolved by the package manager, so these three
                // screens are found through the manifest's intent filters.
                val viewed = app.packageManager.resolveActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)), 0)
                assertEquals(url, screen.name, viewed?.activityInfo?.name)
            }
            // The tray's intent keeps the screen's parents (the manifest's parentActivityName) under it.
            val stack = shadowOf(IntentBuilder(app, url, 7).buildPendingIntent()).savedIntents.map { it.component?.className }
            // The last saved intent is the screen itself, and any intents before it are its
            // parents.
            assertEquals(url, screen.name, stack.last())

            // Each screen is paused once checked, as a screen left behind is: Home's presenter stays
            // subscribed otherwise and signs a later test's tasker out on a refused call.
            val controller = Robolectric.buildActivity(screen, intent).setup()
            // The screen must still be open after setup, so a screen that finishes at once fails
            // here with its link as the message.
            assertFalse(url, controller.get().isFinishing)
            controller.pause()
        }
        // For a job link the stack is exactly HomeActivity with JobActivity on top.
        assertEquals(listOf(HomeActivity::class.java.name, JobActivity::class.java.name),
            shadowOf(IntentBuilder(app, "ixlalin://jobs/jb-1001", 7).buildPendingIntent()).savedIntents.map { it.component?.className })
        // The job id from the link's path is passed on as argument_job_id.
        assertEquals("jb-1001", IntentBuilder(app, "ixlalin://jobs/jb-1001", 7).build().getStringExtra("argument_job_id"))
        // notification-center carries the url taken from RemoteConfigHelper, while an https link
        // carries its own address.
        assertEquals(RemoteConfigHelper.notificationCenterUrl,
            IntentBuilder(app, "ixlalin://notification-center", 7).build().getStringExtra(WebPageActivity.URL_PARAM))
        assertEquals("https://ajuda.example/artigo",
            IntentBuilder(app, "https://ajuda.example/artigo", 7).build().getStringExtra(WebPageActivity.URL_PARAM))

        // A tray notification started through the launcher hands its url on.
        val launcher = Robolectric.buildActivity(LoginActivity::class.java,
            Intent(app, LoginActivity::class.java).putExtra("url", "ixlalin://offers/of-1001")).setup().get()
        // LoginActivity, given a url extra, starts the screen that link names, here OfferActivity.
        assertEquals(OfferActivity::class.java.name, shadowOf(launcher).nextStartedActivity.component?.className)

        // Emptying the store ends the session, so Session.hasTasker is false and a job link now
        // builds a LoginActivity intent.
        emptyLocalStore()
        assertFalse(Session.hasTasker())
        assertEquals(LoginActivity::class.java.name, IntentBuilder(app, "ixlalin://jobs/jb-1001", 7).build().component?.className)
    }
}
