/*
 * Hosts the furniture-photo flow. It reads a UI model from the intent extras, falling back to a
 * default one, and shows an error dialog that closes the activity when jobId is empty. On resume
 * it adds the list fragment with the model only if the container is empty, and it hands back
 * presses to the first fragment.
 */
package com.ixlalin.tasker.ui.job_offer.furniturephotos

import android.app.AlertDialog
import android.os.Bundle
import com.ixlalin.tasker.R
import com.ixlalin.tasker.databinding.ActivityFurnitureItemsPhotosBinding
import com.ixlalin.tasker.ui.job_offer.furniturephotos.list.FurniturePhotosOrderItemListFragment
import com.ixlalin.tasker.ui.job_offer.furniturephotos.model.FurnitureItemsPhotosUIModel
import com.ixlalin.tasker.util.activity.BaseActivity
import com.ixlalin.tasker.util.base.BaseFragment

class FurnitureItemsPhotosActivity :
    BaseActivity(
        R.layout.activity_furniture_items_photos,
        R.string.service_name_long_furniture_assembly,
        R.id.toolbar
    ) {

    lateinit var binding: ActivityFurnitureItemsPhotosBinding

    lateinit var uiModel: FurnitureItemsPhotosUIModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        uiModel = intent.extras?.getParcelable<FurnitureItemsPhotosUIModel>(ARGUMENT_UI_MODEL)
            ?: FurnitureItemsPhotosUIModel()
        // The dialog does not stop onResume, so the list fragment is still added behind it until
        // the user accepts.
        if (uiModel.jobId.isEmpty()) {
            showErrorDialog()
        }
    }

    override fun onResume() {
        super.onResume()

        // After recreation the fragment manager restores the fragment, so this check prevents a
        // second copy on each resume.
        if (supportFragmentManager.findFragmentById(R.id.fragment_container) == null) {
            createFragment()
        }
    }

    override fun onBackPressed() {
        // Assumes at least one fragment exists and that the first is a BaseFragment. super is not
        // called, so leaving is up to the fragment.
        val currentFragment = supportFragmentManager.fragments.first()
        (currentFragment as BaseFragment).onBackPressed()
    }

    private fun createFragment() {
        val fragment = FurniturePhotosOrderItemListFragment()
        fragment.arguments = Bundle().apply {
            putParcelable(ARGUMENT_UI_MODEL, uiModel)
        }

        supportFragmentManager.beginTransaction()
            .add(R.id.fragment_container, fragment)
            .commit()
    }

    private fun showErrorDialog() {
        AlertDialog.Builder(this)
            .setMessage(R.string.dialog_error_call_to_ixlalin_no_code)
            .setPositiveButton(R.string.accept) { _, _ ->
                finish()
            }
            .create()
            .show()
    }

    companion object {
        const val ARGUMENT_UI_MODEL = "argument_ui_model"
    }
}
