/*
 * Shows score tips for the current session tasker through a data-bound layout and a
 * ScoresTipsDecorator. It acts as a FeedbackContract view: the presenter is created with the
 * fragment, subscribed once the view exists and unsubscribed on destroy. Errors appear as long
 * toasts, while loadFragment and requestSuccess do nothing here.
 */
package com.ixlalin.tasker.ui.feedback

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import android.widget.Toast

import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentActivity

import com.ixlalin.tasker.R
import com.ixlalin.tasker.data.decorator.ScoresTipsDecorator
import com.ixlalin.tasker.data.remote.lib.Session
import com.ixlalin.tasker.databinding.ScoresTipsFragmentBinding
import com.ixlalin.tasker.util.base.BaseFragment

class ScoresTipsFragment: BaseFragment(), FeedbackContract.View {
    /**
     * True only while the fragment is attached to an activity; this gates the presenter's error
     * handling.
     */
    override fun isActive(): Boolean = isAdded

    override var presenter: FeedbackContract.Presenter? = FeedbackPresenter(this)
    var viewBinding: ScoresTipsFragmentBinding? = null
    lateinit var progressBar: ProgressBar

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        viewBinding = DataBindingUtil.inflate(inflater, R.layout.scores_tips_fragment, container, false)
        val tasker = Session.currentTasker()

        // context!! requires the fragment to be attached when its view is created.
        viewBinding?.scoresTipsDecorator = ScoresTipsDecorator(context!!, tasker)

        return viewBinding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        presenter?.subscribe()
    }

    override fun onDestroy() {
        super.onDestroy()
        presenter?.unsubscribe()
    }

    override fun loadFragment() {
    }

    override fun requestSuccess() {
    }

    override fun showErrorMessage(message: String) {
        Toast.makeText(activity, message, Toast.LENGTH_LONG).show()
    }

    override fun showProgressIndicator() {
        // Requires progressBar to be assigned first, since a lateinit read before that throws.
        progressBar.visibility = View.VISIBLE
    }

    override fun hideProgressIndicator() {
        progressBar.visibility = View.GONE
    }

    override fun activity(): FragmentActivity? {
        return activity
    }

    companion object {
        /**
         * Takes no arguments; the content comes from the session tasker at view creation.
         */
        fun newInstance(): ScoresTipsFragment {
            return ScoresTipsFragment()
        }
    }
}
