/*
 * Feeds a RecyclerView with one row per feedback, plus one extra see-more row at the end while
 * showSeeMore is true. It also supplies sticky month headers through StickyRecyclerHeadersAdapter.
 * getItemViewType and getHeaderId both treat the last position as see-more only while the flag is
 * set, and that flag also changes itemCount. RecyclerView learns of such a change only when the
 * adapter is notified.
 */
package com.ixlalin.tasker.ui.home.taskerfeedback

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.ixlalin.tasker.R
import com.ixlalin.tasker.data.local.taskerfeedback.TaskerFeedback
import com.ixlalin.tasker.databinding.SeeMoreItemBinding
import com.ixlalin.tasker.databinding.TaskerFeedbackListItemBinding
import com.ixlalin.tasker.ui.home.HeaderViewHolder
import com.ixlalin.tasker.util.helper.DateHelper
import com.ixlalin.tasker.util.helper.FormatHelper
import com.timehop.stickyheadersrecyclerview.StickyRecyclerHeadersAdapter

class TaskerFeedbackListAdapter(
        var taskerFeedbacks: ArrayList<TaskerFeedback>,
        val clickListener: (view: View, position: Int) -> Unit,
        val seeMoreclickListener: (view: View, position: Int) -> Unit,
        val context: Context
        )
    : RecyclerView.Adapter<RecyclerView.ViewHolder>(), StickyRecyclerHeadersAdapter<HeaderViewHolder> {

    /**
     * These are the view-type constants. FEEDBACK is readable outside but can only be set here.
     */
    var FEEDBACK = 0
        private set
    val SEE_MORE = 1

    /**
     * Toggling this adds or removes the trailing row and changes the view types and header ids it
     * depends on.
     */
    var showSeeMore = true

    override fun getItemCount(): Int {
        // An empty list yields zero rows even when showSeeMore is true, so the see-more row never
        // appears alone. For example, 5 feedbacks with the flag on gives 6 rows.
        return if (taskerFeedbacks.size == 0)
            0
        else
            taskerFeedbacks.size + seeMoreCount()
    }

    private fun seeMoreCount(): Int {

        return if (showSeeMore)
            1
        else
            0

    }

    override fun onCreateViewHolder(
            parent: ViewGroup,
            viewType: Int): RecyclerView.ViewHolder {

        // Only the trailing see-more row reports SEE_MORE; every other row is built as a
        // feedback holder.
        return if (viewType == SEE_MORE && showSeeMore) {

            val viewBinding: SeeMoreItemBinding = DataBindingUtil.inflate(
                    LayoutInflater.from(parent.context),
                    R.layout.see_more_item,
                    parent,
                    false)

            SeeMoreViewHolder(viewBinding)

        } else {
            val viewBinding: TaskerFeedbackListItemBinding = DataBindingUtil.inflate(
                    LayoutInflater.from(parent.context),
                    R.layout.tasker_feedback_list_item,
                    parent,
                    false)

            TaskerFeedbackViewHolder(viewBinding, context)
        }
    }

    override fun onBindViewHolder(
            holder: RecyclerView.ViewHolder,
            position: Int) {

        // A feedback holder indexes taskerFeedbacks by position. That stays in range because the
        // see-more row sits at index size, past the last feedback.
        if (taskerFeedbacks.size > 0) {

            if (holder is TaskerFeedbackViewHolder) {
                holder.bind(taskerFeedbacks[position], position, clickListener)
            } else if (holder is SeeMoreViewHolder){
                holder.bind(position, seeMoreclickListener)
            }
        }
    }

    override fun getItemViewType(position: Int): Int {

        // Example: with 3 feedbacks and the flag on, itemCount is 4, so position 3 is SEE_MORE and
        // positions 0 to 2 are FEEDBACK.
        return if (showSeeMore && position == itemCount-1){
            SEE_MORE
        } else {
            FEEDBACK
        }
    }

    override fun onCreateHeaderViewHolder(parent: ViewGroup?): HeaderViewHolder {

        // parent!! throws if the library passes a null parent.
        return HeaderViewHolder(DataBindingUtil.inflate(
                LayoutInflater.from(parent!!.context),
                R.layout.header_list_item,
                parent,
                false))
    }

    /**
     * Rows with equal ids share one sticky header, so feedbacks are grouped by the month of their
     * job date. A negative id means no header; this applies to the see-more row and to an empty list.
     */
    override fun getHeaderId(position: Int): Long {

        return if (taskerFeedbacks.size == 0 || (showSeeMore && position == itemCount-1) )
            -1L
        else {
            DateHelper.monthId(taskerFeedbacks[position].jobDate)
        }
    }

    override fun onBindHeaderViewHolder(holder: HeaderViewHolder, position: Int) {
        // The label is formatted from the same job date that getHeaderId groups by, so every row
        // in one month group shows the same header text.
        holder.bind(FormatHelper.monthHeader(taskerFeedbacks[position].jobDate))
    }

}
