/*
 * Shows the chat bypass explanation sheet in a bare AppCompatActivity and steps through it via its
 * data binding, checking the title after each Next or Close click. It also checks the flag
 * has_viewed_by_pass_chat_dialog in the user_file shared preferences. The flag stays false until
 * Got it is pressed on the last step. After that the sheet is removed and the flag reads true.
 */
package com.ixlalin.tasker.ui.sendbird

import android.content.Context
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import com.ixlalin.tasker.R
import com.ixlalin.tasker.databinding.ChatBypassExplanationBottomSheetBinding
import com.ixlalin.tasker.ui.sendbird.groups.bypass.ChatByPassExplanationBottomSheet
import com.ixlalin.tasker.ui.waitUntil
import com.squareup.picasso.PicassoProvider
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/**
 * C4: the chat bypass explanation walks its three steps (back returns a step); "got it" on the last one
 * stores that the tasker has seen it and closes the sheet.
 */
@RunWith(RobolectricTestRunner::class)
class ChatByPassExplanationBottomSheetTest {

    @Test
    fun theStepsLeadToGotItWhichStoresTheSheetAsSeen() {
        // Sets up PicassoProvider, the content provider from which Picasso's default instance
        // takes its context, before the sheet is shown.
        Robolectric.setupContentProvider(PicassoProvider::class.java)
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val sheet = ChatByPassExplanationBottomSheet.newInstance()
        sheet.show(activity.supportFragmentManager, "bypass")
        waitUntil { sheet.isResumed }
        // The binding is read from the sheet's root view; the !! fails if that view was not
        // inflated through data binding.
        val binding = DataBindingUtil.getBinding<ChatBypassExplanationBottomSheetBinding>(sheet.requireView())!!
        fun title() = binding.tvBypassTitle.text.toString()
        assertEquals(activity.getString(R.string.chat_bypass_step_one_title), title())

        binding.btNext.performClick()
        assertEquals(activity.getString(R.string.chat_bypass_step_two_title), title())
        // On step two the close button acts as back and returns to step one.
        binding.btClose.performClick()
        assertEquals(activity.getString(R.string.chat_bypass_step_one_title), title())
        binding.btNext.performClick()
        binding.btNext.performClick()
        assertEquals(activity.getString(R.string.chat_bypass_step_three_title), title())
        // On the last step the Next button is relabelled Got it.
        assertEquals(activity.getString(R.string.got_it), binding.btNext.text.toString())
        val preferences = activity.getSharedPreferences("user_file", Context.MODE_PRIVATE)
        // The false default means a missing key also reads as not seen.
        assertFalse(preferences.getBoolean("has_viewed_by_pass_chat_dialog", false))

        binding.btNext.performClick()
        // The tag is the one given to show, so its absence means the sheet was dismissed.
        waitUntil { activity.supportFragmentManager.findFragmentByTag("bypass") == null }
        assertTrue(preferences.getBoolean("has_viewed_by_pass_chat_dialog", false))
    }
}
