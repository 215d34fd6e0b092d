/*
 * Runs StringHelper.getString under Robolectric against the app's string resources. A non-empty
 * argument fills the format, an empty one leaves the placeholder as written, a null one gives the
 * plain string, and a null context gives an empty string.
 */
package com.ixlalin.tasker.util.helper

import android.content.Context
import org.robolectric.RuntimeEnvironment
import com.ixlalin.tasker.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class StringHelperTest {

    private val context: Context = RuntimeEnvironment.getApplication()

    @Test
    fun stringsAreFormattedOnlyWithAParameter() {
        assertEquals("Hoje, 14:05", StringHelper.getString(context, R.string.string_today, "14:05"))
        assertEquals("Hoje, %1\$s", StringHelper.getString(context, R.string.string_today, ""))
        assertEquals("Novidade", StringHelper.getString(context, R.string.news, null))
        assertEquals("", StringHelper.getString(null, R.string.news, "x"))
    }
}
