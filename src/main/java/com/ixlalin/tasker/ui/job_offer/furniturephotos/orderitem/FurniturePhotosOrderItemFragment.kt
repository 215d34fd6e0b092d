/*
 * Shows the photos of one order item in a horizontal list, lets the user add photos from the
 * camera or the gallery, and passes each chosen image to the view model as a file. onCreateView
 * registers the result launcher, reads the item and all order items from the arguments into the
 * view model and binding, then sets the title. onViewCreated loads the data, builds the adapter
 * with the view model's remove and open-camera callbacks, and subscribes to the view model's
 * LiveData. Camera and gallery images are stored as temp files in the app's external Pictures
 * folder, which is emptied when the fragment is destroyed.
 */
package com.ixlalin.tasker.ui.job_offer.furniturephotos.orderitem

import android.app.Activity
import android.app.AlertDialog
import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Environment
import android.provider.MediaStore
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.FileProvider
import androidx.core.view.ViewCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ixlalin.tasker.R
import com.ixlalin.tasker.databinding.FragmentFurniturePhotosOrderItemBinding
import com.ixlalin.tasker.ui.job_offer.furniturephotos.FurnitureItemsPhotosActivity
import com.ixlalin.tasker.ui.job_offer.furniturephotos.model.FurnitureItemsPhotosUIModel
import com.ixlalin.tasker.ui.job_offer.furniturephotos.model.FurniturePhotoUIModel
import com.ixlalin.tasker.ui.job_offer.furniturephotos.model.OrderItemUIModel
import com.ixlalin.tasker.util.base.BaseFragment
import com.ixlalin.tasker.util.copyFromInputStream
import com.ixlalin.tasker.util.helper.ViewHelper
import java.io.File
import java.io.IOException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class FurniturePhotosOrderItemFragment : BaseFragment() {

  lateinit var viewModel: FurniturePhotosOrderItemViewModel
  private lateinit var adapter: FurniturePhotosRecyclerView
  private lateinit var resultLauncher: ActivityResultLauncher<Intent>
  private lateinit var binding: FragmentFurniturePhotosOrderItemBinding
  /**
   * Temp file created for the camera when the chooser opens; the result callback reads it, and it
   * is null if creating it failed.
   */
  private var photoFile: File? = null
  private lateinit var uiModel: OrderItemUIModel
  /**
   * Only used to rebuild the activity in recreateFragment.
   */
  private lateinit var allOrderItems: List<OrderItemUIModel>

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View {
    // Activity result launchers must be registered before the fragment is started, so this runs
    // first in onCreateView.
    registerResultLauncher()
    startViewModel(inflater, container)
    // Needs uiModel and binding, which startViewModel sets.
    setTitle()
    ViewCompat.setElevation(binding.loading, ViewHelper.dpToPx(10f).toFloat())
    return binding.root
  }

  override fun onBackPressed() {
    // When the view model asks for a reload, the whole activity is restarted rather than just
    // popping this fragment.
    if (viewModel.shouldReload.value == true) {
      recreateFragment()
    } else {
      requireActivity().supportFragmentManager.popBackStack()
    }
  }

  private fun startViewModel(inflater: LayoutInflater, container: ViewGroup?) {
    val arguments = requireArguments()
    // A missing argument falls back to a default OrderItemUIModel.
    uiModel =
      arguments.getParcelable(ARGUMENT_UI_MODEL) ?: OrderItemUIModel()
    allOrderItems = arguments.getParcelableArrayList<OrderItemUIModel>(ARGUMENT_ALL_ORDER_ITEMS)
      ?.toList() ?: emptyList()
    // ViewModelProvider keeps the same view model across configuration changes, so the factory and
    // its uiModel only matter the first time.
    val factory = FurniturePhotosOrderItemModelFactory(uiModel)
    viewModel = ViewModelProvider(this, factory).get(FurniturePhotosOrderItemViewModel::class.java)
    binding = DataBindingUtil.inflate(
      inflater,
      R.layout.fragment_furniture_photos_order_item, container, false
    )
    binding.lifecycleOwner = viewLifecycleOwner
    binding.viewmodel = viewModel
  }

  private fun registerResultLauncher() {
    resultLauncher =
      registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result: ActivityResult ->
        // A non-empty photo file means the camera was used; a returned uri means the gallery was used
        val isFromCamera = when {
          (photoFile?.readBytes()?.size ?: 0) > 0 -> true
          result.data?.data != null -> false
          else -> null
        }
        when (isFromCamera) {
          // Nothing came back, so only the loading indicator is cleared.
          null -> showLoading(false)
          true -> handleFromCamera(result)
          false -> handleFromGallery(result)
        }
      }
  }

  private fun handleFromGallery(result: ActivityResult) {
    // Only reached when the callback found a non-null uri.
    val imageUri = result.data?.data!!
    // The picked content is copied into a local temp file so the view model always receives a
    // File, whatever the image source.
    val imageFile = createImageFile()
    val inputStream = requireContext().contentResolver.openInputStream(imageUri)
    if (inputStream != null) {
      imageFile.copyFromInputStream(inputStream)
      sendPhotoFile(imageFile)
    } else {
      showUploadErrorDialog()
      showLoading(false)
    }
  }

  private fun handleFromCamera(result: ActivityResult) {
    if (result.resultCode == Activity.RESULT_OK) {
      photoFile?.let { sendPhotoFile(it) }
    } else {
      showLoading(false)
    }
  }

  @Suppress("TooGenericExceptionCaught")
  private fun sendPhotoFile(photoFile: File) {
    try {
      // Any exception from the upload call shows the upload error dialog and hides loading instead
      // of crashing.
      viewModel.photoTaken(photoFile)
    } catch (error: Exception) {
      showUploadErrorDialog()
      showLoading(false)
    }
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    try {
      // If any of these three steps throws, the error dialog's button leaves through the
      // activity's back handling.
      viewModel.loadData()
      setupRecyclerView()
      initObservers()
    } catch (error: Exception) {
      showGetPhotosErrorDialog()
    }
  }

  override fun onDestroy() {
    super.onDestroy()
    // Deletes every file in the Pictures folder, including ones left by earlier sessions.
    deletePhotosFolder()
  }

  private fun setTitle() {
    val description = uiModel.description
    // Lowercases only the first character, e.g. "Sofa" becomes "sofa"; an empty description stays
    // empty.
    val descriptionFormatted = description.take(1).lowercase() +
      description.drop(1)
    binding.title.text =
      getString(R.string.furniture_photos_order_item_title, descriptionFormatted)
  }

  private fun initObservers() {
    viewModel.photos.observe(viewLifecycleOwner) {
      // Copied into a new list so the add-photo button entry can be appended as the last item
      // without touching the LiveData value. The entry counts as loaded, so tapping it opens the
      // camera once every photo has loaded.
      adapter.photos = ArrayList(it)
      adapter.photos.add(FurniturePhotoUIModel(loaded = true))
      adapter.notifyDataSetChanged()
    }

    viewModel.shouldOpenCamera.observe(viewLifecycleOwner) {
      // The gallery intent is the chooser's main target, and the camera intent is added through
      // EXTRA_INITIAL_INTENTS so both appear in one list.
      val galleryIntent = Intent(Intent.ACTION_GET_CONTENT)
      galleryIntent.type = "image/*"

      val chooserIntent = Intent.createChooser(
        galleryIntent,
        getString(R.string.select_action)
      )

      val takePictureIntent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
      // getImageUri creates the temp file and stores it in photoFile before launch, so the result
      // callback can check whether the camera wrote to it.
      takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, getImageUri())
      chooserIntent.putExtra(Intent.EXTRA_INITIAL_INTENTS, arrayOf(takePictureIntent))
      resultLauncher.launch(chooserIntent)
    }

    viewModel.shouldShowLoading.observe(viewLifecycleOwner) { shouldShowLoading ->
      showLoading(shouldShowLoading)
    }

    viewModel.goBack.observe(viewLifecycleOwner) {
      // true uses the same back handling as the back button, including the reload check; false
      // keeps the user here with a toast.
      if (it) {
        onBackPressed()
      } else {
        showCantSaveToast()
      }
    }

    viewModel.saveButtonEnabled.observe(viewLifecycleOwner) { enabled ->
      binding.saveAndContinueButton.setColor(
        if (enabled) binding.saveAndContinueButton.STYLE_GREEN
        else {
          binding.saveAndContinueButton.STYLE_GRAY
        }
      )
    }

    viewModel.photoAdded.observe(viewLifecycleOwner) { photo ->
      if (photo != null) {
        adapter.addItem(photo)
        showUploadSuccessToast()
      } else {
        showUploadErrorDialog()
      }
    }

    viewModel.photoRemoved.observe(viewLifecycleOwner) { removedPhoto ->
      if (removedPhoto != null) {
        // A null value means removing the photo failed.
        adapter.removeItem(removedPhoto)
      } else {
        showRemoveErrorDialog()
      }
    }
  }

  private fun recreateFragment() {
    val context = requireContext()
    val intent = Intent(
      context,
      FurnitureItemsPhotosActivity::class.java
    )
    // The new activity gets the job id and every order item, so it can rebuild its state from
    // them.
    intent.putExtra(
      ARGUMENT_UI_MODEL,
      FurnitureItemsPhotosUIModel(uiModel.jobId, allOrderItems)
    )
    requireActivity().finish()
    startActivity(intent)
  }

  private fun getImageUri(): Uri? {
    // The local shadows the field, and the field is assigned afterwards, so a failed creation
    // resets photoFile to null and an earlier file is not reused.
    var photoFile: File? = null
    try {
      photoFile = createImageFile()
    } catch (e: IOException) {
      // Without a file no uri is returned
    }
    this.photoFile = photoFile
    return if (photoFile != null) {
      val context = requireContext()
      // FileProvider.getUriForFile throws IllegalArgumentException if the file lies outside the
      // paths configured for this authority.
      FileProvider.getUriForFile(
        context, "com.ixlalin.tasker.fileprovider", photoFile
      )
    } else {
      null
    }
  }

  private fun showUploadErrorDialog() {
    AlertDialog.Builder(requireContext())
      .setMessage(R.string.furniture_photos_order_item_upload_fail)
      .setPositiveButton(R.string.continue_button) { dialog: DialogInterface, _ ->
        dialog.dismiss()
      }
      .show()
  }

  private fun showRemoveErrorDialog() {
    AlertDialog.Builder(requireContext())
      .setMessage(R.string.furniture_photos_order_item_remove_fail)
      .setPositiveButton(R.string.continue_button) { dialog: DialogInterface, _ ->
        dialog.dismiss()
      }
      .show()
  }

  private fun showGetPhotosErrorDialog() {
    AlertDialog.Builder(requireContext())
      .setMessage(R.string.furniture_photos_order_item_get_photos_fail)
      .setPositiveButton(R.string.continue_button) { dialog: DialogInterface, _ ->
        dialog.dismiss()
        // Leaves through the activity's back handling, not this fragment's onBackPressed.
        requireActivity().onBackPressed()
      }
      .show()
  }

  private fun showUploadSuccessToast() {
    Toast.makeText(
      requireContext(),
      R.string.furniture_photos_order_item_upload_success,
      Toast.LENGTH_SHORT
    ).show()
  }

  private fun showCantSaveToast() {
    Toast.makeText(
      requireContext(),
      R.string.furniture_photos_order_item_cant_save_toast,
      Toast.LENGTH_SHORT
    ).show()
  }

  private fun setupRecyclerView() {
    val recyclerView = binding.photosRecyclerView

    val layoutManager = LinearLayoutManager(requireContext())
    layoutManager.orientation = RecyclerView.HORIZONTAL
    recyclerView.layoutManager = layoutManager

    // Starts from the photos in the arguments; the photos observer later replaces the list and
    // appends the add entry.
    adapter = FurniturePhotosRecyclerView(
      uiModel.photos,
      viewModel::removePhoto,
      viewModel::openCamera
    )

    recyclerView.adapter = adapter
  }

  private fun createImageFile(): File {
    // Seconds-level timestamp; createTempFile also inserts random characters, so two files made in
    // the same second get different names.
    val timeStamp = SimpleDateFormat("yyyyMMdd_HHmmss", Locale.getDefault()).format(Date())
    // getExternalFilesDir can return null, and createTempFile then falls back to the default temp
    // directory, which deletePhotosFolder does not clear.
    val storageDir = requireContext().getExternalFilesDir(Environment.DIRECTORY_PICTURES)
    return File.createTempFile(
      "JPEG_${timeStamp}_",
      ".jpg",
      storageDir
    )
  }

  private fun deletePhotosFolder() {
    val storageDir = requireContext().getExternalFilesDir(Environment.DIRECTORY_PICTURES)
    // With no folder or a failed listing nothing is deleted, and failures of single deletes are
    // ignored.
    storageDir?.listFiles()?.forEach {
      it.delete()
    }
  }

  private fun showLoading(shouldShowLoading: Boolean) {
    binding.loading.visibility = if (shouldShowLoading) View.VISIBLE else View.GONE
  }

  companion object {
    const val ARGUMENT_UI_MODEL = "argument_ui_model"
    const val ARGUMENT_ALL_ORDER_ITEMS = "argument_all_order_items"
  }
}
