/*
 * Defines the contract between the feedback question screen and its presenter. The presenter loads
 * data with request, moves between questions with next and submits the answers with send. The view
 * shows progress, questions, answer radio buttons, errors and the successful result.
 */
package com.ixlalin.tasker.ui.taskerfeedback

import android.text.Spanned
import androidx.fragment.app.FragmentActivity
import com.ixlalin.tasker.BasePresenter
import com.ixlalin.tasker.BaseView
import com.ixlalin.tasker.data.local.taskerfeedback.TaskerFeedback
import com.ixlalin.tasker.data.local.taskerfeedback.options.TaskerFeedbackOptions
import java.util.HashMap

interface TaskerFeedbackQuestionContract{

    interface View : BaseView<Presenter>{
        fun showProgressIndicator()

        fun hideProgressIndicator()

        /**
         * Nullable, so presenters must handle a view with no attached activity.
         */
        fun activity() : FragmentActivity?

        fun success(taskerFeedback: TaskerFeedback)

        fun createRadioButton(answers : Array<String>)

        fun setQuestion(text: Spanned, position: Int)

        fun showErrorMessage(message: String)
    }

    interface Presenter : BasePresenter{
        fun next(position: Int, options: TaskerFeedbackOptions)

        fun request()

        /**
         * Answers are sent as a map from Int to Int along with a free-text comment.
         */
        fun send(id : String, answersResult : HashMap<Int, Int>, comment : String)
    }
}
