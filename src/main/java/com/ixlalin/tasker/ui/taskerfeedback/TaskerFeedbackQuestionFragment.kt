/*
 * Runs a step-by-step feedback questionnaire in a fragment. The arguments set by newInstance
 * supply the options, user name and feedback id, and onViewCreated uses them to build and
 * subscribe a TaskerFeedbackQuestionPresenter. The fragment keeps the index of the shown question
 * in position and each answer in answersResult, keyed by that index. The next and previous buttons
 * move position and pass it to the presenter. The View contract methods setQuestion and
 * createRadioButton draw a question's text and choices, and updateViewsVisibility adjusts the
 * buttons. On the last question the user confirms and sends all answers with a comment, and
 * success returns the saved feedback to the activity.
 */
package com.ixlalin.tasker.ui.taskerfeedback

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.Spanned
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.Toast
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentActivity
import com.ixlalin.tasker.R
import com.ixlalin.tasker.data.local.taskerfeedback.QuestionEnum
import com.ixlalin.tasker.data.local.taskerfeedback.TaskerFeedback
import com.ixlalin.tasker.data.local.taskerfeedback.options.TaskerFeedbackOptions
import com.ixlalin.tasker.databinding.FragmentTaskerFeedbackQuestionBinding
import com.ixlalin.tasker.util.base.BaseFragment
import com.ixlalin.tasker.util.helper.DialogHelper
import com.ixlalin.tasker.util.helper.ViewHelper

class TaskerFeedbackQuestionFragment : BaseFragment(), TaskerFeedbackQuestionContract.View {

    var options: TaskerFeedbackOptions? = null
    /**
     * Zero-based index of the shown question; at QUESTIONS_SIZE - 1 the next button is hidden and
     * send appears.
     */
    var position: Int = 0
    var taskerFeedbackId: String? = null

    override var presenter: TaskerFeedbackQuestionContract.Presenter? = null

    val QUESTIONS_SIZE = 7
    /**
     * Answers keyed by question index, holding either the checked radio id (equal to the choice's
     * index) or the score widget's value; a missing key means unanswered and keeps next disabled.
     */
    var answersResult: HashMap<Int, Int> = hashMapOf()

