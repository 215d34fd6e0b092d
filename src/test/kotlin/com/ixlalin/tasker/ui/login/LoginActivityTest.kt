/*
 * Tests LoginActivity against a fresh BackendServer on an emptied local store, with a device id
 * set because requests carry one. typeAndSignIn builds the activity, types the CPF and password,
 * and submits with the button or the given action. The file's own waitUntil then runs the main
 * looper while the HTTP answers arrive on other threads. Tests check which activity is started,
 * the Session state, field errors, the test-server picker and the hire link.
 */
package com.ixlalin.tasker.ui.login

import android.os.Looper
import android.provider.Settings
import android.view.inputmethod.EditorInfo
import androidx.appcompat.app.AlertDialog
import com.ixlalin.tasker.R
import com.ixlalin.tasker.TaskerApp
import com.ixlalin.tasker.backend.BackendServer
import com.ixlalin.tasker.data.local.emptyLocalStore
import com.ixlalin.tasker.data.remote.lib.Session
import com.ixlalin.tasker.ui.home.HomeActivity
import com.ixlalin.tasker.ui.webview.WebPageActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/**
 * The login screen as the launcher opens it, against the backend stand-in and its seed.
 */
@RunWith(RobolectricTestRunner::class)
class LoginActivityTest {
    /**
     * Each test instance gets its own server, started in startBackend and stopped in stopBackend.
     */
    private val backend = BackendServer()

    @Before
    fun startBackend() {
        // The device id the requests carry; a device always has one, Robolectric's none.
        Settings.Secure.putString(RuntimeEnvironment.getApplication().contentResolver, Settings.Secure.ANDROID_ID, "device-1")
        // Emptied first so that nothing stored by an earlier test sends the screen straight to
        // home.
        emptyLocalStore()
        backend.start()
    }

    @After
    fun stopBackend() {
        backend.stop()
    }

    /** Types the CPF's digits one by one, as on the keyboard, then the password, and taps Entrar (or submits otherwise). */
    private fun typeAndSignIn(cpf: String, password: String, submit: (LoginActivity) -> Unit = { it.signInButton.performClick() }): LoginActivity {
        val activity = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        // Appending one character at a time lets the CPF mask insert its dots and dash, as the
        // first test checks.
        cpf.forEach { activity.cpfView.text.append(it) }
        activity.passwordView.setText(password)
        submit(activity)
        return activity
    }

    /** Runs the main looper until the condition holds; the HTTP calls answer on other threads. */
    private fun waitUntil(condition: () -> Boolean) {
        // Fifteen seconds bound the wait, and the 50 ms sleep gives the network threads time. The
        // final assertTrue fails the test instead of returning quietly when time runs out.
        val end = System.currentTimeMillis() + 15_000
        while (!condition() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(50)
        }
        assertTrue(condition())
    }

    @Test
    fun aTaskerSignsInWithCpfAndPasswordAndHomeOpens() {
        val activity = typeAndSignIn("52998224725", "senha123")
        // The eleven digits come out masked as three groups of three digits and a final pair.
        assertEquals("529.982.247-25", activity.cpfView.text.toString())

        // peek leaves the intent in place, so the next line can still take it.
        waitUntil { shadowOf(activity).peekNextStartedActivity() != null }
        assertEquals(HomeActivity::class.java.name, shadowOf(activity).nextStartedActivity.component?.className)
        assertEquals("tk-1001", Session.currentTasker()?.id)
        assertTrue(Session.hasToken())
    }

    @Test
    fun theKeyboardsDoneOnThePasswordSignsIn() {
        val activity = typeAndSignIn("52998224725", "senha123") { it.passwordView.onEditorAction(EditorInfo.IME_ACTION_DONE) }

        waitUntil { shadowOf(activity).peekNextStartedActivity() != null }
        assertEquals(HomeActivity::class.java.name, shadowOf(activity).nextStartedActivity.component?.className)
    }

    @Test
    fun wrongPasswordUnknownAndInvalidCpfShowTheScreensMessages() {
        val wrongPassword = typeAndSignIn("52998224725", "errada")
        // Server-side errors arrive asynchronously, so the test waits for the field error first.
        waitUntil { wrongPassword.passwordView.error != null }
        assertEquals(wrongPassword.getString(R.string.wrong_password), wrongPassword.passwordView.error.toString())

        val unknown = typeAndSignIn("39053344705", "senha123")
        waitUntil { unknown.cpfView.error != null }
        assertEquals(unknown.getString(R.string.cpf_not_found), unknown.cpfView.error.toString())

        val invalid = typeAndSignIn("12345678900", "senha123")
        // This error is read without waiting, so CPF validation rejects the value locally before
        // any request.
        assertEquals(invalid.getString(R.string.invalid_cpf), invalid.cpfView.error.toString())
    }

    @Test
    fun theLogoWithQaTypedOffersTheTestServersAndSwitches() {
        // Typing "qa" in the password field and then tapping the logo opens the list of
        // environments, and the first entry is chosen.
        val activity = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        activity.passwordView.setText("qa")
        activity.logo.performClick()

        val list = (ShadowDialog.getLatestDialog() as AlertDialog).listView
        list.performItemClick(list.adapter.getView(0, null, list), 0, 0)
        // The looper must run before the chosen environment is applied and its toast shown.
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals("qa", TaskerApp.appEnvironment.environmentName)
        assertTrue(ShadowToast.getTextOfLatestToast().contains("qa - http://127.0.0.1:8089/"))
    }

    @Test
    fun hireOpensTheHirePage() {
        val activity = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        activity.hireTextView.performClick()

        val page = shadowOf(activity).nextStartedActivity
        assertEquals(WebPageActivity::class.java.name, page.component?.className)
        // The started page's extras must hold the hire URL of the current environment.
        assertTrue(page.extras.toString().contains(TaskerApp.appEnvironment.hireURL))
    }
}
