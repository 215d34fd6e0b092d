/*
 * Fills one reusable profile-style row for a menu entry: bind picks, by the entry's MenuItemType,
 * one private setup method that sets the row's icon, title and subtitle resources and a click
 * handler on the row's root view. Each click handler calls one zero-argument function held by the
 * shared MenuAdapterListener, so the holder only shows the entry and leaves the action to whoever
 * built that listener.
 */
package com.ixlalin.tasker.ui.menu

import androidx.recyclerview.widget.RecyclerView
import com.ixlalin.tasker.R
import com.ixlalin.tasker.data.model.MenuItemType
import com.ixlalin.tasker.databinding.ProfileItemBinding
import com.ixlalin.tasker.util.extension.load
import com.ixlalin.tasker.util.extension.setTextResources

/**
 * Holds the inflated row binding and the listener passed in by the adapter; both are kept for the
 * holder's whole life, across every rebinding.
 */
class MenuItemViewHolder(
    val binding: ProfileItemBinding,
    val listener: MenuAdapterListener
) : RecyclerView.ViewHolder(binding.root) {

    /**
     * Called again for each position the holder is reused for; every setup method writes all three
     * views and the click listener, so nothing from an earlier entry stays visible. A type added
     * to MenuItemType needs its own branch here.
     */
    fun bind(type: MenuItemType) = with(binding) {
        when (type) {
            MenuItemType.NOTIFICATION_CENTER -> setupNotificationCenterItem(binding)
            MenuItemType.SUPPORT -> setupSupportItem(binding)
            MenuItemType.PROFESSIONAL_SCHOOL -> setupProfessionalSchoolItem(binding)
            MenuItemType.TASKER_FEEDBACK -> setupTaskerFeedbackItem(binding)
            MenuItemType.RECOMMEND_PROFESSIONAL -> setupRecommendProfessionalItem(binding)
            MenuItemType.MANUAL_PROFESSIONAL -> setupManualProfessionalItem(binding)
        }
    }

    /**
     * The binding parameter is the same object as the holder's binding, since bind passes its own.
     */
    private fun setupNotificationCenterItem(binding: ProfileItemBinding) = with(binding) {
        imageProfileItem.load(binding.root.context, R.drawable.ic_bell_badge)
        textViewTitleProfileItem.setTextResources(R.string.action_notification_center_item)
        textViewSubtitleProfileItem.setTextResources(R.string.action_notification_center_item_subtitle)
        // setOnClickListener replaces any earlier listener on the root, so a recycled row fires
        // only the action of the entry it now shows.
        binding.root.setOnClickListener {
            listener.notificationCenterListener.invoke()
        }
    }

    private fun setupSupportItem(binding: ProfileItemBinding) = with(binding) {
        imageProfileItem.load(binding.root.context, R.drawable.ic_support)
        textViewTitleProfileItem.setTextResources(R.string.action_chat_item)
        textViewSubtitleProfileItem.setTextResources(R.string.action_chat_item_subtitle)
        binding.root.setOnClickListener {
            listener.supportChatListener.invoke()
        }
    }

    private fun setupProfessionalSchoolItem(binding: ProfileItemBinding) = with(binding) {
        imageProfileItem.load(binding.root.context, R.drawable.ic_school)
        textViewTitleProfileItem.setTextResources(R.string.professional_school_item_title)
        textViewSubtitleProfileItem.setTextResources(R.string.professional_school_item_subtitle)
        binding.root.setOnClickListener {
            listener.professionalSchoolListener.invoke()
        }
    }

    private fun setupTaskerFeedbackItem(binding: ProfileItemBinding) = with(binding) {
        imageProfileItem.load(binding.root.context, R.drawable.ic_tasker_feedback)
        textViewTitleProfileItem.setTextResources(R.string.action_tasker_feedback_item)
        textViewSubtitleProfileItem.setTextResources(R.string.action_tasker_feedback_item_subtitle)
        binding.root.setOnClickListener {
            listener.feedbackTaskerListener.invoke()
        }
    }

    private fun setupRecommendProfessionalItem(binding: ProfileItemBinding) = with(binding) {
        imageProfileItem.load(binding.root.context, R.drawable.ic_share)
        textViewTitleProfileItem.setTextResources(R.string.action_recommend_professional_item)
        textViewSubtitleProfileItem.setTextResources(R.string.action_recommend_professional_item_subtitle)
        binding.root.setOnClickListener {
            listener.recommendProfessionalListener.invoke()
        }
    }

    private fun setupManualProfessionalItem(binding: ProfileItemBinding) = with(binding) {
        imageProfileItem.load(binding.root.context, R.drawable.ic_book_open)
        textViewTitleProfileItem.setTextResources(R.string.action_info_content)
        textViewSubtitleProfileItem.setTextResources(R.string.action_info_content_item_subtitle)
        binding.root.setOnClickListener {
            listener.manualProfessionalListener.invoke()
        }
    }
}
