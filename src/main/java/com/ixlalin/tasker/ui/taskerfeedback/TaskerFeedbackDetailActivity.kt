/*
 * Shows one TaskerFeedback passed in through the launching intent and hosts the question fragment
 * that collects the answers. open starts it from a fragment for a result. onCreate reads the
 * parcel back and closes at once if it is missing. Otherwise setupViews fills the job summary
 * through JobDecorator and places TaskerFeedbackQuestionFragment in its container.
 */
package com.ixlalin.tasker.ui.taskerfeedback

import android.content.Intent
import android.os.Bundle
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.ixlalin.tasker.R
import com.ixlalin.tasker.data.decorator.JobDecorator
import com.ixlalin.tasker.data.local.taskerfeedback.TaskerFeedback
import com.ixlalin.tasker.util.activity.BaseActivity
import com.ixlalin.tasker.util.helper.FormatHelper

class TaskerFeedbackDetailActivity : BaseActivity(R.layout.activity_tasker_feedback, R.string.activity_tasker_feedback, R.id.ja_toolbar) {

    var taskerFeedback: TaskerFeedback? = null
    /**
     * These views are looked up lazily on first access, so read them only after the layout is in
     * place; the !! throws if an id is absent.
     */
    val messageView : TextView by lazy { findViewById<TextView>(R.id.tasker_feedback_message)!! }
    val userView : TextView by lazy { findViewById<TextView>(R.id.tasker_feedback_user)!! }
    val serviceView : TextView by lazy { findViewById<TextView>(R.id.tasker_feedback_service)!! }
    val timeView : TextView by lazy { findViewById<TextView>(R.id.tasker_feedback_time)!! }
    val neighborhoodView : TextView by lazy { findViewById<TextView>(R.id.tasker_feedback_neighborhood)!! }

    companion object {
        val TASKER_FEEDBACK_PARAM = "tasker_feedback"
        /**
         * Request code the calling fragment can match in onActivityResult.
         */
        val TASKER_FEEDBACK_RESULT = 898

        fun open(fragment: Fragment, taskerFeedback : TaskerFeedback){
            val intent = Intent(fragment.context, TaskerFeedbackDetailActivity::class.java)
            intent.putExtra(TASKER_FEEDBACK_PARAM, taskerFeedback)
            fragment.startActivityForResult(intent, TASKER_FEEDBACK_RESULT)
        }
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The key must match the one used in open.
        taskerFeedback = intent.getParcelableExtra(TASKER_FEEDBACK_PARAM)

        // A missing extra ends the activity before any view or the !! calls in setupViews are
        // reached.
        if(taskerFeedback == null){
            this.finish()

            return
        }

        setupViews()
    }

    fun setupViews() {
        // Throws if the feedback has no job.
        val job = JobDecorator(this, taskerFeedback?.job!!.toJob())

        messageView.text = FormatHelper.fromHtml(getString(R.string.tasker_feedback_message))

        userView.text = job.user()
        serviceView.text = job.serviceShortWithPrice()
        // Date and time are joined with a comma, as in "<date>, <time>".
        timeView.text = "${job.jobDate()}, ${job.jobTime()}"
        neighborhoodView.text = job.neighborhood()

        // The fragment gets the options, the user name and the feedback id;
        // commitAllowingStateLoss lets this commit even after state is saved, at the risk of the
        // change being lost on restore.
        supportFragmentManager.beginTransaction().replace(R.id.tasker_feedback_question_container, TaskerFeedbackQuestionFragment.newInstance(taskerFeedback?.options!!, taskerFeedback?.job!!.userName, taskerFeedback?.id!!)).commitAllowingStateLoss()
    }
}
