/*
 * Walks the user through a fixed series of feedback questions about a tasker visit and sends the
 * chosen answers to the remote API. The view drives it: subscribe shows the text for position 0,
 * and each next(position, options) call sets the question text and radio-button labels for that
 * position. send takes a map from question position to chosen answer index, plus a free comment,
 * and builds a TaskerFeedback request body from them. The request callback hides the progress
 * indicator and passes either the result or an error message back to the view, but only while the
 * view is active.
 */
package com.ixlalin.tasker.ui.taskerfeedback

import android.content.Context
import android.text.Spanned

import com.ixlalin.tasker.R
import com.ixlalin.tasker.data.local.taskerfeedback.QuestionEnum
import com.ixlalin.tasker.data.local.taskerfeedback.TaskerFeedback
import com.ixlalin.tasker.data.local.taskerfeedback.TaskerFeedbackQuestion
import com.ixlalin.tasker.data.local.taskerfeedback.options.TaskerFeedbackOptions
import com.ixlalin.tasker.data.remote.TaskerApi
import com.ixlalin.tasker.data.remote.lib.IxlalinApi
import com.ixlalin.tasker.network.ApiManager
import com.ixlalin.tasker.network.CallbackApi
import com.ixlalin.tasker.network.RetrofitError
import com.ixlalin.tasker.util.helper.FormatHelper
import com.ixlalin.tasker.util.helper.StringHelper

import retrofit2.Response

