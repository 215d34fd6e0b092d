/*
 * Adapts a list of furniture photos for a RecyclerView, with the list's last entry shown as an
 * "add photo" tile instead of a thumbnail. Positions map straight to indexes of photos, so the
 * view type is picked by position alone. addItem inserts new photos just before that tile. Photo
 * rows decode their file into a small bitmap once the model is loaded and pass remove taps to
 * onRemoveClicked. The add tile calls openCamera only when every entry reports loaded.
 */
package com.ixlalin.tasker.ui.job_offer.furniturephotos.orderitem

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.RecyclerView.ViewHolder

import com.ixlalin.tasker.R
import com.ixlalin.tasker.databinding.FurnitureItemsAddPhotoItemBinding
import com.ixlalin.tasker.databinding.FurnitureItemsPhotoItemBinding
import com.ixlalin.tasker.ui.job_offer.furniturephotos.model.FurniturePhotoUIModel
import com.ixlalin.tasker.util.helper.DeviceHelper

import java.io.File

/**
 * photos must hold at least one entry, its last standing for the add tile.
 */
class FurniturePhotosRecyclerView(
    var photos: ArrayList<FurniturePhotoUIModel>,
    val onRemoveClicked: (FurniturePhotoUIModel) -> Unit = {},
    val openCamera: () -> Unit
) : RecyclerView.Adapter<ViewHolder>() {

    enum class ItemViewType { ADD_PHOTO, PHOTO }

    override fun getItemCount(): Int = photos.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        if (viewType == ItemViewType.ADD_PHOTO.ordinal) {
            AddPhotoViewHolder(
                DataBindingUtil.inflate(
                    LayoutInflater.from(parent.context),
                    R.layout.furniture_items_add_photo_item,
                    parent, false
                )
            )
        } else {
            PhotoViewHolder(
                DataBindingUtil.inflate(
                    LayoutInflater.from(parent.context),
                    R.layout.furniture_items_photo_item,
                    parent, false
                )
            )
        }

    // The last entry of the list is the "add photo" slot.
    override fun getItemViewType(position: Int): Int = if (position == itemCount - 1) {
        ItemViewType.ADD_PHOTO
    } else {
        ItemViewType.PHOTO
    }.ordinal

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        if (holder is PhotoViewHolder) {
            holder.bind(photos[position])
        } else if (holder is AddPhotoViewHolder) {
            holder.bind()
        }
    }

    fun addItem(uiModel: FurniturePhotoUIModel) {
        // Inserting at size - 1 keeps the add tile last: with two photos plus the tile (size 3)
        // the new photo goes to index 2, size becomes 4, and the notified position 4 - 2 = 2
        // matches.
        photos.add(photos.size - 1, uiModel)
        notifyItemInserted(photos.size - 2)
    }

    fun removeItem(photoUIModel: FurniturePhotoUIModel) {
        // The position is read before removal, since afterwards the item can no longer be found.
        val position = photos.indexOf(photoUIModel)
        photos.remove(photoUIModel)
        notifyItemRemoved(position)
    }

    inner class PhotoViewHolder(private val itemBinding: FurnitureItemsPhotoItemBinding) :
        ViewHolder(itemBinding.root) {
        fun bind(photoUIModel: FurniturePhotoUIModel) {
            // The listener is set again on each bind because recycled holders get new models.
            itemBinding.removeIcon.setOnClickListener {
                onRemoveClicked(photoUIModel)
            }
            // An unloaded model leaves the views as they are; a loaded one gets a bitmap sampled
            // for about 70 by 70 pixels.
            if (photoUIModel.loaded) {
                itemBinding.photo.setImageBitmap(
                    DeviceHelper.decodeSampledBitmapFromFile(
                        File(photoUIModel.uri),
                        70, 70
                    )
                )
                itemBinding.photo.visibility = View.VISIBLE
                itemBinding.loading.visibility = View.GONE
            }
        }
    }

    inner class AddPhotoViewHolder(private val itemBinding: FurnitureItemsAddPhotoItemBinding) :
        ViewHolder(itemBinding.root) {
        fun bind() {
            itemBinding.rootLayout.setOnClickListener {
                // Taps do nothing while any entry in photos is still not loaded.
                if (photos.all { it.loaded }) {
                    openCamera.invoke()
                }
            }
        }
    }
}
