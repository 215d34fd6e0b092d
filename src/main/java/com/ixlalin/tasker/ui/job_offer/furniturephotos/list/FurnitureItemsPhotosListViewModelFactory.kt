/*
 * Builds the order-item list view model around a FurnitureItemsPhotosUIModel given to the
 * constructor, which ViewModelProvider could not pass in by itself.
 */
package com.ixlalin.tasker.ui.job_offer.furniturephotos.list

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.ixlalin.tasker.ui.job_offer.furniturephotos.model.FurnitureItemsPhotosUIModel

class FurnitureItemsPhotosListViewModelFactory(private val uiModel: FurnitureItemsPhotosUIModel) : ViewModelProvider.Factory {

    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // Only the list view model can be made here, and any other class fails at once with
        // IllegalArgumentException.
        if (!modelClass.isAssignableFrom(FurniturePhotosOrderItemListViewModel::class.java)) {
            throw IllegalArgumentException("Unknown ViewModel class")
        }
        return FurniturePhotosOrderItemListViewModel(uiModel) as T
    }
}
