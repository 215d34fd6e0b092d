/*
 * Feeds a RecyclerView with tasker feedback rows, optionally followed by one trailing see-more
 * row, and supplies month-based sticky headers for them. getItemCount, getItemViewType and
 * getHeaderId all derive the see-more position from showSeeMore and itemCount, so that row exists
 * only while the flag is set. Taps on a feedback row go to clickListener, and taps on the see-more
 * row go to seeMoreclickListener, each with the adapter position.
 */
package com.ixlalin.tasker.ui.home.taskeruserfeedback

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.ixlalin.tasker.R
import com.ixlalin.tasker.data.local.taskerfeedback.TaskerFeedback
import com.ixlalin.tasker.databinding.HeaderListItemBinding
import com.ixlalin.tasker.databinding.SeeMoreItemBinding
import com.ixlalin.tasker.databinding.TaskerUserFeedbackListItemBinding
import com.ixlalin.tasker.ui.home.HeaderViewHolder
import com.ixlalin.tasker.ui.model.TaskerFeedbackListUIModel
import com.ixlalin.tasker.util.helper.DateHelper
import com.ixlalin.tasker.util.helper.FormatHelper
import com.timehop.stickyheadersrecyclerview.StickyRecyclerHeadersAdapter

class TaskerUserFeedbackListAdapter(
    taskerFeedbacks: ArrayList<TaskerFeedback>,
    val clickListener: (View, position: Int) -> Unit,
    val seeMoreclickListener: (View, position: Int) -> Unit,
    val context: Context
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() , StickyRecyclerHeadersAdapter<HeaderViewHolder> {
    /**
     * View type for feedback rows; it is the fallback type for every position not typed SEE_MORE.
     */
    var FEEDBACK = 0
        private set
    val SEE_MORE = 1
    /**
     * When true, one extra row follows the feedbacks. Clearing it drops that row from the count,
     * the view type and the header id.
     */
    var showSeeMore: Boolean = true

    var taskerFeedbacks: ArrayList<TaskerFeedback> = taskerFeedbacks

    private fun seeMoreCount() : Int {
        return if (showSeeMore) 1 else 0
    }

    /**
     * Five feedbacks with showSeeMore set give 6 rows. An empty list gives 0, so no see-more row
     * appears without feedbacks.
     */
    override fun getItemCount(): Int {
        return when (taskerFeedbacks.isEmpty()) {
            true -> 0
            false -> taskerFeedbacks.size + seeMoreCount()
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            SEE_MORE -> {
                // showSeeMore may be cleared after getItemViewType marked the last position SEE_MORE.
                // That position is then the last feedback, so it needs the feedback layout.
                if(showSeeMore) {
                    val binding: SeeMoreItemBinding = DataBindingUtil.inflate(
                        LayoutInflater.from(parent.context),
                        R.layout.see_more_item,
                        parent,
                        false
                    )
                    SeeMoreViewHolder(binding)
                }else{
                    val binding: TaskerUserFeedbackListItemBinding = DataBindingUtil.inflate(
                        LayoutInflater.from(parent.context),
                        R.layout.tasker_user_feedback_list_item,
                        parent,
                        false
                    )
                    TaskerUserFeedbackViewHolder(binding)
                }

            }
            else -> {
                val binding: TaskerUserFeedbackListItemBinding = DataBindingUtil.inflate(
                        LayoutInflater.from(parent.context),
                        R.layout.tasker_user_feedback_list_item,
                        parent,
                        false
                )
                TaskerUserFeedbackViewHolder(binding)
            }
        }

    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (!taskerFeedbacks.isEmpty()) {
            when (holder) {
                is TaskerUserFeedbackViewHolder -> {
                    // Indexing by position stays in range because the see-more row, when present,
                    // is the last position after all feedbacks.
                    holder.bind(taskerFeedbacks[position], position, clickListener)
                }
                is SeeMoreViewHolder -> {
                    holder.bind(position, seeMoreclickListener)
                }
            }
        }
    }

    /**
     * The last row is typed SEE_MORE only when showSeeMore is set. onCreateViewHolder picks the
     * layout accordingly.
     */
    override fun getItemViewType(position: Int): Int {
        // Compares against itemCount, so the see-more position moves with the list size: 5
        // feedbacks put it at position 5.
        return when {
            showSeeMore && position == itemCount-1 -> SEE_MORE
            else -> FEEDBACK
        }
    }

    inner class TaskerUserFeedbackViewHolder(val binding: TaskerUserFeedbackListItemBinding) : RecyclerView.ViewHolder(binding.root) {

        fun bind(taskerFeedback: TaskerFeedback, position: Int, clickListener: (View, position: Int) -> Unit) {
            // The UI model is rebuilt from the feedback on every bind, and the listeners capture
            // the position passed in here.
            binding.uiModel = TaskerFeedbackListUIModel.mapFrom(binding.root.context, taskerFeedback)
            binding.taskerFeedbackButton.setOnClickListener { clickListener(it, position) }
            binding.taskerFeedbackCard.setOnClickListener { clickListener(it, position) }
        }

    }

    override fun onCreateHeaderViewHolder(parent: ViewGroup): HeaderViewHolder {
        val binding = DataBindingUtil.inflate<HeaderListItemBinding>(
                LayoutInflater.from(parent.context),
                R.layout.header_list_item,
                parent,
                false)

        return HeaderViewHolder(binding)
    }

    /**
     * Consecutive rows with the same month id share one sticky header. The see-more row gets -1
     * rather than a month id.
     */
    override fun getHeaderId(position: Int): Long {
        return when {
            // With no feedbacks there is no row to date, so -1 is returned before any indexing.
            taskerFeedbacks.size == 0 -> -1
            // The see-more position equals taskerFeedbacks.size, so reading the list there would
            // go out of range.
            showSeeMore && position == itemCount-1 -> -1
            else -> {
                val taskerFeedback = taskerFeedbacks[position]
                // Rows whose job dates fall in the same month get equal ids and so group under one
                // header.
                DateHelper.monthId(taskerFeedback.jobDate)
            }
        }
    }

    override fun onBindHeaderViewHolder(holder: HeaderViewHolder, position: Int) {
        // Indexes the list by position, so it relies on being called only for positions that hold
        // a feedback.
        holder.bind(FormatHelper.monthHeader(taskerFeedbacks[position].jobDate))
    }

}
