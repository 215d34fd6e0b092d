/*
 * ViewModelProvider factory that hands one OrderItemUIModel to every
 * FurniturePhotosOrderItemViewModel it creates, since that view model needs a constructor argument
 * the default factory cannot supply.
 */
package com.ixlalin.tasker.ui.job_offer.furniturephotos.orderitem

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.ixlalin.tasker.ui.job_offer.furniturephotos.model.OrderItemUIModel

class FurniturePhotosOrderItemModelFactory(private val orderItemUIModel: OrderItemUIModel) :
    ViewModelProvider.Factory {

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // Requests for FurniturePhotosOrderItemViewModel or any of its supertypes pass this check,
        // which makes the unchecked cast to T sound; any other class throws.
        if (modelClass.isAssignableFrom(FurniturePhotosOrderItemViewModel::class.java)) {
            return FurniturePhotosOrderItemViewModel(orderItemUIModel) as T
        }
        throw IllegalArgumentException("Unknown ViewModel class")
    }
}
