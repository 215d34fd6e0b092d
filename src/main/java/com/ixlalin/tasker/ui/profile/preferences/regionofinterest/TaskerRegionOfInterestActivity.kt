/*
 * Lets the user pick a new region of interest on a Google map, either through the Places
 * autocomplete screen or through a text search for an address passed in the launch intent. Once
 * location permission is granted, Places and the map are set up, and the map callback loads the
 * tasker so the current region and the device location can frame the camera. A chosen place is
 * turned into a TaskerRegionOfInterest, drawn as an orange marker and held until the save button
 * hands it to the view model. The flag isRegionOfInterestModified links the picking, saving and
 * back-navigation steps, and every screen state change goes through setUIModel so the data binding
 * redraws.
 */
package com.ixlalin.tasker.ui.profile.preferences.regionofinterest

import android.app.Activity
import android.app.AlertDialog
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Color
import android.location.Location
import android.os.Bundle
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.CircleOptions
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.google.android.gms.maps.model.MarkerOptions
import com.google.android.libraries.places.api.Places
import com.google.android.libraries.places.api.model.Place
import com.google.android.libraries.places.api.net.SearchByTextRequest
import com.google.android.libraries.places.widget.Autocomplete
import com.google.android.libraries.places.widget.AutocompleteActivity
import com.google.android.libraries.places.widget.model.AutocompleteActivityMode
import com.ixlalin.tasker.R
import com.ixlalin.tasker.TaskerApp
import com.ixlalin.tasker.databinding.ActivityTaskerRegionOfInterestBinding
import com.ixlalin.tasker.domain.model.RegionOfInterestResponse
import com.ixlalin.tasker.domain.model.Tasker
import com.ixlalin.tasker.domain.model.TaskerRegionOfInterest
import com.ixlalin.tasker.system.location.LocationService
import com.ixlalin.tasker.ui.collectData
import com.ixlalin.tasker.ui.home.HomeActivity
import com.ixlalin.tasker.ui.model.RegionOfInterestFailureMotivesUIModel
import com.ixlalin.tasker.ui.model.RegionOfInterestUIModel
import com.ixlalin.tasker.util.activity.LocationPermissionsActivity
import com.ixlalin.tasker.util.extension.emptyString
import com.ixlalin.tasker.util.extension.orZero
import com.ixlalin.tasker.util.helper.ViewHelper
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel

