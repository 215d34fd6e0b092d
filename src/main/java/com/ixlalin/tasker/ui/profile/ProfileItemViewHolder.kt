/*
 * Fills one row of the profile menu, choosing an icon, a title, a subtitle and a click action from
 * the row's ProfileItemType. bind is the entry point: it dispatches to one setup method per type,
 * and each setup method writes into the same ProfileItemBinding views. Every click is passed on to
 * one of the ProfileAdapterListener callbacks, so this holder handles no navigation itself. Only
 * the logout row hides the subtitle and moves the title's constraints so the title lines up with
 * the icon.
 */
package com.ixlalin.tasker.ui.profile

import androidx.constraintlayout.widget.ConstraintSet
import androidx.recyclerview.widget.RecyclerView
import com.ixlalin.tasker.R
import com.ixlalin.tasker.data.model.ProfileItemType
import com.ixlalin.tasker.databinding.ProfileItemBinding
import com.ixlalin.tasker.domain.model.ConstraintInstructions
import com.ixlalin.tasker.util.extension.gone
import com.ixlalin.tasker.util.extension.load
import com.ixlalin.tasker.util.extension.setTextResources
import com.ixlalin.tasker.util.extension.updateConstraints

/**
 * The binding and listener are supplied by the adapter. A single listener instance is shared by
 * every row the adapter creates.
 */
class ProfileItemViewHolder(val binding: ProfileItemBinding, val listener: ProfileAdapterListener) :
    RecyclerView.ViewHolder(binding.root) {

    /**
     * Called on every bind, including for recycled holders, so each branch re-sets the icon, text
     * and click listener from scratch. Any type not named here falls into the empty else branch
     * and leaves the views as they already are.
     */
    fun bind(type: ProfileItemType) {
        binding.run {
            when (type) {
                ProfileItemType.PROFILE -> setupProfileItem(this)
                ProfileItemType.CATEGORY -> setupCategoryItem(this)
                ProfileItemType.PREFERENCES -> setupPreferenceItem(this)
                ProfileItemType.PERSONAL_ACCIDENT_INSURANCE -> setupInsuranceItem(this)
                ProfileItemType.INCIDENTS -> setupIncidentsItem(this)
                ProfileItemType.FEEDBACKS -> setupFeedbacksItem(this)
                ProfileItemType.LOGOUT -> setupLogoutItem(this)
                else -> {}
            }
        }
    }

    /**
     * Builds the log-out row. It has no subtitle, so this is the only setup that also changes the
     * layout's constraints.
     */
    private fun setupLogoutItem(binding: ProfileItemBinding) {
        binding.run {
            imageProfileItem.load(root.context, R.drawable.ic_logout)
            textViewTitleProfileItem.setTextResources(R.string.action_log_out)
            // The subtitle is hidden rather than given text, so the title is the only text in this
            // row.
            textViewSubtitleProfileItem.gone()
            root.setOnClickListener {
                listener.logoutListener()
            }
            // The title's current top anchor is removed first, and then its top and bottom are
            // tied to the icon's top and bottom edges. This keeps the title placed between the
            // icon's edges instead of leaving room above the hidden subtitle.
            containerProfileItem.updateConstraints(
                listOf(
                    ConstraintInstructions.DisconnectConstraint(
                        R.id.text_view_title_profile_item,
                        ConstraintSet.TOP
                    ),
                    ConstraintInstructions.ConnectConstraint(
                        R.id.text_view_title_profile_item,
                        ConstraintSet.TOP,
                        R.id.image_profile_item,
                        ConstraintSet.TOP
                    ),
                    ConstraintInstructions.ConnectConstraint(
                        R.id.text_view_title_profile_item,
                        ConstraintSet.BOTTOM,
                        R.id.image_profile_item,
                        ConstraintSet.BOTTOM
                    ),
                )
            )
        }
    }


    /**
     * The feedbacks row shows a title and a subtitle and forwards taps to feedbacksListener.
     */
    private fun setupFeedbacksItem(binding: ProfileItemBinding) {
        binding.run {
            imageProfileItem.load(root.context, R.drawable.ic_star_check)
            textViewTitleProfileItem.setTextResources(R.string.action_feedbacks_item)
            textViewSubtitleProfileItem.setTextResources(R.string.action_feedbacks_item_subtitle)
            root.setOnClickListener {
                listener.feedbacksListener()
            }
        }
    }

    /**
     * The incidents row follows the same pattern as the others, forwarding taps to
     * incidentsListener.
     */
    private fun setupIncidentsItem(binding: ProfileItemBinding) {
        binding.run {
            imageProfileItem.load(root.context, R.drawable.ic_exclamation)
            textViewTitleProfileItem.setTextResources(R.string.action_incidents_item)
            textViewSubtitleProfileItem.setTextResources(R.string.action_incidents_item_subtitle)
            root.setOnClickListener {
                listener.incidentsListener()
            }
        }
    }

    /**
     * The profile row opens the profile page through profilePageListener when tapped.
     */
    private fun setupProfileItem(binding: ProfileItemBinding) {
        binding.run {
            imageProfileItem.load(root.context, R.drawable.ic_individual_tasker)
            textViewTitleProfileItem.setTextResources(R.string.profile_item_title)
            textViewSubtitleProfileItem.setTextResources(R.string.profile_item_subtitle)
            root.setOnClickListener {
                listener.profilePageListener()
            }
        }
    }

    /**
     * The preferences row forwards taps to preferencesListener.
     */
    private fun setupPreferenceItem(binding: ProfileItemBinding) {
        binding.run {
            imageProfileItem.load(root.context, R.drawable.ic_checklist)
            textViewTitleProfileItem.setTextResources(R.string.preferences_item_title)
            textViewSubtitleProfileItem.setTextResources(R.string.preferences_item_subtitle)
            root.setOnClickListener {
                listener.preferencesListener()
            }
        }
    }

    /**
     * The category row forwards taps to categoryListener.
     */
    private fun setupCategoryItem(binding: ProfileItemBinding) {
        binding.run {
            imageProfileItem.load(root.context, R.drawable.ic_medal)
            textViewTitleProfileItem.setTextResources(R.string.category_item_title)
            textViewSubtitleProfileItem.setTextResources(R.string.category_item_subtitle)
            root.setOnClickListener {
                listener.categoryListener()
            }
        }
    }

    /**
     * The personal accident insurance row forwards taps to insuranceListener.
     */
    private fun setupInsuranceItem(binding: ProfileItemBinding) {
        binding.run {
            imageProfileItem.load(root.context, R.drawable.ic_admin_panel_settings)
            textViewTitleProfileItem.setTextResources(R.string.insurance_item_title)
            textViewSubtitleProfileItem.setTextResources(R.string.insurance_item_subtitle)
            root.setOnClickListener {
                listener.insuranceListener()
            }
        }
    }

}
