/*
 * Drives the tasker's preferences screen under Robolectric and checks that each change reaches the
 * fake backend. openProfileItem builds the profile activity and waits for its list adapter. It
 * binds the row of the requested type into a fresh holder, clicks it and returns the first
 * fragment that has a view. Each test then changes controls on the fragment's binding and polls
 * the backend's stored tasker "tk-1001" with waitUntil until the change appears, since the update
 * arrives asynchronously. The SignedInTasker rule supplies the session and that backend.
 */
package com.ixlalin.tasker.ui.profile

import android.content.Intent
import android.widget.CompoundButton
import androidx.fragment.app.Fragment
import com.ixlalin.tasker.data.local.daos.TaskerDaoImpl
import com.ixlalin.tasker.data.model.ProfileItemType
import com.ixlalin.tasker.data.remote.lib.Session
import com.ixlalin.tasker.ui.profile.preferences.TaskerPreferencesFragment
import com.ixlalin.tasker.ui.SignedInTasker
import com.ixlalin.tasker.ui.waitUntil
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** Opens the profile list as Home does and the item's screen as a tap on its row does. */
fun openProfileItem(type: ProfileItemType, intent: Intent? = null): Fragment {
    val activity = Robolectric.buildActivity(TaskerProfileActivity::class.java, intent).setup().get()
    // The adapter is attached asynchronously, so casting it before this wait would fail on null.
    waitUntil { activity.binding.recyclerView.adapter != null }
    val adapter = activity.binding.recyclerView.adapter as ProfileItemsAdapter
    // Creating and binding a holder by hand lets the test click the row of any item type, whether
    // or not the RecyclerView has laid that row out.
    val holder = adapter.createViewHolder(activity.binding.recyclerView, 0)
    adapter.bindViewHolder(holder, adapter.items.indexOfFirst { it.type == type })
    holder.itemView.performClick()
    val fragments = activity.supportFragmentManager
    // The screen opened by the click shows up as a fragment only after the transaction runs, so
    // the first fragment with a view is the one returned.
    waitUntil { fragments.fragments.any { it.view != null } }
    return fragments.fragments.first { it.view != null }
}

/** R5: the preferences, each change sent with PATCH taskers/{id} and kept by the server. */
@RunWith(RobolectricTestRunner::class)
class TaskerPreferencesFragmentTest {
    @get:Rule
    val seeded = SignedInTasker(picasso = true)

    @Test
    fun petsWeekdaysAndProductsChangeTheServersTasker() {
        val screen = openProfileItem(ProfileItemType.PREFERENCES) as TaskerPreferencesFragment
        val binding = screen.binding
        // The seed starts with Monday ticked and pets allowed, and Saturday unticked.
        waitUntil { binding.checkboxMonday.isChecked && binding.radioYes.isChecked }
        assertEquals(false, binding.checkboxSaturday.isChecked)
        val tasker = seeded.backend.state.find("taskers", "tk-1001")!!

        binding.radioNo.performClick()
        waitUntil { tasker["pets_allowed"] == false }

        press(binding.checkboxSaturday)
        waitUntil { (tasker["availability"] as List<*>).contains("saturday") }
        // Each press waits until the box is enabled again after the previous change before the
        // next box is pressed.
        waitUntil { binding.checkboxSaturday.isEnabled }
        press(binding.checkboxMonday)
        waitUntil { !(tasker["availability"] as List<*>).contains("monday") }
        // Monday is removed and Saturday is appended at the end, so the list keeps this exact
        // order.
        assertEquals(listOf("tuesday", "wednesday", "thursday", "friday", "saturday"), tasker["availability"])

        binding.radioProductsAcceptYes.performClick()
        // The products answer is stored as a nested map under flags.bring_products, with accepted
        // true and disabled false.
        waitUntil { (tasker["flags"] as Map<*, *>)["bring_products"] == mapOf("accepted" to true, "disabled" to false) }
    }

    @Test
    fun takingOffTheOnlyDayThenTickingAnotherSendsJustThatDay() {
        // The stored tasker is given Monday as its only day before the screen opens, so the screen
        // starts from that single day.
        Session.currentTasker()!!.let { TaskerDaoImpl().update(it.apply { inlineAvailability = "monday" }) }
        val binding = (openProfileItem(ProfileItemType.PREFERENCES) as TaskerPreferencesFragment).binding
        waitUntil { binding.checkboxMonday.isChecked }
        val tasker = seeded.backend.state.find("taskers", "tk-1001")!!

        press(binding.checkboxMonday)
        // Removing the only day sends an empty list rather than leaving the old value on the
        // server.
        waitUntil { tasker["availability"] == emptyList<Any>() }
        waitUntil { binding.checkboxSaturday.isEnabled }
        press(binding.checkboxSaturday)
        waitUntil { tasker["availability"] == listOf("saturday") }
    }

    // The day boxes answer only to a finger on them.
    private fun press(box: CompoundButton) {
        // The pressed state is set only around this one click and cleared right after it.
        box.isPressed = true
        box.performClick()
        box.isPressed = false
    }
}
