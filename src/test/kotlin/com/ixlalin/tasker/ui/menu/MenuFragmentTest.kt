/*
 * Opens the home screen, switches the bottom navigation to the More tab and waits for the menu
 * list to fill. Each test then taps rows by title and reads the intent each tap started from the
 * home activity's shadow. The first test checks where each row leads, either an activity or a web
 * page URL. The second test checks the recommend row with no WhatsApp package installed, with the
 * business one installed, and with both installed. `openMenu` must run before `tap`, because `tap`
 * uses the `home` and `recycler` fields it sets.
 */
package com.ixlalin.tasker.ui.menu

import android.content.Intent
import android.content.pm.PackageInfo
import android.os.Looper
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.ixlalin.tasker.R
import com.ixlalin.tasker.ui.chat.ChatActivity
import com.ixlalin.tasker.ui.feedback.TaskerFeedbacksActivity
import com.ixlalin.tasker.ui.home.HomeActivity
import com.ixlalin.tasker.ui.home.sharewhatsapp.ShareWhatsappBottomSheetFragment
import com.ixlalin.tasker.ui.webview.WebPageActivity
import com.ixlalin.tasker.ui.boundRow
import com.ixlalin.tasker.ui.openHome
import com.ixlalin.tasker.ui.rowTexts
import com.ixlalin.tasker.ui.SignedInTasker
import com.ixlalin.tasker.ui.waitUntil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/**
 * M1, M2: the More tab's items, each opening its screen, and the recommendation shared through
 * WhatsApp when it is installed.
 */
@RunWith(RobolectricTestRunner::class)
class MenuFragmentTest {
    @get:Rule
    val seeded = SignedInTasker(picasso = true)

    /**
     * Prefix that every expected web page URL in `page` is built from.
     */
    private val base = "http://127.0.0.1:8089/"
    private lateinit var home: HomeActivity
    private lateinit var recycler: RecyclerView

    /**
     * Sets `home` and `recycler` for the later taps. The wait is needed because the menu rows are
     * filled in after the tab switch, not at once.
     */
    private fun openMenu() {
        home = openHome().get()
        home.findViewById<BottomNavigationView>(R.id.bottom_navigation).selectedItemId = R.id.bottom_action_more
        waitUntil {
            val menu = home.supportFragmentManager.fragments.filterIsInstance<MenuFragment>().firstOrNull()
            // The elvis binds tighter than `>`, so this reads `(count ?: 0) > 0`. A fragment, view
            // or adapter that is not there yet counts as zero rows, and the wait goes on.
            menu?.view?.findViewById<RecyclerView>(R.id.recycler_view)?.adapter?.itemCount ?: 0 > 0
        }
        recycler = home.supportFragmentManager.fragments.filterIsInstance<MenuFragment>().first()
            .requireView().findViewById(R.id.recycler_view)
        // Empties the started-activity queue, so `tap` later returns only what its own click
        // started, not what opening home started.
        shadowOf(home).clearNextStartedActivities()
    }

    /** Taps the row whose title is [title] and gives the screen it started. */
    private fun tap(title: String): Intent? {
        // `contains` means a partial title is enough, and the first matching row is used. Idling
        // the main looper runs the work the click posted before the queue is read; the result is
        // null when the tap started no activity.
        boundRow(recycler, rowTexts(recycler).indexOfFirst { it.contains(title) }).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        return shadowOf(home).nextStartedActivity
    }

    /**
     * Keeps the URL up to the first `&`, so only the first query parameter is compared:
     * `...?tasker_id=tk-1001&x=y` becomes `...?tasker_id=tk-1001`. It throws if the tap started
     * nothing or carried no URL extra.
     */
    private fun page(title: String) = tap(title)!!.getStringExtra(WebPageActivity.URL_PARAM)!!.substringBefore("&")

    @Test
    fun eachItemOpensItsScreen() {
        openMenu()

        // Each `tap` takes its intent off the queue, so these checks do not see each other's
        // intents.
        assertEquals(ChatActivity::class.java.name, tap("Chat com a Ixlalin")!!.component!!.className)
        assertEquals(TaskerFeedbacksActivity::class.java.name, tap("Avalie seus clientes")!!.component!!.className)
        // The notification centre and contents get the tasker's fields as parameters.
        assertEquals(base + "pages/notification-center?tasker_id=tk-1001", page("Central de notificações"))
        assertEquals(base + "pages/info-content?tasker_id=tk-1001", page("Conteúdos"))
        // This page has no query parameter, so the whole URL is compared.
        assertEquals(base + "pages/professional-school", page("Escola de profissionais"))
    }

    @Test
    fun recommendingSharesThroughTheInstalledWhatsappOrSaysNoneIs() {
        openMenu()
        // With no WhatsApp package installed, the tap starts no activity and shows a toast
        // instead.
        assertNull(tap("Indique uma profissional"))
        assertEquals(home.getString(R.string.whatsapp_not_installed), ShadowToast.getTextOfLatestToast())

        // Once the business package is installed, the started intent wraps the share intent in
        // `EXTRA_INTENT`, and the share intent is aimed at that package.
        shadowOf(home.packageManager).installPackage(PackageInfo().apply { packageName = "com.whatsapp.w4b" })
        val share = tap("Indique uma profissional")!!.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals("com.whatsapp.w4b", share.`package`)
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT)!!.contains("pages/signup"))

        shadowOf(home.packageManager).installPackage(PackageInfo().apply { packageName = "com.whatsapp" })
        // With both packages installed, the tap starts no activity; the check is that the share
        // bottom sheet is now among the fragments.
        assertNull(tap("Indique uma profissional"))
        assertTrue(home.supportFragmentManager.fragments.any { it is ShareWhatsappBottomSheetFragment })
    }
}
