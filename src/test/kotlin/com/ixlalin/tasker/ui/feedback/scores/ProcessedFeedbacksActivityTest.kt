/*
 * Opens the processed-feedbacks activity for the cleaning score type through its own createIntent,
 * and reaches the fragment inside the navigation host. It checks that the fragment's list shows
 * the three suggestion texts wrapped in curly quotes. It then calls navigateToList on that
 * fragment and waits for the host to hold the list fragment instead. Finally it checks the results
 * count text and the same suggestions with the quotes removed. Both layouts are read through the
 * data-binding objects that DataBindingUtil finds on each fragment's root view.
 */
package com.ixlalin.tasker.ui.feedback.scores

import androidx.databinding.DataBindingUtil
import androidx.navigation.fragment.NavHostFragment
import com.ixlalin.tasker.R
import com.ixlalin.tasker.databinding.FragmentProcessedFeedbacksBinding
import com.ixlalin.tasker.databinding.FragmentProcessedFeedbacksListBinding
import com.ixlalin.tasker.ui.model.ScoreTypeUIModel
import com.ixlalin.tasker.ui.rowTexts
import com.ixlalin.tasker.ui.SignedInTasker
import com.ixlalin.tasker.ui.waitUntil
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * F2: the clients' suggestions for a service, as the scores screen opens them, and their list.
 */
@RunWith(RobolectricTestRunner::class)
class ProcessedFeedbacksActivityTest {
    @get:Rule
    val seeded = SignedInTasker()

    @Test
    fun theSuggestionsOfTheServiceShowAndOpenTheirList() {
        val intent = ProcessedFeedbacksActivity.createIntent(RuntimeEnvironment.getApplication(), ScoreTypeUIModel.CLEANING)
        val activity = Robolectric.buildActivity(ProcessedFeedbacksActivity::class.java, intent).setup().get()
        val host = activity.supportFragmentManager.findFragmentById(R.id.navHostFragment) as NavHostFragment
        // single() throws unless the host holds exactly one child fragment, so this also checks
        // that the start destination is shown alone.
        val fragment = host.childFragmentManager.fragments.single() as ProcessedFeedbacksFragment
        val binding = DataBindingUtil.findBinding<FragmentProcessedFeedbacksBinding>(fragment.requireView())!!
        waitUntil { binding.rvFeedbacks.adapter?.itemCount == 3 }
        val suggestions = listOf(
            "Os clientes elogiam a limpeza da cozinha.", "Capriche também nos banheiros.", "Confirme com o cliente os cômodos prioritários."
        )
        // Each expected row is the suggestion wrapped in curly quotes, for example “Capriche
        // também nos banheiros.”.
        assertEquals(suggestions.map { "“$it”" }, rowTexts(binding.rvFeedbacks).flatten())

        fragment.navigateToList()
        // singleOrNull returns null rather than throwing while the host holds no fragment or
        // several, so the wait goes on until the list fragment is the only one.
        waitUntil { host.childFragmentManager.fragments.singleOrNull() is ProcessedFeedbacksListFragment }
        val list = DataBindingUtil.findBinding<FragmentProcessedFeedbacksListBinding>(host.childFragmentManager.fragments.single().requireView())!!
        // executePendingBindings applies pending binding values at once, so tvResults already
        // holds its text when it is read.
        list.executePendingBindings()
        assertEquals("3 resultados", list.tvResults.text.toString())
        // trim removes the curly quotes at both ends, so the list's rows compare equal to the bare
        // suggestions used above.
        assertEquals(suggestions, rowTexts(list.rvFeedbacks).flatten().map { it.trim('“', '”') })
    }
}
