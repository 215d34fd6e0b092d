/*
 * Builds the UI state for a tasker's preference screen from a domain Tasker. The companion's
 * mapFrom turns the tasker's availability into seven weekday checkboxes and maps its category,
 * region and flags through the matching UI model mappers. It also reads remote-config values for
 * the offers toggle's visibility and the minimum-services text.
 */
package com.ixlalin.tasker.ui.model

import android.content.Context
import com.ixlalin.tasker.R
import com.ixlalin.tasker.domain.model.Day
import com.ixlalin.tasker.domain.model.Tasker
import com.ixlalin.tasker.util.helper.RemoteConfigHelper

/**
 * The weekday, enabled, loading and pets fields are var, so the screen can change them in place,
 * while the mapped sub-models and texts stay fixed.
 */
data class TaskerPreferencesUIModel(
    var isFridayChecked: Boolean = false,
    var isMondayChecked: Boolean = false,
    var isSundayChecked: Boolean = false,
    var isSaturdayChecked: Boolean = false,
    var isThursdayChecked: Boolean = false,
    var isTuesdayChecked: Boolean = false,
    var isWednesdayChecked: Boolean = false,
    var isEnabled: Boolean = true,
    var isLoading: Boolean = false,
    var isPetsAllowed: Boolean = false,
    val receivePreferentialOffersIsVisible: Boolean = false,
    val bringProducts: TaskerFlagUIModel = TaskerFlagUIModel(),
    val receivePreferentialOffers: TaskerFlagUIModel = TaskerFlagUIModel(),
    val category: IndexLevelUIModel = IndexLevelUIModel.UNCATEGORIZED,
    val regionOfInterest: RegionOfInterestUIModel = RegionOfInterestUIModel(),
    val minimumServicesText: String = "",
) {
    companion object {
        /**
         * Remote-config values are read on each call, so the result reflects their state at
         * mapping time; the context is needed only to format the minimum-services string.
         */
        fun mapFrom(context: Context, tasker: Tasker): TaskerPreferencesUIModel {
            // Built once and reused for all seven day checks; for example, entries "A,B" and "C"
            // give the set {A, B, C}, and a day is checked when its value is in that set.
            val availabilitySet = tasker.getAvailability()
            // isEnabled and isLoading are not passed, so they keep their defaults of true and
            // false.
            return TaskerPreferencesUIModel(
                receivePreferentialOffersIsVisible = RemoteConfigHelper.receivePreferentialOffersIsEnabled,
                category = IndexLevelUIModel.mapFrom(tasker.category),
                bringProducts = TaskerFlagUIModel.mapFrom(tasker.flags.bringProducts),
                receivePreferentialOffers = TaskerFlagUIModel.mapFrom(tasker.flags.receivePreferentialOffers),
                regionOfInterest = RegionOfInterestUIModel.mapFrom(tasker.regionOfInterest),
                minimumServicesText = context.getString(
                    R.string.do_string_to_activate,
                    RemoteConfigHelper.minimumServicePerPeriodText
                ),
                isFridayChecked = availabilitySet.contains(Day.FRIDAY.value),
                isMondayChecked = availabilitySet.contains(Day.MONDAY.value),
                isSundayChecked = availabilitySet.contains(Day.SUNDAY.value),
                isSaturdayChecked = availabilitySet.contains(Day.SATURDAY.value),
                isThursdayChecked = availabilitySet.contains(Day.THURSDAY.value),
                isTuesdayChecked = availabilitySet.contains(Day.TUESDAY.value),
                isWednesdayChecked = availabilitySet.contains(Day.WEDNESDAY.value),
                isPetsAllowed = tasker.flags.isPetsAllowed
            )
        }
    }
}

// Flattens availability entries that may hold comma-separated days into a set of single days.
private fun Tasker.getAvailability(): Set<String> =
    availability.joinToString(",").split(",").toSet()
