/*
 * Lists every CategoryBenefitUIModel entry as a row that flips between collapsed and expanded on
 * tap. The item list is fixed, so no change notifications are ever sent. Each holder stores its
 * collapsed flag in its own binding.
 */
package com.ixlalin.tasker.ui.profile.category

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.ixlalin.tasker.databinding.LayoutCategoryBenefitItemBinding
import com.ixlalin.tasker.ui.model.CategoryBenefitUIModel

class CategoryBenefitAdapter: RecyclerView.Adapter<CategoryBenefitAdapter.ViewHolder>() {

    /**
     * The enum's entries in declaration order, so position 0 is the first declared benefit.
     */
    private val benefits = CategoryBenefitUIModel.entries

    override fun getItemCount(): Int {
        return benefits.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            LayoutCategoryBenefitItemBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(benefits[position])
    }

    inner class ViewHolder(private val binding: LayoutCategoryBenefitItemBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(uiModel: CategoryBenefitUIModel) {
            binding.uiModel = uiModel

            binding.root.setOnClickListener {
                // isCollapsed is nullable, so null and false both become true and true becomes
                // false; the first tap on a fresh row sets it to true.
                binding.isCollapsed = binding.isCollapsed != true
            }
        }
    }
}
