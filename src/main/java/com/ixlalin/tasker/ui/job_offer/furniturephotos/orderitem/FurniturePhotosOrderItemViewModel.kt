/*
 * Drives the photo screen for one order item, with orderItemUIModel.photosCount as the shared
 * count every action reads or changes. loadData posts one placeholder per counted photo, then
 * replaces them with the list fetched from PhotoRepository on the IO dispatcher. openCamera raises
 * the loading flag that photoTaken clears after its upload attempt. Values are set with postValue
 * because most updates come from IO coroutines.
 */
package com.ixlalin.tasker.ui.job_offer.furniturephotos.orderitem

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.ixlalin.tasker.data.PhotoRepository
import com.ixlalin.tasker.ui.job_offer.furniturephotos.model.FurniturePhotoUIModel
import com.ixlalin.tasker.ui.job_offer.furniturephotos.model.OrderItemUIModel

import java.io.File

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class FurniturePhotosOrderItemViewModel(val orderItemUIModel: OrderItemUIModel) : ViewModel() {

    private val _photos = MutableLiveData<List<FurniturePhotoUIModel>>()
    val photos: LiveData<List<FurniturePhotoUIModel>> = _photos

    private val _shouldOpenCamera = MutableLiveData<Boolean>()
    val shouldOpenCamera: LiveData<Boolean> = _shouldOpenCamera

    private val _shouldShowLoading = MutableLiveData<Boolean>()
    val shouldShowLoading: LiveData<Boolean> = _shouldShowLoading

    private val _goBack = MutableLiveData<Boolean>()
    val goBack: LiveData<Boolean> = _goBack

    private val _saveButtonEnabled = MutableLiveData<Boolean>()
    val saveButtonEnabled: LiveData<Boolean> = _saveButtonEnabled

    private val _photoAdded = MutableLiveData<FurniturePhotoUIModel?>()
    val photoAdded: LiveData<FurniturePhotoUIModel?> = _photoAdded

    private val _shouldReload = MutableLiveData<Boolean>()
    val shouldReload: LiveData<Boolean> = _shouldReload

    private val _photoRemoved = MutableLiveData<FurniturePhotoUIModel?>()
    val photoRemoved: LiveData<FurniturePhotoUIModel?> = _photoRemoved

    fun loadData() {
        // Save is enabled only once at least one photo exists; photoTaken and removePhoto keep
        // this flag in step with the count afterwards.
        _saveButtonEnabled.postValue(orderItemUIModel.photosCount > 0)
        setPhotosLoading()
        loadPhotos()
    }

    fun openCamera() {
        _shouldOpenCamera.postValue(true)
        _shouldShowLoading.postValue(true)
    }

    fun photoTaken(photoFile: File?) {
        photoFile ?: return

        viewModelScope.launch(Dispatchers.IO) {
            try {
                // The remote path groups uploads by job and order item, e.g. job 7, item 3 and
                // file a.jpg give "7/3/a.jpg".
                PhotoRepository.uploadPhoto(photoFile, "${orderItemUIModel.jobId}/${orderItemUIModel.id}/${photoFile.name}")

                // The count rises only after the upload call returns without throwing.
                orderItemUIModel.photosCount++
                _shouldReload.postValue(true)
                _saveButtonEnabled.postValue(true)
                _photoAdded.postValue(FurniturePhotoUIModel(photoFile.absolutePath, true, orderItemUIModel))
            } catch (e: Exception) {
                // Null tells observers the upload failed, and photosCount is left unchanged.
                _photoAdded.postValue(null)
            } finally {
                // Clears the loading flag raised by openCamera whether or not the upload
                // succeeded.
                _shouldShowLoading.postValue(false)
            }
        }
    }

    fun removePhoto(furniturePhotoUIModel: FurniturePhotoUIModel) {
        _shouldShowLoading.postValue(true)

        viewModelScope.launch(Dispatchers.IO) {
            try {
                PhotoRepository.removePhoto(furniturePhotoUIModel)
                orderItemUIModel.photosCount--
                if (orderItemUIModel.photosCount == 0) {
                    _saveButtonEnabled.postValue(false)
                }
                _photoRemoved.postValue(furniturePhotoUIModel)
            } catch (e: Exception) {
                // Null reports a failed removal, and the count is untouched because the exception
                // skips the decrement.
                _photoRemoved.postValue(null)
            } finally {
                _shouldShowLoading.postValue(false)
            }
        }
    }

    fun goBack() {
        // Observers receive true when at least one photo exists and false otherwise.
        _goBack.postValue(orderItemUIModel.photosCount > 0)
    }

    // Placeholder entries shown while the real photos are being fetched
    private fun setPhotosLoading() {
        if (orderItemUIModel.photosCount == 0) {
            _photos.postValue(listOf())
            return
        }

        // With a count of 3 this posts three placeholder models, which loadPhotos later replaces.
        val photos = (0 until orderItemUIModel.photosCount)
            .map { FurniturePhotoUIModel("", false) }
        _photos.postValue(photos)
    }

    private fun loadPhotos() {
        if (orderItemUIModel.photosCount == 0) {
            _photos.postValue(listOf())
            return
        }

        viewModelScope.launch(Dispatchers.IO) {
            // A failed fetch yields an empty list, so the placeholders are cleared rather than
            // left on screen.
            val res = try { PhotoRepository.getPhotos(orderItemUIModel) } catch (e: Exception) { listOf() }
            _photos.postValue(res.map { FurniturePhotoUIModel(it.absolutePath, true, orderItemUIModel) })
        }
    }
}