class TaskerFeedbackQuestionPresenter(
    val view: TaskerFeedbackQuestionContract.View,
    val options: TaskerFeedbackOptions,
    val userName: String
) : TaskerFeedbackQuestionContract.Presenter {

    /**
     * One manager per presenter; send hands it each outgoing request together with a fresh
     * callback.
     */
    val apiManager = ApiManager()

    override fun subscribe() {
        // Uses the private overload, so the first screen gets question text but no radio buttons;
        // only the public next calls createRadioButton.
        next(0)
    }

    override fun request() {
    }

    private fun next(position: Int) {
        view.setQuestion(getQuestion(position), position)
    }

    override fun next(
        position: Int,
        options: TaskerFeedbackOptions
    ) {
        next(position)
        // Labels come from the options argument, not the constructor field of the same name.
        view.createRadioButton(getAnswers(position, options))
    }

    private fun getAnswers(
        position: Int,
        options: TaskerFeedbackOptions
    ): Array<String> {
        // Position 0 never gets labels; its answer is read as a raw number from key 0 of the map
        // in generateTaskerFeedback.
        if (position == 0) {
            return arrayOf()
        }

        val list: MutableList<String> = ArrayList()
        // The order in which labels are added fixes the answer index the view reports back. For
        // example, ARRIVAL_TIME index 2 is zeroUntil30, which generateArrivalTime turns into
        // "0_until_30". Each !! throws if that option group or label is null, and any other enum
        // value yields an empty array.
        when (QuestionEnum.byPosition(position)) {
            QuestionEnum.ARRIVAL_TIME -> {
                list.add(options.arrivalTime!!.beforeMinus15!!)
                list.add(options.arrivalTime!!.minus15Until0!!)
                list.add(options.arrivalTime!!.zeroUntil30!!)
                list.add(options.arrivalTime!!.thirtyUntil60!!)
                list.add(options.arrivalTime!!.after60!!)
            }
            QuestionEnum.WAS_CLIENT_HOME -> {
                list.add(options.wasClientHome!!.trueValue!!)
                list.add(options.wasClientHome!!.falseValue!!)
            }
            QuestionEnum.WAS_RESPECTED -> {
                list.add(options.wasRespected!!.trueValue!!)
                list.add(options.wasRespected!!.falseValue!!)
            }
            QuestionEnum.WAS_ENOUGH_HOURS -> {
                list.add(options.wasEnoughHours!!.insufficient!!)
                list.add(options.wasEnoughHours!!.sufficient!!)
                list.add(options.wasEnoughHours!!.excessive!!)
            }
            QuestionEnum.WORK_AGAIN -> {
                list.add(options.workAgain!!.trueValue!!)
                list.add(options.workAgain!!.falseValue!!)
            }
            else -> {
            }
        }
        return list.toTypedArray()
    }

    /**
     * Each branch reads the string through view.activity(), so the activity must be non-null here.
     * A position that matches no branch produces an empty Spanned.
     */
    fun getQuestion(position: Int): Spanned {
        var htmlText = ""

        when (QuestionEnum.byPosition(position)) {
            QuestionEnum.ARRIVAL_TIME -> htmlText =
                view.activity()!!.getString(R.string.tasker_feedback_question_arriaval_time)
            QuestionEnum.WAS_CLIENT_HOME -> htmlText =
                view.activity()!!.getString(R.string.tasker_feedback_question_was_client_home)
            QuestionEnum.WAS_RESPECTED -> htmlText =
                view.activity()!!.getString(R.string.tasker_feedback_question_was_respect)
            QuestionEnum.WAS_ENOUGH_HOURS -> htmlText =
                view.activity()!!.getString(R.string.tasker_feedback_question_was_enough)
            QuestionEnum.WORK_AGAIN -> htmlText =
                view.activity()!!.getString(R.string.tasker_feedback_question_work_again)
            QuestionEnum.SCORE -> htmlText = view.activity()!!.getString(
                R.string.tasker_feedback_question_score,
                setColorInText("#00BFA5", userName)
            )
            QuestionEnum.COMMENT -> htmlText =
                view.activity()!!.getString(R.string.tasker_feedback_question_description)
            else -> htmlText = ""
        }
        return FormatHelper.fromHtml(htmlText)
    }

    /**
     * Returns an HTML font tag, which FormatHelper.fromHtml in getQuestion renders as coloured
     * text in the score question.
     */
    fun setColorInText(color: String, text: String): String {
        return "<font color=\"$color\">$text</font>"
    }

    /**
     * The progress indicator is shown only while the view is active. A new API instance is created
     * for every send.
     */
    override fun send(id: String, answersResult: HashMap<Int, Int>, comment: String) {
        if (view.isActive()) {
            view.showProgressIndicator()
        }

        apiManager.startRequest(
            IxlalinApi(TaskerApi::class.java)
                .create(true).sendTaskerFeedback(
                    id,
                    generateTaskerFeedback(answersResult, comment)
                ), sendCallback()
        )
    }

    private fun generateTaskerFeedback(
        answersResult: HashMap<Int, Int>,
        comment: String
    ): TaskerFeedback {
        val taskerFeedback = TaskerFeedback()
        // Score is the raw value stored under key 0, and stays null if the user never answered it.
        taskerFeedback.score = answersResult[0]
        taskerFeedback.comment = comment
        taskerFeedback.questions = generateQuestions(
            answersResult
        )
        return taskerFeedback
    }

    /**
     * Keys 1 to 5 line up with the label order in getAnswers: arrival time, client home,
     * respected, enough hours, work again.
     */
    private fun generateQuestions(answersResult: HashMap<Int, Int>): TaskerFeedbackQuestion {
        val question = TaskerFeedbackQuestion()
        question.arrivalTime = generateArrivalTime(
            answersResult[1]
        )
        question.wasClientHome = generateBoolean(
            answersResult[2]
        )
        question.wasRespected = generateBoolean(
            answersResult[3]
        )
        question.wasEnoughHours = generateEnough(
            answersResult[4]
        )
        question.workAgain = generateBoolean(
            answersResult[5]
        )
        return question
    }

    /**
     * Index 0 is the first label, trueValue in getAnswers, so 0 maps to true. Index 1, any other
     * index or a missing key all map to false.
     */
    private fun generateBoolean(position: Int?): Boolean {
        return position != null && position == 0
    }

    /**
     * Turns an answer index into its API code, for example 1 becomes "sufficient". A missing or
     * out-of-range index gives an empty string.
     */
    private fun generateEnough(position: Int?): String {
        return if (position != null && position == 0) {
            "insufficient"
        } else if (position != null && position == 1) {
            "sufficient"
        } else if (position != null && position == 2) {
            "excessive"
        } else {
            ""
        }
    }

    /**
     * Same mapping over five arrival-time labels, for example 4 becomes "after_60" and 7 becomes
     * "".
     */
    private fun generateArrivalTime(position: Int?): String {
        return if (position != null && position == 0) {
            "before_minus_15"
        } else if (position != null && position == 1) {
            "minus_15_until_0"
        } else if (position != null && position == 2) {
            "0_until_30"
        } else if (position != null && position == 3) {
            "30_until_60"
        } else if (position != null && position == 4) {
            "after_60"
        } else {
            ""
        }
    }

    override fun unsubscribe() {
    }

    /**
     * On success the progress indicator is hidden first, then view.success is called only if the
     * result is non-null.
     */
    private fun sendCallback() = object : CallbackApi<TaskerFeedback>() {
        override fun success(
            result: TaskerFeedback?,
            response: Response<*>
        ) {
            if (view.isActive()) {
                view.hideProgressIndicator()
            }

            result?.let {
                view.success(result)
            }
        }

        override fun failure(error: RetrofitError) {
            showFailure(error)
        }

        override fun showFailedMessage(resId: Int, codeStatus: String) {
            showMessage(resId, codeStatus)
        }
    }

    /**
     * Returns early when the view is inactive, so neither the message nor the hiding of the
     * progress indicator happens. The message embeds the numeric code from error.code().
     */
    private fun showFailure(error: RetrofitError) {
        if (!view.isActive()) {
            return
        }

        view.showErrorMessage(
            StringHelper.getString(
                view.activity() as Context?,
                R.string.dialog_error_call_to_ixlalin,
                error.code().toString()
            )
        )

        view.hideProgressIndicator()
    }

    /**
     * Same guard and order as showFailure, but formats the given resource id with the status
     * string.
     */
    private fun showMessage(resId: Int, codeStatus: String) {
        if (!view.isActive()) {
            return
        }

        view.showErrorMessage(
            StringHelper.getString(
                view.activity() as Context?,
                resId,
                codeStatus
            )
        )

        view.hideProgressIndicator()
    }
}
