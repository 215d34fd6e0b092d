/*
 * Keeps the order items and the photo-count results for the list screen. loadData publishes the
 * items and stamps each one with the job id. loadPhotosCountFor fetches one item's count in
 * viewModelScope, writes it onto the item and emits that item through result. goBack emits a
 * signal for the fragment to navigate back.
 */
package com.ixlalin.tasker.ui.job_offer.furniturephotos.list

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.ixlalin.tasker.data.PhotoRepository
import com.ixlalin.tasker.ui.job_offer.furniturephotos.model.FurnitureItemsPhotosUIModel
import com.ixlalin.tasker.ui.job_offer.furniturephotos.model.OrderItemUIModel

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class FurniturePhotosOrderItemListViewModel (private val uiModel: FurnitureItemsPhotosUIModel) : ViewModel() {

    private lateinit var orderItemsUIModel: List<OrderItemUIModel>

    private val _orderItems: MutableLiveData<List<OrderItemUIModel>> = MutableLiveData()
    val orderItems: LiveData<List<OrderItemUIModel>>
        get() = _orderItems

    internal val _result: MutableLiveData<OrderItemUIModel> = MutableLiveData()
    val result: LiveData<OrderItemUIModel>
        get() = _result

    private val _goBack: MutableLiveData<Boolean> = MutableLiveData()
    val goBack: LiveData<Boolean>
        get() = _goBack

    fun loadData() {
        orderItemsUIModel = uiModel.orderItems
        // The posted list holds the same objects that are stamped below, so they carry the jobId
        // too.
        _orderItems.postValue(orderItemsUIModel)
        orderItemsUIModel.forEach {
            it.jobId = uiModel.jobId
        }
    }

    fun loadPhotosCountFor(orderItem: OrderItemUIModel) {
        try {
            // An item that is already loaded gets no new request.
            if (orderItem.loaded.not()) {
                // The coroutine is tied to viewModelScope, so it is cancelled when the view model
                // is cleared.
                viewModelScope.launch(Dispatchers.Main) {
                    orderItem.photosCount = PhotoRepository.getPhotosCount(orderItem)
                    // The item is set on the main thread, so observers get the changed item
                    // itself.
                    _result.value = orderItem
                }
            }
        } catch (e: Exception) {
            throw e
        }
    }

    fun goBack() {
        // postValue can be called from any thread.
        _goBack.postValue(true)
    }
}
