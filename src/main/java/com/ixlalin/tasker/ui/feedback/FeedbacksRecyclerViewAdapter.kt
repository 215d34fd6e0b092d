/*
 * Shows a fixed list of feedbacks in a RecyclerView. Each row is inflated through data binding
 * into a FeedbackViewHolder and bound with the activity as its context.
 */
package com.ixlalin.tasker.ui.feedback

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView

import com.ixlalin.tasker.R
import com.ixlalin.tasker.data.local.Feedback
import com.ixlalin.tasker.data.remote.lib.Session
import com.ixlalin.tasker.databinding.FeedbackListItemBinding

class FeedbacksRecyclerViewAdapter(val scope: List<Feedback>, val activity: FragmentActivity): RecyclerView.Adapter<FeedbackViewHolder>() {
    /**
     * Read once from the session when the adapter is created.
     */
    val tasker = Session.currentTasker()

    override fun getItemCount(): Int {
        return scope.size
    }

    override fun onBindViewHolder(holder: FeedbackViewHolder, position: Int) {
        // The activity is passed as context, not the parent's context.
        holder.bind(activity, scope[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FeedbackViewHolder {
        val inflater = LayoutInflater.from(parent.context)

        // attachToParent is false because the RecyclerView adds the row view itself.
        val viewBinder = DataBindingUtil
                .inflate<FeedbackListItemBinding>(inflater, R.layout.feedback_list_item, parent, false)

        return FeedbackViewHolder(viewBinder)
    }
}