class TaskerRegionOfInterestActivity :
    LocationPermissionsActivity(R.string.region_of_interest_location_permission_required),
    OnMapReadyCallback {

    companion object {
        /**
         * Request code matched in onActivityResult to recognise the autocomplete screen's result.
         */
        const val AUTOCOMPLETE_REQUEST_CODE = 123
        /**
         * Manifest meta-data key whose value is passed to Places.initialize in initPlace.
         */
        private const val GEO_API_KEY = "com.google.android.geo.API_KEY"
        private const val ARGUMENT_ADDRESS = "argument_address"
        /**
         * A color int of 0 is fully transparent, so a circle drawn with it is invisible.
         */
        private const val WITHOUT_COLOR = 0
        /**
         * Padding passed to newLatLngBounds in adjustCamera.
         */
        private const val PADDING_CAMERA_UPDATE = 80

        fun createIntent(context: Context, address: String? = null) = Intent(
            context,
            TaskerRegionOfInterestActivity::class.java
        ).apply { putExtra(ARGUMENT_ADDRESS, address) }
    }

    val viewModel: TaskerRegionOfInterestViewModel by viewModel()
    /**
     * Public because the layout calls saveNewRegionOfInterest and navigateToAvailableJobs through
     * the bound activity.
     */
    lateinit var binding: ActivityTaskerRegionOfInterestBinding

    private var googleMap: GoogleMap? = null
    /**
     * True from the moment a place is picked until a save returns data or an error; while true,
     * back asks for confirmation and a later permission grant does not rebuild Places or the map.
     */
    private var isRegionOfInterestModified = false
    /**
     * Set only in handleSuccessGetLocation, so a place must be picked before
     * saveNewRegionOfInterest runs; the save button is enabled only after that.
     */
    private lateinit var taskerRegionOfInterest: TaskerRegionOfInterest

    private var actualLocation: Location? = null
    /**
     * Address from the launch intent, searched once in setupScreen and then cleared.
     */
    private var address: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding =
            ActivityTaskerRegionOfInterestBinding.inflate(layoutInflater)
                .apply {
                    activity = this@TaskerRegionOfInterestActivity
                    uiModel = RegionOfInterestUIModel()
                }
        setContentView(binding.root)
        setupListener()
        address = intent.extras?.getString(ARGUMENT_ADDRESS)
    }

    /**
     * Skips setup once the user has a pending change, so the map and the new marker are not
     * rebuilt.
     */
    override fun locationPermissionGranted() {
        if (!isRegionOfInterestModified) {
            initPlace()
            initMap()
        }
    }

    private fun initPlace() {
        // The API key is read from the application's manifest meta-data rather than from code.
        val ai = packageManager.getApplicationInfo(packageName, PackageManager.GET_META_DATA)
        val apiKey = ai.metaData.getString(GEO_API_KEY)
        Places.initialize(applicationContext, apiKey)
        if (Places.isInitialized()) {
            Places.createClient(this)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == AUTOCOMPLETE_REQUEST_CODE) {
            when (resultCode) {
                Activity.RESULT_OK -> checkLatLng(Autocomplete.getPlaceFromIntent(data)!!)
                // error result returned by the autocomplete screen
                AutocompleteActivity.RESULT_ERROR -> setUIModel { this.state.isError = true }
            }
            // Dropping focus lets the next tap on the field gain focus again, which is what
            // reopens the autocomplete screen.
            binding.etLocation.clearFocus()
        }
    }

    override fun onBackPressed() {
        if (isRegionOfInterestModified) {
            showExitConfirmationDialog()
        } else {
            super.onBackPressed()
        }
    }

    private fun showExitConfirmationDialog() {
        val dialog = AlertDialog.Builder(this)
            .setTitle(R.string.want_to_leave)
            .setMessage(R.string.changed_your_region_of_interest_want_to_save)
            .setNegativeButton(
                R.string.exit_without_save
            ) { _, _ -> finish() }
            .setPositiveButton(R.string.back, null)
            .create()

        // The dialog's buttons can be fetched only after show(), so their colors are set
        // afterwards.
        dialog.show()
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).setTextColor(
            ContextCompat.getColor(
                binding.root.context,
                R.color.primary_main
            )
        )
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).setTextColor(
            ContextCompat.getColor(
                binding.root.context,
                R.color.red_main
            )
        )
    }

    private fun checkLatLng(place: Place) =
        with(binding) {
            // The field shows the place's address even when it has no coordinates, so the error
            // below appears next to that text.
            setUIModel { description = place.address }
            place.latLng?.let {
                tilLocation.isErrorEnabled = false
                tilLocation.error = emptyString()
                handleSuccessGetLocation(place.address, it)
            } ?: run {
                tilLocation.error =
                    root.context.getString(R.string.address_not_recognized)
                tilLocation.isErrorEnabled = true
            }
        }

    private fun handleSuccessGetLocation(address: String, latLng: LatLng) {
        isRegionOfInterestModified = true
        // Longitude and latitude are named because they sit in the reverse order of a LatLng; the
        // fourth argument is passed as 0.
        taskerRegionOfInterest = TaskerRegionOfInterest(
            address, longitude = latLng.longitude, latitude = latLng.latitude, 0
        )
        setNewRegionOfInterest(taskerRegionOfInterest)
    }

    private fun setupListener() = with(binding) {
        // Only a focus gain in touch mode opens the picker, so focus that arrives without touch
        // mode is ignored.
        etLocation.setOnFocusChangeListener { view, hasFocus ->
            if (view.isInTouchMode && hasFocus) {
                openPlace()
            }
        }
        // The end icon clears the typed description and disables saving until a new place is
        // chosen.
        tilLocation.setEndIconOnClickListener {
            setUIModel {
                description = emptyString()
                isButtonDisabled = true
            }
            etLocation.clearFocus()
        }
        // Registers the callbacks for the save request's result once, at creation, before any save
        // is started.
        viewModel.newRequest.collectData(
            this@TaskerRegionOfInterestActivity,
            onLoading = { setUIModel { state.isLoading = it } },
            onData = { handleSuccessSaveNewRegionOfInterest(it) },
            onError = { handleErrorSaveNewRegionOfInterest() })
    }

    fun saveNewRegionOfInterest() {
        viewModel.saveNewRegionOfInterest(taskerRegionOfInterest)
    }

    private fun handleErrorSaveNewRegionOfInterest() {
        // The change is treated as settled even on error, so back no longer asks for confirmation.
        isRegionOfInterestModified = false
        setUIModel { state.isError = true }
    }

    private fun handleSuccessSaveNewRegionOfInterest(result: RegionOfInterestResponse) {
        isRegionOfInterestModified = false
        if (result.isSuccess) {
            setUIModel { isSuccess = true }
        } else {
            setUIModel {
                state.isError = true
                // A response that arrives but is not a success shows the error state together with
                // the mapped failure motives.
                failureMotives = RegionOfInterestFailureMotivesUIModel.mapFrom(result.failureMotive)
            }
        }
    }

    private fun openPlace(address: String? = null) {
        // Places may not be set up yet when the field gains focus before permission is granted, so
        // it is set up here on demand.
        if (!Places.isInitialized()) {
            initPlace()
        }
        val fields = listOf(
            Place.Field.ADDRESS,
            Place.Field.LAT_LNG,
            Place.Field.ADDRESS_COMPONENTS
        )
        // A given address runs a text search; without one the full-screen autocomplete opens.
        address?.let {
            searchAddressByText(it, fields)
        } ?: run {
            navigateToAutoCompleteScreen(fields)
        }
    }

    private fun navigateToAutoCompleteScreen(fields: List<Place.Field>) {
        val intent = Autocomplete.IntentBuilder(
            AutocompleteActivityMode.FULLSCREEN, fields
        ).setHint(getString(R.string.region_of_interest))
            .setCountries(listOf(TaskerApp.appEnvironment.location))
            .build(this)
        startActivityForResult(intent, AUTOCOMPLETE_REQUEST_CODE)
    }

    private fun searchAddressByText(address: String, fields: List<Place.Field>) {
        // Only the best match is requested; the search is never shown to the user to choose from.
        val request = SearchByTextRequest.builder(address, fields).setMaxResultCount(1).build()
        val placesClient = Places.createClient(baseContext)
        placesClient.searchByText(request)
            .addOnSuccessListener { response ->
                val places = response.places
                // With no match the error state is shown instead of leaving the field unchanged.
                places.firstOrNull()?.let { checkLatLng(it) } ?: setUIModel { state.isError = true }
            }.addOnFailureListener {
                setUIModel { state.isError = true }
            }
    }

    private fun initMap() {
        // The cast is safe-casted, so a missing or different fragment simply never gets a map
        // callback.
        supportFragmentManager.findFragmentById(R.id.mapAreInterest)
            .run {
                (this as? SupportMapFragment)?.getMapAsync(this@TaskerRegionOfInterestActivity)
            }
    }

    //region // OnMapReadyCallback \\
    override fun onMapReady(googleMap: GoogleMap) {
        // Kept so adjustCamera, addMarker and setNewRegionOfInterest can draw later; until this
        // runs they do nothing.
        this.googleMap = googleMap
        googleMap.uiSettings.isMyLocationButtonEnabled = true
        googleMap.isMyLocationEnabled = true

        viewModel.tasker.collectData(
            this,
            onStarted = { viewModel.taskerData() },
            onData = { setupScreen(it) },
            onError = { setUIModel { state.isError = true } }
        )
    }

    private fun setupScreen(tasker: Tasker) {
        // Replaces the whole UI model with one built from the stored region, which later supplies
        // the latitude, longitude and radius for drawing.
        binding.uiModel = RegionOfInterestUIModel.mapFrom(tasker.regionOfInterest)

        // The device location is fetched in a coroutine; a null location shows the error state and
        // leaves the camera unmoved.
        lifecycleScope.launch {
            actualLocation = LocationService.getCurrentLocation(applicationContext)
            actualLocation?.run { adjustCamera() } ?: setUIModel { state.isError = true }
        }
        address?.run { openPlace(this) }
        // Cleared so a later tasker emission does not run the intent's search again.
        address = null
    }

    private fun adjustCamera(newPosition: LatLng? = null) {
        val map = googleMap
        // The UI model still holds the stored region even after a new place is picked, because
        // only its description and flags are changed then.
        val region = binding.uiModel
        if (map != null && region != null) {
            val bounds = LatLngBounds.Builder()
            val latLngRegion = LatLng(region.latitude, region.longitude)
            // With newPosition null, on first load, the stored region's circle is shown; when
            // called from setNewRegionOfInterest it is drawn transparent so only the new orange
            // circle stands out.
            addMarker(latLngRegion, showRadius = newPosition == null)
            // When the location is unknown, orZero is applied to both coordinates, so the bounds
            // may stretch to that point.
            bounds.include(LatLng(actualLocation?.latitude.orZero(), actualLocation?.longitude.orZero()))
            bounds.include(latLngRegion)
            newPosition?.let { bounds.include(it) }
            val mapPadding = ViewHelper.dpToPx(200)
            // The bounds are fitted into a box as wide as the screen and as tall as
            // ViewHelper.dpToPx(200) returns, with PADDING_CAMERA_UPDATE as padding.
            val cameraUpdate =
                CameraUpdateFactory.newLatLngBounds(
                    bounds.build(),
                    resources.displayMetrics.widthPixels,
                    mapPadding,
                    PADDING_CAMERA_UPDATE
                )
            setUIModel { state.isLoading = false }
            map.animateCamera(cameraUpdate)
        }
    }

    /**
     * The default hue of 0 gives the stored region's marker; new picks pass HUE_ORANGE.
     */
    private fun addMarker(latLngRegion: LatLng, markerColor: Float = 0f, showRadius: Boolean) {
        val primaryLight =
            Color.argb(50, 1, 181, 160)
        googleMap?.run {
            this.addMarker(
                MarkerOptions()
                    .position(latLngRegion)
                    .icon(BitmapDescriptorFactory.defaultMarker(markerColor))
            )
            this.addCircle(
                CircleOptions()
                    .center(latLngRegion)
                    .radius(binding.uiModel?.radius?.let { it.kmToMeters() } ?: 0.0)
                    .strokeColor(
                        if (showRadius)
                            primaryLight
                        else WITHOUT_COLOR
                    )
                    .fillColor(
                        if (showRadius)
                            primaryLight
                        else WITHOUT_COLOR
                    )
            ).isVisible = true
        }
    }
    //endregion

    private fun setNewRegionOfInterest(taskerRegionOfInterest: TaskerRegionOfInterest) {
        val latLngRegion = LatLng(taskerRegionOfInterest.latitude, taskerRegionOfInterest.longitude)
        setUIModel { state.isLoading = true }
        // Clearing first removes the markers and circles from the last draw, so only the stored
        // and new regions remain.
        googleMap?.clear()
        addMarker(latLngRegion, BitmapDescriptorFactory.HUE_ORANGE, showRadius = true)
        setUIModel { isButtonDisabled = false }
        // Passing the new point makes the camera frame the device location, the stored region and
        // the new pick together.
        adjustCamera(latLngRegion)
    }

    private fun setUIModel(updater: RegionOfInterestUIModel.() -> Unit) {
        binding.run {
            // Reassigning the same object lets the binding see the change; with a null model the
            // updater is skipped.
            uiModel = uiModel.apply { this?.updater() }
        }
    }

    fun navigateToAvailableJobs() {
        Intent(applicationContext, HomeActivity::class.java).apply {
            // CLEAR_TOP returns to an existing HomeActivity and drops the activities above it, and
            // finish() removes this screen too.
            addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            putExtra("ARGUMENT_DATE_AVAILABLE_OFFERS", "AVAILABLES")
        }.run {
            startActivity(this)
        }
        finish()
    }

    /**
     * Converts a whole number of kilometres to metres, for example 3 to 3000.0.
     */
    private fun Int.kmToMeters() = this * 1000.0
}
