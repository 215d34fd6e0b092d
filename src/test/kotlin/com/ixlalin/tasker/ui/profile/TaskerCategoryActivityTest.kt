package com.ixlalin.tasker.ui.profile

import android.content.Intent
import android.view.View
import androidx.navigation.fragment.NavHostFragment
import com.ixlalin.tasker.R
import com.ixlalin.tasker.backend.BackendServer
import com.ixlalin.tasker.ui.profile.category.CategoryRulesBottomSheetFragment
import com.ixlalin.tasker.ui.profile.category.TaskerCategoryActivity
import com.ixlalin.tasker.ui.profile.category.TaskerCategoryFragment
import com.ixlalin.tasker.ui.signInSeededTasker
import com.ixlalin.tasker.ui.startSeededBackend
import com.ixlalin.tasker.ui.waitUntil
import com.squareup.picasso.PicassoProvider
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * R4: the category screen, started as the profile fragment starts it, on its graph's first screen; the
 * toolbar's icon opens the category rules.
 */
@RunWith(RobolectricTestRunner::class)
class TaskerCategoryActivityTest {
    private lateinit var backend: BackendServer

    @Before
    fun setUp() {
        backend = startSeededBackend()
        signInSeededTasker()
        Robolectric.setupContentProvider(PicassoProvider::class.java)
    }

    @After
    fun tearDown() {
        backend.stop()
    }

    @Test
    fun theGraphStartsOnTheCategoryUnderTheScreensTitle() {
        val intent = Intent(RuntimeEnvironment.getApplication(), TaskerCategoryActivity::class.java)
        val activity = Robolectric.buildActivity(TaskerCategoryActivity::class.java, intent).setup().get()
        val host = activity.supportFragmentManager.findFragmentById(R.id.navHostFragment) as NavHostFragment
        waitUntil { host.childFragmentManager.primaryNavigationFragment is TaskerCategoryFragment }

        assertEquals(activity.getString(R.string.category_item_title), activity.supportActionBar?.title.toString())

        activity.findViewById<View>(R.id.toolbarEndIcon).performClick()
        waitUntil { activity.supportFragmentManager.fragments.any { it is CategoryRulesBottomSheetFragment && it.isResumed } }
    }
}
