/*
 * Shows an offer made of several jobs as a data-bound header, a numbered job list and a static map
 * of those jobs, and lets the user accept or reject it. The presenter drives the screen: it is
 * subscribed on resume and unsubscribed on pause, and it calls setOffer, which stores the offer,
 * fills the list adapter and sets up the map. Error and loading callbacks only set flags on the
 * binding. Accept and reject each go through a confirmation dialog whose positive button calls
 * back into the presenter. Tapping a row or the map opens another screen with the ids from the
 * adapter's current job list.
 */
package com.ixlalin.tasker.ui.job_offer.offer.multipleoffer

import android.app.Activity
import android.app.AlertDialog
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.DefaultItemAnimator
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.material.snackbar.Snackbar
import com.ixlalin.tasker.R
import com.ixlalin.tasker.data.decorator.OfferDecorator
import com.ixlalin.tasker.data.local.Job
import com.ixlalin.tasker.data.local.Offer
import com.ixlalin.tasker.databinding.OfferMultiFragBinding
import com.ixlalin.tasker.system.location.LocationService
import com.ixlalin.tasker.ui.job_offer.offer.OfferActionBinder
import com.ixlalin.tasker.ui.job_offer.offer.OfferContract
import com.ixlalin.tasker.ui.map.JobsMapAdapter
import com.ixlalin.tasker.ui.map.MapActivity
import com.ixlalin.tasker.ui.map.MapFragment
import com.ixlalin.tasker.util.PatchedLinearLayoutManager
import com.ixlalin.tasker.util.activity.BaseAppCompatActivity
import com.ixlalin.tasker.util.base.BaseFragment

class MultipleOfferFragment : BaseFragment(), OfferContract.View {

  /**
   * Null until onCreateView runs, so most callbacks use safe calls and do nothing without a view.
   * The Snackbar methods assert it is non-null instead.
   */
  var viewDataBinding: OfferMultiFragBinding? = null

  override var presenter: OfferContract.Presenter? = null

  private lateinit var offer: Offer

  /**
   * Created once and kept across view recreation. Its jobs list is also the source of the ids sent
   * to the detail and map screens. The click callback ignores the view and passes on only the row
   * position.
   */
  val adapter: OfferJobsAdapter by lazy { OfferJobsAdapter(emptyList(), { _,
                                                                          position ->
    showJobDialog(position)
  }) }

  /**
   * Built anew on each use, so it belongs to the current activity of this retained fragment. The
   * accept button reads `offer`, so setOffer must run before this dialog is shown, or the lateinit
   * throws.
   */
  val dialogConfirmAcceptOffer: AlertDialog get() =
    AlertDialog.Builder(context)
      .setCancelable(false)
      .setMessage(R.string.dialog_confirm_accept_offer)
      .setPositiveButton(R.string.accept) { _, _ -> presenter?.acceptOffer(offer) }
      .setNegativeButton(R.string.do_not_accept) { _, _ -> }
      .create()

  /**
   * Unlike the accept dialog, this one does not read offer, so it can be shown before setOffer.
   */
  val dialogConfirmRejectOffer: AlertDialog get() =
    AlertDialog.Builder(context)
      .setMessage(R.string.offer_reject_message)
      .setCancelable(false)
      .setPositiveButton(R.string.reject) { _, _ -> presenter?.rejectOffer() }
      .setNegativeButton(R.string.back) { _, _ -> }
      .create()

  /**
   * Looks up the child map fragment from the inflated layout on every call. The cast throws if
   * that id does not resolve to a SupportMapFragment.
   */
  fun mapView(): SupportMapFragment {
    return childFragmentManager.findFragmentById(R.id.multi_offer_map) as SupportMapFragment
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    // Keeps this instance, with its presenter, adapter and offer, across configuration changes.
    // Only the view is rebuilt through onCreateView.
    retainInstance = true
  }

  override fun onPause() {
    super.onPause()

    mapView().onPause()
    // Paired with subscribe in onResume, so the presenter works only while the screen is in the
    // foreground.
    presenter?.unsubscribe()
  }

  override fun onResume() {
    super.onResume()

    mapView().onResume()
    presenter?.subscribe()
  }

  override fun onDestroy() {
    presenter?.onDestroy()
    super.onDestroy()
  }

