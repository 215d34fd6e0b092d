package com.ixlalin.tasker.ui.webview

import com.ixlalin.tasker.data.remote.lib.Session
import com.ixlalin.tasker.ui.SignedInTasker
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The web page screen, opened through openWithUrl as the app opens it (the URL in the extra). */
@RunWith(RobolectricTestRunner::class)
class WebPageActivityTest {
    @get:Rule
    val seeded = SignedInTasker()

    @Test
    fun theUrlOfTheExtraLoadsWithTheSessionAndExitCloses() {
        val app = RuntimeEnvironment.getApplication()
        val url = seeded.backend.url + "taskers/profile_page"
        WebPageActivity.openWithUrl(app, url)
        // openWithUrl only starts an activity, so its intent is taken from the application's
        // shadow.
        val intent = shadowOf(app).nextStartedActivity
        val activity = Robolectric.buildActivity(WebPageActivity::class.java, intent).setup().get()

        val web = shadowOf(activity.webView)
        assertEquals(url, web.lastLoadedUrl)
        assertEquals("rack.session=" + Session.sessionToken(), web.lastAdditionalHttpHeaders["cookie"])
        assertFalse(activity.isFinishing)

        // Calling the client directly stands for the page navigating to that URL.
        activity.webViewClient.shouldOverrideUrlLoading(activity.webView, "http://exit")
        assertTrue(activity.isFinishing)
    }
}
