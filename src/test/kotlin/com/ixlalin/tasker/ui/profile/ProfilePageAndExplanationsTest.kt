/*
 * Three tests open profile screens and check what they start. The profile page's web view loads
 * with the session cookie, and its JavaScript bridge shares text through a chooser. The
 * preferences screen opens the bring-products explanation, whose thumbnail starts its video. The
 * preferential-offers explanation, shown straight over the profile activity, opens its web page
 * and then its video. Waits use `peekNextStartedActivity`, which leaves the intent queued, and
 * `nextStarted` then takes it off.
 */
package com.ixlalin.tasker.ui.profile

import android.content.Intent
import com.ixlalin.tasker.data.model.ProfileItemType
import com.ixlalin.tasker.data.remote.lib.Session
import com.ixlalin.tasker.ui.profile.page.TaskerProfilePageFragment
import com.ixlalin.tasker.ui.profile.preferences.TaskerPreferencesFragment
import com.ixlalin.tasker.ui.profile.preferences.bringproducts.BringProductsExplanationFragment
import com.ixlalin.tasker.ui.profile.preferences.receivepreferentialoffers.ReceivePreferentialOffersExplanationFragment
import com.ixlalin.tasker.ui.SignedInTasker
import com.ixlalin.tasker.ui.waitUntil
import com.ixlalin.tasker.ui.webview.WebPageActivity
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** R2 the profile web page and its share bridge; R6 the bring-products and preferential-offers explanations. */
@RunWith(RobolectricTestRunner::class)
class ProfilePageAndExplanationsTest {
    @get:Rule
    val seeded = SignedInTasker(picasso = true)

    /**
     * Reads the application's queue of started activities and removes the intent it returns, so
     * each later read sees only newer starts.
     */
    private fun nextStarted(): Intent = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity

    @Test
    fun thePageLoadsWithTheSessionAndItsBridgeSharesTheText() {
        val page = openProfileItem(ProfileItemType.PROFILE) as TaskerProfilePageFragment
        val web = shadowOf(page.binding.webview)
        // The URL is loaded after the fragment is built, so the wait holds the checks until
        // `loadUrl` has run.
        waitUntil { web.lastLoadedUrl != null }
        assertEquals("http://127.0.0.1:8089/pages/profile/tk-1001", web.lastLoadedUrl)
        // The cookie carries the token the signed-in session holds, under the `rack.session` name.
        assertEquals("rack.session=" + Session.sessionToken(), web.lastAdditionalHttpHeaders["cookie"])

        // The interface is looked up by the name it was registered under; calling it directly does
        // what the page's script would do.
        val bridge = web.getJavascriptInterface("ProfilePageInterface") as TaskerProfilePageFragment.ProfilePageInterface
        bridge.shareProfile("Meu perfil de profissional")
        // The chooser is the started activity; the send intent it offers travels in its
        // `EXTRA_INTENT`.
        val chooser = nextStarted()
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        @Suppress("DEPRECATION")
        val share = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_SEND, share.action)
        assertEquals("Meu perfil de profissional", share.getStringExtra(Intent.EXTRA_TEXT))
    }

    @Test
    fun theBringProductsExplanationOpensFromThePreferencesAndPlaysItsVideo() {
        val preferences = openProfileItem(ProfileItemType.PREFERENCES) as TaskerPreferencesFragment
        // The checked box shows the preferences have loaded and bound, so the click below lands on
        // a filled screen.
        waitUntil { preferences.binding.checkboxMonday.isChecked }
        preferences.binding.textViewProductsAcceptDescription.performClick()
        val fragments = preferences.parentFragmentManager
        // The tag is the class's `toString()`, that is "class " plus its full name, so the lookup
        // must use that same form. Waiting for the view means the fragment has been created.
        waitUntil { fragments.findFragmentByTag(BringProductsExplanationFragment::class.java.toString())?.view != null }
        val explanation = fragments.findFragmentByTag(BringProductsExplanationFragment::class.java.toString()) as BringProductsExplanationFragment

        explanation.binding.imageViewThumbnail.performClick()
        waitUntil { shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null }
        // The thumbnail starts an intent whose data is the video's URL.
        assertEquals("https://www.youtube.com/watch?v=local-video-bring-products", nextStarted().dataString)
    }

    @Test
    fun thePreferentialOffersExplanationOpensItsPageAndVideo() {
        val activity = Robolectric.buildActivity(TaskerProfileActivity::class.java).setup().get()
        val explanation = ReceivePreferentialOffersExplanationFragment()
        // `show` commits the transaction later, so the view is null until the wait below ends.
        explanation.show(activity.supportFragmentManager, "explanation")
        waitUntil { explanation.view != null }

        // The button opens `WebPageActivity` with the page's URL in `URL_PARAM`.
        explanation.binding.button.performClick()
        waitUntil { shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null }
        val page = nextStarted()
        assertEquals(WebPageActivity::class.java.name, page.component?.className)
        assertEquals("http://127.0.0.1:8089/pages/my-preferential", page.extras?.getString(WebPageActivity.URL_PARAM))

        // `nextStarted` took the page's intent off the queue, so this wait ends only on the
        // video's intent.
        explanation.binding.imageViewThumbnail.performClick()
        waitUntil { shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null }
        assertEquals("https://www.youtube.com/watch?v=local-video-receive-preferential-offers", nextStarted().dataString)
    }
}
