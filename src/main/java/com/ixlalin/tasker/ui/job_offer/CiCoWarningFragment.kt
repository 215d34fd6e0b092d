/*
 * Shows a check-in or check-out warning, with its title, subtitle and buttons chosen by the
 * warning type passed in the arguments, and a map marking the job address next to the device's
 * position. For check-in warnings the user answers whether the service was received; the holdback
 * reason picked there ends up in checkInHoldback for the advance action. Every button action first
 * passes a GPS check, then leaves the screen and calls back into the UI model. While the fragment
 * is resumed, the host activity's job button containers are hidden, and they are restored on
 * detach.
 */
package com.ixlalin.tasker.ui.job_offer

import android.location.Location
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.google.android.gms.maps.model.MarkerOptions
import com.ixlalin.tasker.R
import com.ixlalin.tasker.databinding.FragmentCiCoWarningBinding
import com.ixlalin.tasker.domain.model.CheckInHoldbackType
import com.ixlalin.tasker.system.location.LocationService
import com.ixlalin.tasker.ui.map.JobMapUIModel
import com.ixlalin.tasker.ui.model.CiCoWarningTypeUIModel
import com.ixlalin.tasker.ui.model.CiCoWarningUIModel
import com.ixlalin.tasker.ui.widget.ButtonVariant
import com.ixlalin.tasker.util.base.BaseFragment
import com.ixlalin.tasker.util.extension.checkIfFragmentAttached
import com.ixlalin.tasker.util.extension.gone
import com.ixlalin.tasker.util.extension.visible
import kotlinx.coroutines.launch

/**
 * Acts as its own map callback, so refreshLocation can call onMapReady again to reload the
 * position and check the distance.
 */
class CiCoWarningFragment : BaseFragment(), OnMapReadyCallback {

    /**
     * Null until the first onMapReady, so a refresh before that only sets the flag below.
     */
    private var map: GoogleMap? = null
    /**
     * Stays false for the first map load, so the opening screen only shows the map; after any
     * refresh, each onMapReady also checks the distance to the job.
     */
    private var haveRefreshedOnce = false

    lateinit var binding: FragmentCiCoWarningBinding
    lateinit var uiModel: CiCoWarningUIModel
    lateinit var jobMapUIModel: JobMapUIModel

    private val jobButtonContainer: View by lazy {
        requireActivity().findViewById(R.id.activity_job_button_container)
    }

    private val jobRescheduleButtonContainer: View by lazy {
        requireActivity().findViewById(R.id.activity_job_reschedule_container)
    }

    private var jobButtonContainerWasVisible = View.GONE
    private var jobRescheduleButtonContainerWasVisible = View.GONE
    private var externalContentHidden = false
    /**
     * Holds a CheckInHoldbackType name, or an empty string when nothing applies, and is read by
     * the action functions below the class.
     */
    var checkInHoldback = ""

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentCiCoWarningBinding.inflate(inflater, container, false)

        // The map loads asynchronously; positioning and markers happen later in onMapReady.
        val mapFragment = childFragmentManager.findFragmentById(R.id.mapFragment) as SupportMapFragment
        mapFragment.getMapAsync(this)

        // Missing arguments fall back to default-constructed models instead of failing.
        jobMapUIModel = arguments?.getParcelable(JOB_MAP_UI_MODEL) ?: JobMapUIModel()
        uiModel = arguments?.getParcelable(UI_MODEL) ?: CiCoWarningUIModel()

        binding.uiModel = uiModel
        binding.fragment = this

        // These read uiModel and binding, so they must run after both are assigned above.
        setTitle()
        setSubtitle()
        setButtons()
        // Only the far check-in warning offers the refresh control, since only there can moving
        // closer clear the warning.
        binding.clRefresh.visibility = if (uiModel.type == CiCoWarningTypeUIModel.CHECK_IN_FAR) View.VISIBLE else View.GONE