    var viewBinding: FragmentTaskerFeedbackQuestionBinding? = null
    /**
     * Lazily reads the inflated root, so it must not be read before onCreateView assigns
     * viewBinding, or the !! throws.
     */
    val rootView: View by lazy {
        viewBinding?.root!!
    }

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?): View? {

        viewBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_tasker_feedback_question, container, false)

        return rootView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        options = arguments?.getParcelable(TASKER_FEEDBACK_OPTIONS_PARAM)
        taskerFeedbackId = arguments?.getString(TASKER_FEEDBACK_ID)
        val userName = arguments?.getString(TASKER_FEEDBACK_USER_NAME_PARAM)

        // Options and user name must both be in the arguments, as newInstance puts them; otherwise
        // the !! throws here.
        presenter = TaskerFeedbackQuestionPresenter(this, options!!, userName!!)
        presenter?.subscribe()

        setupViews()
    }

    fun setupViews() {

        updateViewsVisibility()

        viewBinding?.questionOptionsNext?.setOnClickListener {
            next()
        }

        viewBinding?.questionOptionsPrevious?.setOnClickListener {
            previous()
        }

        // Stores a score for the current index only when the widget reports a non-null score, then
        // refreshes so next can become enabled.
        viewBinding?.questionOptionsScore?.setOnClickListener {
            viewBinding?.questionOptionsScore?.score?.run {
                answersResult[position] = this
            }
            updateViewsVisibility()
        }

        viewBinding?.questionOptionsSend?.setOnClickListener {
            // The first callback does nothing; the second reads the comment and sends the id, the
            // whole answersResult map and the comment through the presenter.
            DialogHelper().showConfirm(
                    context!!,
                    getString(R.string.tasker_feedback_dialog_confirm_title),
                    getString(R.string.tasker_feedback_dialog_confirm_text),
                    {},
                    {
                        val comment = viewBinding?.questionOptionsEditComment?.text.toString()
                        presenter?.send(taskerFeedbackId!!, answersResult, comment)
                    }
            )
        }
    }

    private fun next() {
        options?.run {
            // Pre-increment, so the presenter gets the new index: from 2 it asks for question 3.
            presenter?.next(++position, this)
        }
        updateViewsVisibility()
    }

    private fun previous() {
        options?.run {
            presenter?.next(--position, this)
        }
        updateViewsVisibility()
    }

    /**
     * With seven questions, index 6 is the last.
     */
    private fun isLastPosition() = position == QUESTIONS_SIZE - 1

    private fun updateViewsVisibility() {
        // The question kind at the current index picks the widgets: the score widget shows only
        // for SCORE, where previous is hidden, and the notice shows only for WORK_AGAIN.
        QuestionEnum.byPosition(position).run {
            viewBinding?.questionOptionsScore?.visibility = if (this == QuestionEnum.SCORE) View.VISIBLE else View.GONE
            viewBinding?.questionOptionsPrevious?.visibility = if (this == QuestionEnum.SCORE) View.GONE else View.VISIBLE
            viewBinding?.questionWorkAgainNotice?.visibility = if (this == QuestionEnum.WORK_AGAIN) View.VISIBLE else View.GONE
        }

        // Next is enabled only once the current index has an answer; choosing option 1 on question
        // 2 sets answersResult[2] = 1 and enables it.
        viewBinding?.questionOptionsNext?.isEnabled = answersResult[position] != null
        viewBinding?.questionOptionsNext?.visibility = if (isLastPosition()) View.GONE else View.VISIBLE

        viewBinding?.questionOptionsSend?.visibility = if (isLastPosition()) View.VISIBLE else View.GONE

        viewBinding?.questionOptionsComment?.visibility = if (isLastPosition()) View.VISIBLE else View.GONE

        (if (answersResult[position] == null) viewBinding?.questionOptionsNext?.STYLE_DISABLED
        else viewBinding?.questionOptionsNext?.STYLE_GREEN)?.run {
            // The colour follows the same rule, using the disabled style while unanswered and
            // green once answered.
            viewBinding?.questionOptionsNext?.setColor(this)
        }
    }

    override fun createRadioButton(answers: Array<String>) {

        val radioButton = arrayOfNulls<RadioButton>(answers.size)

        // Clears the previous question's group so only one set of choices shows.
        viewBinding?.questionOptionsRadio?.removeAllViews()

        val radioGroup = RadioGroup(context)
        // Each button's id is its index in answers, so the checked id is stored directly as the
        // answer for the current position.
        radioGroup.setOnCheckedChangeListener { _, id ->
            answersResult[position] = id
            updateViewsVisibility()
        }

        // One params object with an 8 dp top margin is shared by every button.
        val params = RadioGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        val marginSplit = ViewHelper.dpToPx(8)
        params.setMargins(0, marginSplit, 0, 0)

        radioGroup.orientation = RadioGroup.VERTICAL
        for (i in answers.indices) {
            radioButton[i] = RadioButton(context)
            radioButton[i]!!.text = answers[i]
            radioButton[i]?.id = i
            radioButton[i]?.layoutParams = params
            radioButton[i]?.setTextAppearance(context, android.R.style.TextAppearance_Small)

            // Re-checks the stored choice on returning to an answered question;
            // answersResult[position] = 2 checks the third button.
            if (answersResult.containsKey(position))
                if (answersResult[position] == i)
                    radioButton[i]?.isChecked = true

            radioGroup.addView(radioButton[i])
        }

        viewBinding?.questionOptionsRadio?.addView(radioGroup)

    }

    override fun setQuestion(text: Spanned, position: Int) {
        viewBinding?.questionOptionsText?.text = text
    }

    override fun onDestroy() {
        presenter?.unsubscribe()
        super.onDestroy()
    }

    override fun showErrorMessage(message: String) {
        Toast.makeText(activity, message, Toast.LENGTH_LONG).show()
    }

    override fun showProgressIndicator() {
        viewBinding?.progressBarWidget?.visibility = View.VISIBLE
    }

    override fun hideProgressIndicator() {
        viewBinding?.progressBarWidget?.visibility = View.GONE
    }

    /**
     * Returns the saved feedback to the hosting activity under TaskerFeedbackDetailActivity's key
     * with RESULT_OK, then closes it.
     */
    override fun success(taskerFeedback: TaskerFeedback) {
        Toast.makeText(context, R.string.tasker_feedback_sent_confirm, Toast.LENGTH_LONG).show()

        val intent = Intent().apply {
            putExtra(TaskerFeedbackDetailActivity.TASKER_FEEDBACK_PARAM, taskerFeedback)
        }
        activity?.run {
            setResult(Activity.RESULT_OK, intent)
            finish()
        }
    }

    override fun activity(): FragmentActivity? = activity

    /**
     * Active only while the fragment is attached.
     */
    override fun isActive() = isAdded

    companion object {
        val TASKER_FEEDBACK_OPTIONS_PARAM = "tasker_feedback_options"
        val TASKER_FEEDBACK_USER_NAME_PARAM = "tasker_feedback_user_name"
        val TASKER_FEEDBACK_ID = "tasker_feedback_id"

        /**
         * Packs the three values into the arguments, which onViewCreated reads back by the same
         * keys.
         */
        fun newInstance(options: TaskerFeedbackOptions, userName: String, id: String) =
                TaskerFeedbackQuestionFragment().apply {
                    arguments = Bundle().apply {
                        putParcelable(TASKER_FEEDBACK_OPTIONS_PARAM, options)
                        putString(TASKER_FEEDBACK_USER_NAME_PARAM, userName)
                        putString(TASKER_FEEDBACK_ID, id)
                    }
                }
    }

}
