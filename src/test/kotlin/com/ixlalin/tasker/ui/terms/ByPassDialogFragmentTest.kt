/*
 * Stores a push token on the signed-in tasker, shows ByPassDialogFragment in a bare activity and
 * checks that the accept button follows the checkbox. After accept, it waits for the dialog's tag
 * to disappear. It then reads the document taskers/tk-1001 from Firestore, expecting the token
 * under notifyToken.
 */
package com.ixlalin.tasker.ui.terms

import androidx.appcompat.app.AppCompatActivity
import com.google.firebase.firestore.DocumentSnapshot
import com.google.firebase.firestore.FirebaseFirestore
import com.ixlalin.tasker.data.local.daos.TaskerDaoImpl
import com.ixlalin.tasker.data.remote.lib.Session
import com.ixlalin.tasker.ui.SignedInTasker
import com.ixlalin.tasker.ui.waitUntil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/**
 * M4: the bypass acceptance dialog shows the remote-config text; accept is usable only while its box is
 * checked and saves the stored tasker to Firestore, which closes the dialog.
 */
@RunWith(RobolectricTestRunner::class)
class ByPassDialogFragmentTest {
    @get:Rule
    val seeded = SignedInTasker()

    @Test
    fun acceptingWithTheBoxCheckedSavesTheTaskerToFirestoreAndCloses() {
        // The token is stored on the tasker before the dialog opens, so the value the dialog saves
        // is known.
        TaskerDaoImpl().update(Session.currentTasker()!!.apply { pushToken = "token-bypass" })
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val dialog = ByPassDialogFragment()
        dialog.show(activity.supportFragmentManager, "byPass")
        waitUntil { dialog.isResumed }
        assertTrue(dialog.binding.tvBody.text.isNotBlank())
        assertFalse(dialog.binding.buttonAccept.isEnabled)

        // Checking the box in code enables accept, so the dialog reacts to any change of the box,
        // not only to a touch.
        dialog.binding.cbAccept.isChecked = true
        assertTrue(dialog.binding.buttonAccept.isEnabled)
        dialog.binding.buttonAccept.performClick()
        waitUntil { activity.supportFragmentManager.findFragmentByTag("byPass") == null }
        var document: DocumentSnapshot? = null
        // Firestore's get is asynchronous; the listener fills document and waitUntil polls for it.
        FirebaseFirestore.getInstance().collection("taskers").document("tk-1001").get().addOnSuccessListener { document = it }
        waitUntil { document != null }
        // The stored tasker's pushToken is saved under the field name notifyToken.
        assertEquals("token-bypass", document!!.get("notifyToken"))
    }
}
