/*
 * Hosts the tasker feedback list fragment, with the layout, title and toolbar supplied to
 * BaseActivity.
 */
package com.ixlalin.tasker.ui.feedback

import android.os.Bundle

import com.ixlalin.tasker.R
import com.ixlalin.tasker.ui.home.taskerfeedback.TaskerFeedbackListFragment
import com.ixlalin.tasker.ui.home.taskerfeedback.TaskerFeedbackListPresenter
import com.ixlalin.tasker.util.activity.BaseActivity

class TaskerFeedbacksActivity : BaseActivity(R.layout.activity_tasker_feedbacks,
        R.string.activity_tasker_feedback, R.id.tasker_feedbacks_toolbar) {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        populateView()
    }

    private fun populateView() {
        // On recreation the fragment manager already holds the fragment, so it is reused and given
        // a new presenter instead of adding a second copy to the container.
        val restored = supportFragmentManager.findFragmentById(R.id.fragment_feedbacks) as? TaskerFeedbackListFragment
        if (restored != null) {
            restored.presenter = TaskerFeedbackListPresenter(restored)
            return
        }
        val fragment = TaskerFeedbackListFragment()

        // The presenter is set before the transaction is committed.
        fragment.presenter = TaskerFeedbackListPresenter(fragment)

        supportFragmentManager.beginTransaction()
                .add(R.id.fragment_feedbacks, fragment).commit()
    }
}
