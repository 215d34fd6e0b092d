/*
 * Sets up its own backend and Picasso provider before each test and stops the backend after it.
 * Each test signs in the seeded tasker and reloads the stored tasker, so its indexes are present
 * before any screen reads them. The first test opens the category screen with the intent asking
 * for the explanation sheet, checks the computed level and index values, then opens the improve
 * tips. The second test reaches the same screen through the profile list and opens both sheets. It
 * then recreates the activity and checks that both sheets come back showing their values.
 */
package com.ixlalin.tasker.ui.profile

import android.content.Intent
import android.view.View
import com.ixlalin.tasker.R
import com.ixlalin.tasker.backend.BackendServer
import com.ixlalin.tasker.data.model.ProfileItemType
import com.ixlalin.tasker.ui.feedback.scores.IndexesExplanationBottomSheet
import com.ixlalin.tasker.ui.profile.category.TaskerCategoryFragment
import com.ixlalin.tasker.ui.profile.service.TaskerUpdateLocalService
import com.ixlalin.tasker.ui.signInSeededTasker
import com.ixlalin.tasker.ui.startSeededBackend
import com.ixlalin.tasker.ui.textsIn
import com.ixlalin.tasker.ui.waitUntil
import com.squareup.picasso.PicassoProvider
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** R3: the category dialog, its values computed from the stored tasker's subscription indexes, and its index sheets (F4). */
@RunWith(RobolectricTestRunner::class)
class TaskerCategoryFragmentTest {
    /**
     * Started fresh in `setUp` and stopped in `tearDown`, so each test sees the seed as it is at
     * the start.
     */
    private lateinit var backend: BackendServer

    @Before
    fun setUp() {
        backend = startSeededBackend()
        // Sets up Picasso's provider so Picasso has a context before any screen loads an image.
        Robolectric.setupContentProvider(PicassoProvider::class.java)
    }

    @After
    fun tearDown() {
        backend.stop()
    }

    @Test
    fun aSilverTaskerSeesHerIndexesAndTheExplanationTheIntentAsksFor() {
        // The seed's indexes: retention gold, preferential silver; the level is the lower one.
        signInSeededTasker()
        // The stored tasker takes its indexes when the app reloads it (ReloadTaskerJob).
        TaskerUpdateLocalService().get()

        val intent = Intent(RuntimeEnvironment.getApplication(), TaskerProfileActivity::class.java)
            .putExtra(TaskerProfileActivity.SHOULD_OPEN_EXPLANATION_BOTTOM_SHEET, true)
        val screen = openProfileItem(ProfileItemType.CATEGORY, intent) as TaskerCategoryFragment
        val binding = screen.binding
        waitUntil { binding.textViewTaskerName.text == "Maria Aparecida Souza" }
        // Silver is the lower of the seed's two indexes, gold for retention and silver for
        // preferential.
        assertEquals(screen.getString(R.string.silver_category), binding.textViewLevelDescription.text.toString())
        assertEquals(screen.getString(R.string.silver_category_text), binding.textViewLevelText.text.toString())
        assertEquals("92%", binding.textViewRetentionIndexValue.text.toString())
        assertEquals("75%", binding.textViewPreferentialIndexValue.text.toString())
        // The bar's progress is not the shown percentage: it is 60 while the value shown is 75%.
        assertEquals(60, binding.progressPreferential.progress)
        // For this silver tasker the improve button is shown and the congratulations text is
        // hidden.
        assertEquals(View.VISIBLE, binding.buttonWantToImprove.visibility)
        assertEquals(View.GONE, binding.textViewCongratulations.visibility)
        // The sheet is added to the fragment's child manager under this tag.
        waitUntil { screen.childFragmentManager.findFragmentByTag("IndexesExplanationBottomSheet") is IndexesExplanationBottomSheet }

        // F4: "want to improve" tells the rates that reach the next level, gold.
        binding.buttonWantToImprove.performClick()
        // `== true` treats a sheet that is not added yet (null) as not ready.
        waitUntil { screen.childFragmentManager.findFragmentByTag("ImproveScoreTipsBottomSheet")?.isResumed == true }
        val tips = screen.childFragmentManager.findFragmentByTag("ImproveScoreTipsBottomSheet")!!.requireView()
        assertTrue(textsIn(tips).any { screen.getString(R.string.gold) in it })
    }

    @Test
    fun theIndexSheetsKeepTheirValuesWhenTheScreenIsRecreated() {
        signInSeededTasker()
        TaskerUpdateLocalService().get()
        val controller = Robolectric.buildActivity(TaskerProfileActivity::class.java).setup()
        waitUntil { controller.get().binding.recyclerView.adapter != null }
        val adapter = controller.get().binding.recyclerView.adapter as ProfileItemsAdapter
        // The row is built and bound by hand with view type 0, so it can be clicked without
        // waiting for the list to lay out. `indexOfFirst` gives -1 when no item is the category
        // one.
        val holder = adapter.createViewHolder(controller.get().binding.recyclerView, 0)
        adapter.bindViewHolder(holder, adapter.items.indexOfFirst { it.type == ProfileItemType.CATEGORY })
        holder.itemView.performClick()
        // The fragment is looked up on each call because recreation makes a new instance; a stored
        // reference would point at the destroyed one.
        val screen = { controller.get().supportFragmentManager.fragments.filterIsInstance<TaskerCategoryFragment>().firstOrNull() }
        waitUntil { screen()?.view != null && screen()!!.binding.textViewTaskerName.text == "Maria Aparecida Souza" }
        screen()!!.binding.indexExplanationButton.performClick()
        screen()!!.binding.buttonWantToImprove.performClick()
        // Only a resumed sheet's view counts, so a sheet that is still being created or torn down
        // reads as null.
        val sheet = { tag: String -> screen()?.childFragmentManager?.findFragmentByTag(tag)?.takeIf { it.isResumed }?.view }
        waitUntil { sheet("IndexesExplanationBottomSheet") != null && sheet("ImproveScoreTipsBottomSheet") != null }

        // Recreating destroys and rebuilds the activity. The wait below then finds the sheets the
        // fragment manager restored and checks they still show the index value and the next level,
        // gold.
        controller.recreate()
        waitUntil { sheet("IndexesExplanationBottomSheet") != null && sheet("ImproveScoreTipsBottomSheet") != null }
        assertTrue(textsIn(sheet("IndexesExplanationBottomSheet")!!).contains("92%"))
        assertTrue(textsIn(sheet("ImproveScoreTipsBottomSheet")!!).any { screen()!!.getString(R.string.gold) in it })
    }
}