  override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState:
  Bundle?): View {
    viewDataBinding = DataBindingUtil.inflate(inflater, R.layout.offer_multi_frag, container,
      false)
    viewDataBinding?.offerHandler = OfferActionBinder(this)

    return viewDataBinding!!.root
  }

  override fun showLoadingIndicator() {
    viewDataBinding?.isWorking = true
  }

  override fun hideLoadingIndicator() {
    viewDataBinding?.isWorking = false
  }

  override fun showHomeActivity() {
    // Reports success to the activity that started this screen before closing it.
    activity?.setResult(Activity.RESULT_OK)
    activity?.finish()
  }

  override fun showJobDialog(position: Int) {
    val intent = Intent(context, MultipleOfferDetailActivity::class.java).apply {
      // Sends every job id plus the tapped index so the detail screen can move between jobs. For
      // example, with three jobs, tapping the second row sends three ids and position 1.
      putExtra(MultipleOfferDetailActivity.ARGUMENT_JOB_IDS, adapter.jobs.map { it.id }.toTypedArray())
      putExtra(MultipleOfferDetailActivity.ARGUMENT_CURRENT_POSITION, position)
    }

    startActivity(intent)
  }

  override fun showOfferNotFoundError() {
    viewDataBinding?.isError = true
    viewDataBinding?.errorTitle = getString(R.string.offer_not_found_header)
    viewDataBinding?.errorMessage = getString(R.string.offer_not_found)
  }

  override fun showNetworkError() {
    viewDataBinding?.isError = true
    viewDataBinding?.errorTitle = getString(R.string.no_connection_dialog_title)
    viewDataBinding?.errorMessage = getString(R.string.no_connection_message)
  }

  override fun activity(): BaseAppCompatActivity {
    return getActivity() as BaseAppCompatActivity
  }

  override fun showOfferAcceptedSuccess() {
    Toast.makeText(context, R.string.offer_accept_toast, Toast.LENGTH_LONG).show()
  }

  override fun showOfferAcceptedFailed(message: String) {
    Snackbar.make(viewDataBinding?.root!!, message, Snackbar.LENGTH_LONG).show()
  }

  override fun showOfferRejectedSuccess() {
    Toast.makeText(context, R.string.offer_rejected, Toast.LENGTH_LONG).show()
  }

  override fun showOfferRejectedFailed() {
    Snackbar.make(viewDataBinding?.root!!, R.string.offer_reject_failed_connection_snackbar,
      Snackbar.LENGTH_LONG).show()
  }

  override fun confirmAcceptOffer() {
    dialogConfirmAcceptOffer.show()
  }

  override fun confirmRejectOffer() {
    dialogConfirmRejectOffer.show()
  }

  /**
   * Stores the offer first so the accept dialog can read it. offer.jobs must be non-null or the
   * assertion below throws.
   */
  override fun setOffer(offer: Offer) {
    this.offer = offer

    viewDataBinding?.isLoaded = true
    viewDataBinding?.offerDecorator = OfferDecorator(offer)

    // Attaches the adapter before its data changes. If the fragment is detached this returns
    // early, but the adapter is still updated.
    startRecyclerView()
    adapter.jobs = offer.jobs!!.toList()
    adapter.notifyDataSetChanged()

    startMap(adapter.jobs)
  }

  private fun startRecyclerView() {
    // Skips setup when there is no context, i.e. when the fragment is not attached.
    context ?: return

    val recyclerView = viewDataBinding?.offerMultiRecyclerView!!
    recyclerView.adapter = adapter
    recyclerView.layoutManager = PatchedLinearLayoutManager(context!!)
    recyclerView.itemAnimator = DefaultItemAnimator()
  }

  private fun startMap(jobs: List<Job>) {
    context ?: return

    // The callback runs later, once the map is ready, so the context is read again inside it.
    mapView().getMapAsync { map ->
      val adapter = JobsMapAdapter(jobs, map, context!!)
      adapter.placePins()
      // buildCameraUpdate may return null, in which case the camera stays where it is.
      adapter.buildCameraUpdate()?.let(map::moveCamera)

      if (LocationService.isLocationPermissionGranted(requireContext()))
        map.isMyLocationEnabled = false

      // Disable ui components
      map.isIndoorEnabled = false
      map.isTrafficEnabled = false
      // With gestures off the map is a fixed preview, but the click listener set below still
      // fires.
      map.uiSettings.setAllGesturesEnabled(false)
      map.uiSettings.isMapToolbarEnabled = false
      map.uiSettings.isCompassEnabled = false
      map.uiSettings.isZoomControlsEnabled = false

      // Opens the full map screen on tap
      map.setOnMapClickListener { showMapActivity() }
    }
  }

  override fun showMapActivity() {
    val intent = Intent(context, MapActivity::class.java).apply {
      // Passes only job ids, not the job objects.
      putExtra(MapFragment.ARGUMENT_JOB_IDS, adapter.jobs.map { it.id }.toTypedArray())
    }

    startActivity(intent)
  }

  override fun isActive(): Boolean {
    // True only while the fragment is added to an activity.
    return isAdded
  }
}