        return binding.root
    }

    /**
     * Sets the flag before reloading, so the onMapReady below compares the new position with the
     * job address.
     */
    fun refreshLocation() {
        haveRefreshedOnce = true
        map?.let {
            // Turning off the location layer and clearing the map keeps markers from piling up,
            // because onMapReady turns the layer back on and adds the job marker again.
            it.isMyLocationEnabled = false
            it.clear()
            onMapReady(it)
        }
    }

    private fun setTitle() {
        when (uiModel.type) {
            CiCoWarningTypeUIModel.PRE_CHECK_IN_LATE -> {
                binding.tvTitle.text = getString(R.string.pre_check_in_late_title)
            }
            CiCoWarningTypeUIModel.CHECK_IN_ALL_RIGHT -> {
                binding.tvTitle.text = getString(R.string.check_in_all_right_title)
            }
            CiCoWarningTypeUIModel.CHECK_IN_FAR -> {
                binding.tvTitle.text = getString(R.string.check_in_far_title)
            }
            CiCoWarningTypeUIModel.CHECK_IN_LATE -> {
                binding.tvTitle.text = getString(R.string.check_in_late_title)
            }
            CiCoWarningTypeUIModel.CHECK_IN_EARLY -> {
                binding.tvTitle.text = getString(R.string.check_in_early_title)
            }
            CiCoWarningTypeUIModel.CHECK_OUT_FAR -> {
                binding.tvTitle.text = getString(R.string.check_out_far_title)
            }
            CiCoWarningTypeUIModel.CHECK_OUT_EARLY -> {
                binding.tvTitle.text = getString(R.string.check_out_early_title)
            }
        }

        // Only these three check-in warnings get a red title; the other types keep the layout's
        // colour.
        val redCiCoWarningTypes = listOf(
            CiCoWarningTypeUIModel.CHECK_IN_FAR,
            CiCoWarningTypeUIModel.CHECK_IN_LATE,
            CiCoWarningTypeUIModel.CHECK_IN_EARLY
        )

        if (uiModel.type in redCiCoWarningTypes) {
            binding.tvTitle.setTextColor(ContextCompat.getColor(requireContext(), R.color.red))
        }
    }

    /**
     * All four check-in types show the received-service question; FAR, LATE and EARLY also bring
     * back the subtitle that setupCheckInAllRight hides.
     */
    private fun setSubtitle() {
        when (uiModel.type) {
            CiCoWarningTypeUIModel.PRE_CHECK_IN_LATE -> {
                binding.tvSubtitle.text = getString(R.string.pre_check_in_late_subtitle)
            }
            CiCoWarningTypeUIModel.CHECK_IN_ALL_RIGHT -> {
                setupCheckInAllRight()
            }
            CiCoWarningTypeUIModel.CHECK_IN_FAR -> {
                setupCheckInAllRight()

                binding.tvSubtitle.apply {
                    text = getString(R.string.check_in_far_subtitle)
                    visible()
                }
            }
            CiCoWarningTypeUIModel.CHECK_IN_LATE -> {
                setupCheckInAllRight()

                binding.tvSubtitle.apply {
                    text = getString(R.string.check_in_late_subtitle)
                    visible()
                }
            }
            CiCoWarningTypeUIModel.CHECK_IN_EARLY -> {
                setupCheckInAllRight()

                binding.tvSubtitle.apply {
                    text = getString(R.string.check_in_early_subtitle)
                    visible()
                }
            }
            CiCoWarningTypeUIModel.CHECK_OUT_FAR -> {
                binding.tvSubtitle.text = getString(R.string.check_out_far_subtitle)
            }
            CiCoWarningTypeUIModel.CHECK_OUT_EARLY -> {
                binding.tvSubtitle.text = getString(R.string.check_out_early_subtitle)
            }
        }
    }

    /**
     * Any new answer to the first question clears the holdback and disables advance, so a stale
     * reason from an earlier answer can never be sent.
     */
    private fun setupCheckInAllRight() {
        binding.tvSubtitle.gone()
        binding.containerCheckInAllRight.visible()

        binding.radioGroupCheckInAllRight.setOnCheckedChangeListener { _, checkedId ->
            binding.btRight.setDisabled(true)
            checkInHoldback = ""

            when (checkedId) {
                // Only the not-received answer asks what happened, and advance stays disabled
                // until one of those reasons is picked.
                binding.wasNotReceivedOption.id -> {
                    binding.textViewCheckInAllRightWhatHappened.visible()
                    binding.radioGroupCheckInAllRightWhatHappened.visible()

                    binding.radioGroupCheckInAllRightWhatHappened.setOnCheckedChangeListener { _, whatHappenedId ->
                        when (whatHappenedId) {
                            binding.absentCustomerOption.id -> {
                                binding.btRight.setDisabled(false)
                                binding.editTextAnotherProblem.gone()
                                checkInHoldback = CheckInHoldbackType.ABSENT_CUSTOMER.name
                            }
                            binding.wrongAddressOption.id -> {
                                binding.btRight.setDisabled(false)
                                binding.editTextAnotherProblem.gone()
                                checkInHoldback = CheckInHoldbackType.WRONG_ADDRESS.name
                            }
                            // The custom reason keeps advance disabled until the typed text is not
                            // blank.
                            binding.customProblemOption.id -> {
                                setupCustomProblemOption(binding)
                            }
                        }
                    }
                }
                else -> {
                    // Any other answer lets the user advance at once with an empty holdback.
                    binding.btRight.setDisabled(false)
                    binding.textViewCheckInAllRightWhatHappened.gone()
                    binding.radioGroupCheckInAllRightWhatHappened.gone()
                }
            }
        }
    }

    /**
     * Example: picking the custom option with an empty field leaves advance disabled; typing "gate
     * locked" enables it, and clearing the text disables it again.
     */
    private fun setupCustomProblemOption(viewBinding: FragmentCiCoWarningBinding) {
        checkInHoldback = CheckInHoldbackType.CUSTOM.name
        viewBinding.btRight.setDisabled(true)
        binding.editTextAnotherProblem.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit

            // The advance button stays disabled until a problem is described
            override fun afterTextChanged(s: Editable?) {
                viewBinding.btRight.setDisabled(s.isNullOrBlank())
            }
        })
        binding.editTextAnotherProblem.visible()
    }

    /**
     * Got-it types show only the left button; check-in types advance through the right one; early
     * check-out shows both Back and a red outlined Advance.
     */
    private fun setButtons() {
        when (uiModel.type) {
            CiCoWarningTypeUIModel.PRE_CHECK_IN_LATE,
            CiCoWarningTypeUIModel.CHECK_OUT_FAR -> {

                binding.btRight.root.gone()

                setupLeftButton(
                    textRes = R.string.got_it,
                    colorRes = R.color.ixlalin_green
                ) { checkLocationIsEnabled(gotItLocationAction(this)) }
            }
            CiCoWarningTypeUIModel.CHECK_IN_ALL_RIGHT,
            CiCoWarningTypeUIModel.CHECK_IN_FAR,
            CiCoWarningTypeUIModel.CHECK_IN_LATE,
            CiCoWarningTypeUIModel.CHECK_IN_EARLY -> {
                // FAR and EARLY let the user go back; ALL_RIGHT and LATE hide the left button, so
                // advancing is the only way on from the buttons.
                val shouldNotHideLeftButton =
                    uiModel.type == CiCoWarningTypeUIModel.CHECK_IN_FAR ||
                            uiModel.type == CiCoWarningTypeUIModel.CHECK_IN_EARLY

                if (!shouldNotHideLeftButton) {
                    binding.btLeft.root.gone()
                } else {
                    setupLeftButton(
                        textRes = R.string.back,
                        variantRes = ButtonVariant.OUTLINED,
                        colorRes = R.color.gray_main
                    ) { goBack() }
                }

                setupRightButton(
                    textRes = R.string.advance,
                    variantRes = ButtonVariant.FILLED,
                    colorRes = R.color.ixlalin_green
                ) { checkLocationIsEnabled(advanceLocationAction(this)) }
            }
            CiCoWarningTypeUIModel.CHECK_OUT_EARLY -> {
                setupLeftButton(R.string.back, colorRes = R.color.gray_light) { goBack() }
                setupRightButton(
                    textRes = R.string.advance,
                    variantRes = ButtonVariant.OUTLINED,
                    colorRes = R.color.red
                ) { checkLocationIsEnabled(checkOutEarlyAdvanceAction(this)) }
            }
        }
    }
    /**
     * Buttons are filled unless a variant is given; the click runs the given block.
     */
    private fun setupLeftButton(
        textRes: Int,
        variantRes: ButtonVariant = ButtonVariant.FILLED,
        colorRes: Int,
        block: () -> Unit
    ) {
        binding.btLeft.apply {
            setText(getString(textRes))
            setVariant(variantRes)
            setColor(ContextCompat.getColor(requireContext(), colorRes))
            root.setOnClickListener { block() }
        }
    }
    private fun setupRightButton(
        textRes: Int,
        variantRes: ButtonVariant = ButtonVariant.FILLED,
        colorRes: Int,
        block: () -> Unit
    ) {
        binding.btRight.apply {
            setText(getString(textRes))
            setVariant(variantRes)
            setColor(ContextCompat.getColor(requireContext(), colorRes))
            root.setOnClickListener { block() }
        }
    }

    /**
     * With GPS off, the click only opens the enable dialog and does nothing else, so the user has
     * to tap again after turning GPS on.
     */
    private fun checkLocationIsEnabled(block: () -> Unit) {
        if (!LocationService.isGpsEnabled(requireContext())) {
            LocationService.requestGpsEnabledDialog(requireContext())
            return
        }
        block()
    }

    /**
     * Runs on the first map load and again on every refresh.
     */
    override fun onMapReady(map: GoogleMap) {
        this.map = map

        lifecycleScope.launch {
            // When no location is available the coroutine stops here, so no marker is added and
            // the progress bar stays visible.
            val location = LocationService.getCurrentLocation(requireContext()) ?: return@launch
            map.uiSettings.isMyLocationButtonEnabled = true

            map.isMyLocationEnabled = true

            if (haveRefreshedOnce) {
                val jobLocation = Location("").apply {
                    latitude = jobMapUIModel.lat
                    longitude = jobMapUIModel.lng
                }

                // distanceTo gives metres; for example, 300 m shows the still-distant toast and
                // keeps the screen, while 120 m closes the warning.
                val distance = location.distanceTo(jobLocation)

                if (distance > 250) {
                    showStillDistantToast()
                } else {
                    goBack()
                }
            }

            // The job marker is added on every load, which is why refreshLocation clears the map
            // first.
            addMarker(map)
            adjustCamera(location, map)
            // The spinner is hidden only after a location was found and the camera move has
            // started.
            binding.pbMap.visibility = View.GONE
        }
    }

    private fun showStillDistantToast() {
        Toast.makeText(
            requireContext(),
            R.string.still_distant_from_location,
            Toast.LENGTH_LONG
        ).show()
    }

    /**
     * Runs on every resume, so the containers stay hidden even if the host shows them again while
     * this screen is paused.
     */
    override fun onResume() {
        super.onResume()
        hideExternalContent()
    }

    /**
     * Restores the containers to what hideExternalContent recorded, or to GONE if it never ran.
     */
    override fun onDetach() {
        super.onDetach()
        showExternalContent()
    }

    /**
     * Closes the warning through the activity's back handling, which the actions and the
     * near-enough refresh rely on.
     */
    fun goBack() {
        requireActivity().onBackPressed()
    }

    private fun addMarker(googleMap: GoogleMap) {
        googleMap.addMarker(MarkerOptions().position(LatLng(jobMapUIModel.lat, jobMapUIModel.lng)))
    }

    /**
     * The bounds hold both the job address and the device, so the camera fits both with 80 pixels
     * of padding on each side.
     */
    private fun adjustCamera(location: Location, googleMap: GoogleMap) = checkIfFragmentAttached {
        val bounds = LatLngBounds.Builder()
            .include(LatLng(jobMapUIModel.lat, jobMapUIModel.lng))
            .include(LatLng(location.latitude, location.longitude))
            .build()

        googleMap.animateCamera(
            CameraUpdateFactory.newLatLngBounds(
                bounds,
                PADDING_CAMERA_UPDATE
            )
        )
    }

    /**
     * The host's visibility is recorded on the first resume and restored on detach; if this never ran,
     * both containers come back as GONE.
     */
    private fun hideExternalContent() {
        try {
            // Recording only once keeps a later resume from saving the GONE state that this method
            // itself set.
            if (!externalContentHidden) {
                jobButtonContainerWasVisible = jobButtonContainer.visibility
                jobRescheduleButtonContainerWasVisible = jobRescheduleButtonContainer.visibility
                externalContentHidden = true
            }

            jobButtonContainer.visibility = View.GONE
            jobRescheduleButtonContainer.visibility = View.GONE
        } catch (e: Exception) {
            // Host activity may lack these containers
        }
    }

    private fun showExternalContent() {
        try {
            jobButtonContainer.visibility = jobButtonContainerWasVisible
            jobRescheduleButtonContainer.visibility = jobRescheduleButtonContainerWasVisible
        } catch (e: Exception) {
            // Host activity may lack these containers
        }
    }

    /**
     * Argument keys that onCreateView reads the parcelable models from.
     */
    companion object {
        const val UI_MODEL = "jobUIModel"
        const val JOB_MAP_UI_MODEL = "jobMapUIModel"
        private const val PADDING_CAMERA_UPDATE = 80
    }
}

/**
 * Got it: leaves the warning and goes on with the step it warned about (the late pre-check-in, or
 * the check-out far from the address).
 */
private fun gotItLocationAction(fragment: CiCoWarningFragment): () -> Unit = {
    fragment.goBack()
    fragment.uiModel.action()
    fragment.uiModel.actionWithHoldback(fragment.checkInHoldback, "")
}

/**
 * Advance on a check-in warning: leaves it and checks in with the chosen holdback and the problem
 * typed, if any.
 */
private fun advanceLocationAction(fragment: CiCoWarningFragment): () -> Unit = {
    val detail = fragment.binding.editTextAnotherProblem.text.toString()
    fragment.goBack()
    fragment.uiModel.actionWithHoldback(fragment.checkInHoldback, detail)
}

/**
 * Advance on the early check-out warning: leaves it and goes on with the check-out.
 */
private fun checkOutEarlyAdvanceAction(fragment: CiCoWarningFragment): () -> Unit = {
    fragment.goBack()
    fragment.uiModel.action()
}
