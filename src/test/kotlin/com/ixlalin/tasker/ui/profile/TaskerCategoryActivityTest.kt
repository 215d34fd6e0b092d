/*
 * Starts the category activity with a plain intent and finds its navigation host. It waits for the
 * start destination to show data from the server, then follows each link on it. The fidelity and
 * completed-jobs explanations are each opened and popped back from; the benefits row is then
 * opened. Last, the toolbar icon opens the rules sheet in the activity's own fragment manager.
 * Each step waits on the host's primary navigation fragment, because navigation does not finish
 * within the click.
 */
package com.ixlalin.tasker.ui.profile

import android.content.Intent
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.navigation.fragment.NavHostFragment
import com.ixlalin.tasker.R
import com.ixlalin.tasker.databinding.FragmentTaskerCategoryBinding
import com.ixlalin.tasker.ui.profile.category.CategoriesBenefitsFragment
import com.ixlalin.tasker.ui.profile.category.CategoryRulesBottomSheetFragment
import com.ixlalin.tasker.ui.profile.category.CompletedJobsExplanationFragment
import com.ixlalin.tasker.ui.profile.category.FidelityIndexExplanationFragment
import com.ixlalin.tasker.ui.profile.category.TaskerCategoryActivity
import com.ixlalin.tasker.ui.profile.category.TaskerCategoryFragment
import com.ixlalin.tasker.ui.SignedInTasker
import com.ixlalin.tasker.ui.textsIn
import com.ixlalin.tasker.ui.waitUntil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * R4: the category screen, started as the profile fragment starts it, on its graph's first screen with
 * the tasker's categories from the server; its links open the fidelity and completed-jobs explanations and
 * the benefits, the toolbar's icon the category rules.
 */
@RunWith(RobolectricTestRunner::class)
class TaskerCategoryActivityTest {
    @get:Rule
    val seeded = SignedInTasker(picasso = true)

    @Test
    fun theGraphsCategoryLoadsAndOpensItsExplanationsAndBenefits() {
        val intent = Intent(RuntimeEnvironment.getApplication(), TaskerCategoryActivity::class.java)
        val activity = Robolectric.buildActivity(TaskerCategoryActivity::class.java, intent).setup().get()
        val host = activity.supportFragmentManager.findFragmentById(R.id.navHostFragment) as NavHostFragment
        // The host builds its start destination after setup, so the fragment is looked up only
        // once navigation has reached it.
        waitUntil { host.childFragmentManager.primaryNavigationFragment is TaskerCategoryFragment }
        val screen = host.childFragmentManager.primaryNavigationFragment!!.requireView()
        // A value from the server's categories is awaited before the rest of the screen's texts
        // are checked.
        waitUntil { "120" in textsIn(screen) }
        assertEquals(activity.getString(R.string.category_item_title), activity.supportActionBar?.title.toString())
        assertTrue(textsIn(screen).containsAll(listOf("Maria Aparecida Souza", "87%", "34")))

        // Gets the data binding already attached to the screen's root view; the `!!` fails if the
        // view was not inflated through data binding.
        val binding = DataBindingUtil.getBinding<FragmentTaskerCategoryBinding>(screen)!!
        binding.tvKnowMoreFidelity.performClick()
        waitUntil { host.childFragmentManager.primaryNavigationFragment is FidelityIndexExplanationFragment }
        // The fidelity explanation repeats the same percentage shown on the category screen.
        assertTrue("87%" in textsIn(host.childFragmentManager.primaryNavigationFragment!!.requireView()))
        // Popping back puts the category screen on top again before the next link is clicked.
        host.navController.popBackStack()
        binding.tvKnowMore.performClick()
        waitUntil { host.childFragmentManager.primaryNavigationFragment is CompletedJobsExplanationFragment }
        host.navController.popBackStack()
        // `findViewsWithText` collects views whose text contains the subtitle, ignoring case.
        // `single` fails if there is no match or more than one.
        val benefits = ArrayList<View>().also { screen.findViewsWithText(it, activity.getString(R.string.category_item_subtitle), View.FIND_VIEWS_WITH_TEXT) }
        benefits.single().performClick()
        waitUntil { host.childFragmentManager.primaryNavigationFragment is CategoriesBenefitsFragment }

        // The end icon belongs to the activity's toolbar, not to the navigation destination.
        activity.findViewById<View>(R.id.toolbarEndIcon).performClick()
        // The rules sheet counts only once it is resumed, not merely added.
        waitUntil { activity.supportFragmentManager.fragments.any { it is CategoryRulesBottomSheetFragment && it.isResumed } }
    }
}
