/*
 * Holds a list of feedback strings for display, empty by default.
 */
package com.ixlalin.tasker.ui.model

data class FeedbacksUserUIModel(val feedbacks: List<String> = listOf()): BaseUIModel() {
}
