/*
 * Fetches the first tasker feedback from the backend through the app's own TaskerApi client and
 * passes it to TaskerFeedbackDetailActivity in the TASKER_FEEDBACK_PARAM extra. It checks that the
 * activity stays open and shows the client's name and neighborhood. It also checks that the
 * question fragment placed in its container asks about the client by name.
 */
package com.ixlalin.tasker.ui.taskerfeedback

import android.content.Intent
import com.ixlalin.tasker.R
import com.ixlalin.tasker.data.remote.TaskerApi
import com.ixlalin.tasker.data.remote.lib.IxlalinApi
import com.ixlalin.tasker.ui.SignedInTasker
import com.ixlalin.tasker.ui.textsIn
import com.ixlalin.tasker.ui.waitUntil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * The tasker-feedback questionnaire, opened as the home list opens it: the TaskerFeedback the server
 * lists, in the "tasker_feedback" extra.
 */
@RunWith(RobolectricTestRunner::class)
class TaskerFeedbackDetailActivityTest {
    @get:Rule
    val seeded = SignedInTasker()

    @Test
    fun theSeededFeedbackShowsItsJobAndTheFirstQuestionAboutItsClient() {
        // The call runs synchronously with execute, and both body()!! and first() throw if the
        // server returns nothing.
        val feedback = IxlalinApi(TaskerApi::class.java).create(true).taskerFeedbacks(1).execute().body()!!.first()
        assertEquals("tf-6001", feedback.id)
        val intent = Intent(RuntimeEnvironment.getApplication(), TaskerFeedbackDetailActivity::class.java)
            .putExtra(TaskerFeedbackDetailActivity.TASKER_FEEDBACK_PARAM, feedback)
        val activity = Robolectric.buildActivity(TaskerFeedbackDetailActivity::class.java, intent).setup().get()

        // With a valid extra the activity keeps running instead of finishing.
        assertFalse(activity.isFinishing)
        assertTrue(activity.userView.text.toString(), activity.userView.text.contains("Carla Mendes"))
        assertEquals("Vila Mariana", activity.neighborhoodView.text.toString())
        // The question fragment gets its view after setup, so the test waits before reading its
        // texts.
        waitUntil { activity.supportFragmentManager.findFragmentById(R.id.tasker_feedback_question_container)?.view != null }
        val question = textsIn(activity.supportFragmentManager.findFragmentById(R.id.tasker_feedback_question_container)!!.requireView())
        assertTrue(question.toString(), question.any { it.contains("Carla Mendes?") })
    }
}
