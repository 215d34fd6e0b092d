/*
 * Shows RequesterPreferenceDay entries as checkable rows with a formatted weekday and time and a
 * payout, and allows a single selection. A tap on a row or its checkbox records that position and
 * calls onClickItem. The adapter does not refresh rows itself; the fragment's click handler calls
 * notifyDataSetChanged so every checkbox is redrawn from positionSelected.
 */
package com.ixlalin.tasker.ui.job_offer.offer.preferential.selectordate

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.ixlalin.tasker.data.local.RequesterPreferenceDay
import com.ixlalin.tasker.databinding.PreferentialDateSelectorItemBinding
import com.ixlalin.tasker.util.helper.FormatHelper

class PreferentialSelectorDateAdapter(
    val list: List<RequesterPreferenceDay>,
    val workTime: Double,
    val onClickItem: (RequesterPreferenceDay) -> Unit
) : RecyclerView.Adapter<PreferentialSelectorDateAdapter.PreferentialSelectorDateViewHolder>() {

    /**
     * Null means no row is checked. Holding one index is what keeps the choice single.
     */
    private var positionSelected: Int? = null

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): PreferentialSelectorDateViewHolder {
        val bind =
            PreferentialDateSelectorItemBinding.inflate(LayoutInflater.from(parent.context))

        return PreferentialSelectorDateViewHolder(bind)
    }

    override fun onBindViewHolder(holder: PreferentialSelectorDateViewHolder, position: Int) {
        holder.bind(preferenceDay = list[position], workTime = workTime, position = position)
    }

    override fun getItemCount(): Int {
        return list.size
    }

    inner class PreferentialSelectorDateViewHolder(val binding: PreferentialDateSelectorItemBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(preferenceDay: RequesterPreferenceDay, workTime: Double, position: Int) {

            binding.apply {
                preferentialText.text = FormatHelper.weekdayWithTimeWithHtml(preferenceDay.date, workTime)
                preferentialPrice.text = FormatHelper.doubleToDoubleCurrency(preferenceDay.payout)

                // This is recomputed on every bind so a recycled view never keeps a stale check
                // mark.
                checkbox.isChecked = position == positionSelected

                // The checkbox and the whole row behave the same. positionSelected is set before
                // onClickItem, so the rebind triggered by the callback already sees the new
                // position.
                checkbox.setOnClickListener {
                    positionSelected = position
                    onClickItem(preferenceDay)
                }
                root.setOnClickListener {
                    positionSelected = position
                    onClickItem(preferenceDay)
                }
            }

        }
    }


}
