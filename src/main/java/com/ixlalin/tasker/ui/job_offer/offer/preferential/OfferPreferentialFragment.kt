/*
 * Shows one preferential job offer with its pay, bonus, address references and order items, and
 * lets the worker pick a date, then accept or reject the offer. onViewCreated wires the click
 * handlers, starts collecting the view model's states and only then sends Init with the offer id;
 * each ViewState is sent to a handler that toggles or fills views. handleSetupScreen stores the
 * address, work time and preference days, which the route button, the date selector and
 * onSelectedDate read later. Accept and reject pass through a confirm dialog to a view model
 * action, and on success the fragment shows a toast, tracks the event and finishes. The close
 * listener is called from onDestroy.
 */
package com.ixlalin.tasker.ui.job_offer.offer.preferential

import android.app.AlertDialog
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import androidx.annotation.StringRes
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.DefaultItemAnimator

import com.ixlalin.tasker.R
import com.ixlalin.tasker.data.decorator.JobDecorator
import com.ixlalin.tasker.data.decorator.JobOfferDetailDecorator
import com.ixlalin.tasker.data.local.Address
import com.ixlalin.tasker.data.local.Offer
import com.ixlalin.tasker.data.local.OrderItem
import com.ixlalin.tasker.data.local.RequesterPreferenceDay
import com.ixlalin.tasker.databinding.OfferPreferentialFragmentBinding
import com.ixlalin.tasker.domain.model.PreferentialBonusTypeScreen
import com.ixlalin.tasker.system.location.LocationService
import com.ixlalin.tasker.ui.earlywithdraw.dialogs.OnCloseFragmentListener
import com.ixlalin.tasker.ui.job_offer.OrderItemRecyclerViewAdapter
import com.ixlalin.tasker.ui.job_offer.offer.preferential.bonusexplanation.OfferBonusPreferentialExplanationFragment
import com.ixlalin.tasker.ui.job_offer.offer.preferential.bonuscarrousel.BonusPreferentialCarrouselAdapter
import com.ixlalin.tasker.ui.job_offer.offer.preferential.factory.PreferentialItemsFactory
import com.ixlalin.tasker.ui.job_offer.offer.preferential.selectordate.OnSelectedDateListener
import com.ixlalin.tasker.ui.job_offer.offer.preferential.selectordate.PreferentialSelectorDateFragment
import com.ixlalin.tasker.util.base.BaseFragment
import com.ixlalin.tasker.util.copyToClipboard
import com.ixlalin.tasker.util.extension.disableButton
import com.ixlalin.tasker.util.extension.enableButton
import com.ixlalin.tasker.util.extension.finishFragment
import com.ixlalin.tasker.util.extension.gone
import com.ixlalin.tasker.util.extension.load
import com.ixlalin.tasker.util.extension.safeShowDialogFragment
import com.ixlalin.tasker.util.extension.setupClickableSpan
import com.ixlalin.tasker.util.extension.visible
import com.ixlalin.tasker.util.getClipboardText
import com.ixlalin.tasker.util.helper.GoogleMapsHelper
import com.ixlalin.tasker.util.helper.tracking.TrackingHelper

import io.realm.RealmList

import kotlinx.coroutines.launch

import org.koin.androidx.viewmodel.ext.android.viewModel

class OfferPreferentialFragment : BaseFragment(), OnSelectedDateListener {

    /**
     * Assigned in onCreateView. Any handler that touches it before then throws.
     */
    lateinit var binding: OfferPreferentialFragmentBinding
    /**
     * Stays null until handleSetupScreen runs, and openDialogSelectDate does nothing while it is
     * null.
     */
    var requesterPreferenceDayList: List<RequesterPreferenceDay>? = null
    /**
     * Stays 0.0 until handleSetupScreen copies the job's work time. It is passed both to the date
     * selector and with each DateSelected action.
     */
    var workTime = 0.0
    /**
     * Stays null until handleSetupScreen runs, so a route opened earlier is given null.
     */
    var address: Address? = null
    /**
     * Called once in onDestroy. It is set by newInstance or, after recreation, recovered from the
     * host in onAttach.
     */
    var listener: OnCloseFragmentListener? = null
    /**
     * Provided through Koin's viewModel delegate.
     */
    private val viewModel: OfferPreferentialViewModel by viewModel()

    /**
     * Kept in the arguments by newInstance. onViewCreated sends it to the view model unchanged; if
     * it was never set, the empty default is sent.
     */
    val offerId: String get() = arguments?.getString(ARGUMENT_OFFER_ID).orEmpty()

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // A fragment the system recreates has lost the listener that newInstance got: its host.
        if (listener == null) listener = context as? OnCloseFragmentListener
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The view is inflated without being attached to the container, which is what onCreateView
        // expects, and its root is returned.
        binding = OfferPreferentialFragmentBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The collector is launched before Init is dispatched, so the states that answer Init are
        // handled by this fragment.
        setupObserver()
        setupListener()
        viewModel.dispatchViewAction(ViewAction.Init(offerId))
    }

    private fun setupListener() {
        // If GPS is off, this only asks the user to enable it. The route opens on a later click
        // once GPS is on.
        binding.jobOfferRouteButton.setOnClickListener {
            if (!LocationService.isGpsEnabled(requireContext())) {
                LocationService.requestGpsEnabledDialog(requireContext())
            } else {
                GoogleMapsHelper.openRoute(requireContext(), address)
            }
        }

        // Both date buttons and the date summary open the same selector.
        binding.jobOfferSelectDateButton.setOnClickListener { openDialogSelectDate() }
        binding.jobOfferChangeDateButton.setOnClickListener { openDialogSelectDate() }
        binding.jobOfferDateDataContainer.setOnClickListener { openDialogSelectDate() }
        binding.iconCollapseTasks.setOnClickListener { setVisibilityTasks() }
        binding.offerAcceptButton.setOnClickListener { showDialogAcceptOffer() }
        binding.offerRejectButton.setOnClickListener { showDialogRejectOffer() }

        binding.imgCollapseAddress.setOnClickListener {
            showHideAddressReference()
        }
    }

    private fun setupObserver() {
        lifecycleScope.launch {
            // Each ViewState is mapped to one handler. ShowExclusivityTimerForFavoriteOffer is
            // received but changes nothing on this screen.
            viewModel.viewState.collect {
                when (it) {
                    is ViewState.SetupScreen -> handleSetupScreen(it.offer)
                    is ViewState.SetupDateSelected -> handleSetupDateSelected(
                        it.weekday,
                        it.hours
                    )
                    is ViewState.SetupPreferential -> handleSetupPreferential(
                        it.offerDate,
                        it.offerWorkTime,
                        it.weekday
                    )
                    is ViewState.SetupPreferentialMatch -> handleSetupPreferentialMatch()
                    is ViewState.HideProgress -> handleHideProgress()
                    is ViewState.ShowProgress -> handleShowProgress()
                    is ViewState.ShowNotFound -> handleShowNotFound()
                    is ViewState.RequireSelectDate -> handleRequireSelectDate()
                    is ViewState.AcceptOfferSuccess -> handleAcceptOfferSuccess(it.offer)
                    is ViewState.AcceptOfferError -> handleAcceptOfferError()
                    is ViewState.RejectOfferError -> handleRejectOfferError()
                    is ViewState.RejectOfferSuccess -> handleRejectOfferSuccess(it.offer)
                    is ViewState.ShowExclusivityTimerForFavoriteOffer -> Unit
                }
            }
        }
    }

    /**
     * Shows the warning and blocks accepting until a date is chosen. handleSetupDateSelected
     * undoes both.
     */
    private fun handleRequireSelectDate() {
        binding.jobOfferDateWarningContainer.visible()
        binding.offerAcceptButton.disableButton()
    }

    /**
     * offer may be null here, and it is handed to tracking as it is. The fragment then closes
     * itself.
     */
    private fun handleAcceptOfferSuccess(offer: Offer?) {
        showToast(R.string.offer_accept_toast)
        TrackingHelper.offerAccept(context, offer)
        finishFragment()
    }

    private fun handleAcceptOfferError() {
        showToast(R.string.offer_accept_failed_snackbar)
    }

    private fun handleRejectOfferError() {
        showToast(R.string.offer_reject_failed_connection_snackbar)
    }

    /**
     * Hides the offer data and buttons while loading. handleHideProgress restores exactly these
     * three views.
     */
    private fun handleShowProgress() {
        binding.jobDataContainer.gone()
        binding.buttonContainer.gone()
        binding.progressBar.visible()
    }

    /**
     * Unlike accept success, the offer here is non-null.
     */
    private fun handleRejectOfferSuccess(offer: Offer) {
        showToast(R.string.offer_rejected)
        TrackingHelper.offerReject(context, offer)
        finishFragment()
    }

    private fun showToast(@StringRes resId: Int) {
        // Posts the toast to the UI thread. requireActivity and requireContext throw if the
        // fragment is no longer attached.
        requireActivity().runOnUiThread {
            Toast.makeText(requireContext(), resId, Toast.LENGTH_LONG).show()
        }
    }

    /**
     * Swaps the pending-date UI for the chosen weekday and hours and enables the accept button,
     * which reverses handleRequireSelectDate.
     */
    private fun handleSetupDateSelected(weekday: String?, hours: String?) {
        binding.jobOfferDateWarningContainer.gone()
        binding.jobOfferDateContainer.gone()
        binding.jobOfferSelectDateButton.gone()
        binding.jobOfferDateDataContainer.visible()
        binding.offerAcceptButton.enableButton()
        binding.jobOfferSelectedDateText.text = weekday
        binding.jobOfferSelectedHourText.text = hours
    }

    private fun handleShowNotFound() {
        showToast(R.string.offer_not_found)
    }

    /**
     * The date is placed into the next_date template, while the weekday and the work-time text
     * fill their own views. The select button is hidden.
     */
    private fun handleSetupPreferential(date: String, offerWorkTime: String?, weekday: String) {
        binding.jobOfferSelectDateButton.gone()
        binding.jobOfferDateText.text = weekday
        binding.jobOfferExtendedDate.text = String.format(getString(R.string.next_date), date)
        binding.jobOfferHour.text = offerWorkTime
    }

    /**
     * Only the date container is hidden; the other date views keep their current state.
     */
    private fun handleSetupPreferentialMatch() {
        binding.jobOfferDateContainer.gone()
    }

    private fun handleHideProgress() {
        binding.jobDataContainer.visible()
        binding.progressBar.gone()
        binding.buttonContainer.visible()
    }

    /**
     * If offer.job is null, nothing is filled and the stored fields keep their defaults, so the
     * date selector never opens and the route gets a null address.
     */
    private fun handleSetupScreen(offer: Offer) {
        offer.job?.let { job ->

            this.address = job.address
            this.workTime = job.workTime
            // The offer's preference days are copied into a plain List, which the selector and
            // onSelectedDate use later.
            this.requesterPreferenceDayList = offer.requesterPreferenceDays?.toList()
            val offerDecorator = JobOfferDetailDecorator(requireContext(), job, offer)
            val jobDecorator = JobDecorator(requireContext(), job)

            binding.textViewJobOfferUserName.text = offerDecorator.user()
            binding.textViewJobOfferAddress.text = offerDecorator.jobAddress()
            binding.textViewJobOfferExtendedAddress.text = offerDecorator.jobNeighborhoodAndCity()
            binding.textViewJobOfferFrequency.text = String.format(getString(R.string.frequency_placeholder), jobDecorator.frequencyShort().orEmpty())
            binding.jobOfferOptionals.text = offerDecorator.optionals()
            setOrderItemsRecyclerView(jobOrderItems = job.orderItems)
            // The address text is copied, and then the clipboard is read back. The toast appears
            // only if the text read back equals the address.
            binding.containerCopyAddress.setOnClickListener {
                copyToClipboard(requireContext(), offerDecorator.jobAddress().toString())
                if (getClipboardText(requireContext()) == offerDecorator.jobAddress().toString()) {
                    Toast.makeText(context, getString(R.string.address_copied_success), Toast.LENGTH_LONG).show()
                }
            }
            binding.textViewOfferPreferentialPaymentTotal.text = jobDecorator.totalPayout()
            binding.textViewOfferPreferentialPaymentValueService.text = jobDecorator.payoutWithDecimals()
            binding.textViewOfferPreferentialPaymentValueBonus.text = jobDecorator.bonusAmount()

            // The "know more" span opens the bonus explanation dialog with the service payout and
            // the total payout that are shown above.
            binding.textViewOfferPreferentialPaymentBonusDescription.apply {
                setupClickableSpan(R.string.know_more_with_arrow_icon) {
                    OfferBonusPreferentialExplanationFragment
                        .newInstance(
                            PreferentialBonusTypeScreen.PREFERENTIAL_BENEFITS,
                            jobDecorator.payoutWithDecimals(),
                            jobDecorator.totalPayout()
                        )
                        .safeShowDialogFragment(
                            parentFragmentManager,
                            OfferBonusPreferentialExplanationFragment::class.simpleName.toString()
                        )
                }
            }

            // The bonus carousel always shows the factory's fixed list, not data taken from this
            // offer.
            binding.bonusRecyclerView.adapter =
                BonusPreferentialCarrouselAdapter(PreferentialItemsFactory.listBonusPreferential)

            // context?.let skips the reference sections if the fragment is already detached.
            offer.job?.let { offerJob ->
                context?.let { context ->
                    val detailDecorator = JobOfferDetailDecorator(context, offerJob, offer)

                    // The nearest transport block is made visible only when the job has a
                    // reference; otherwise it keeps the visibility set in the layout.
                    if (offerJob.hasReference()) {
                        binding.nearestTransport!!.root.visible()
                        binding.nearestTransport!!.textViewReferenceAddressText.text =
                            detailDecorator.referenceInfo()
                        binding.nearestTransport!!.textViewReferenceAddressTitle.text =
                            getString(R.string.nearest_transport)

                        binding.nearestTransport!!.imageReferenceAddress.load(
                            context,
                            detailDecorator.jobDecorator.referenceIcon()
                        )
                    }

                    // The reported reference is shown as a reference point only when it is
                    // non-null and non-empty, with a fixed icon.
                    val observation = offerJob.address?.reportedReference
                    if (!observation.isNullOrEmpty()) {
                        binding.referencePoint!!.root.visible()
                        binding.referencePoint!!.textViewReferenceAddressText.text =
                            job.address?.reportedReference.orEmpty()
                        binding.referencePoint!!.textViewReferenceAddressTitle.text =
                            getString(R.string.reference_point)
                        binding.referencePoint!!.imageReferenceAddress.load(
                            context,
                            R.drawable.ic_reference_point
                        )
                    }
                }
            }
        }
    }

    /**
     * With a null or empty list, the whole items layout is hidden and no adapter is set.
     */
    private fun setOrderItemsRecyclerView(jobOrderItems: RealmList<OrderItem>?) {
        if (jobOrderItems.isNullOrEmpty()) {
            binding.jobOfferOrderItemsLayout.visibility = View.GONE
            return
        }

        // Each call creates a new adapter over the Realm list.
        binding.jobOfferOrderItemsRecyclerView.apply {
            adapter = OrderItemRecyclerViewAdapter(requireContext(), jobOrderItems)
            itemAnimator = DefaultItemAnimator()
        }
    }

    /**
     * Toggles the items list and flips the arrow. For example, a visible list becomes gone and
     * shows ic_arrow_down, and a gone list becomes visible and shows ic_arrow_up.
     */
    private fun setVisibilityTasks() {
        val isVisible = binding.jobOfferOrderItemsLayout.visibility == View.VISIBLE
        binding.jobOfferOrderItemsLayout.visibility = if (isVisible) View.GONE else View.VISIBLE
        binding.iconCollapseTasks.setImageDrawable(ContextCompat.getDrawable(requireContext(), if (isVisible) R.drawable.ic_arrow_down else R.drawable.ic_arrow_up))
    }

    /**
     * Passes this fragment as the listener, so a picked day comes back through onSelectedDate.
     */
    private fun openDialogSelectDate() {
        requesterPreferenceDayList?.let {
            PreferentialSelectorDateFragment.newInstance(workTime, it, this)
                .show(parentFragmentManager, "PreferentialSelectorDateFragment")
        }
    }

    /**
     * Because the dialog is not cancelable, it closes only through its buttons. "Back" just
     * dismisses it, and "Reject" sends RejectOffer with no id, so the view model acts on the offer
     * it loaded at Init.
     */
    private fun showDialogRejectOffer() {
        val alert = AlertDialog.Builder(context)
            .setMessage(R.string.offer_reject_message)
            .setCancelable(false)
            .setPositiveButton(R.string.reject) { _, _ ->
                viewModel.dispatchViewAction(ViewAction.RejectOffer)
            }
            .setNegativeButton(R.string.back) { _, _ ->
            }.create()

        alert.show()
    }

    /**
     * Same pattern as rejecting: the dialog is not cancelable, the negative button only dismisses
     * it, and the positive button sends AcceptOffer with no offer id.
     */
    private fun showDialogAcceptOffer() {
        val alert = AlertDialog.Builder(context)
            .setCancelable(false)
            .setMessage(R.string.dialog_offer_preferential_confirm_text)
            .setPositiveButton(R.string.accept) { _, _ ->
                viewModel.dispatchViewAction(ViewAction.AcceptOffer)
            }
            .setNegativeButton(R.string.do_not_accept) { _, _ ->
            }.create()

        alert.show()
    }

    /**
     * The day comes from the selector opened in openDialogSelectDate, and it is sent along with
     * the workTime stored during setup. The view model answers with SetupDateSelected or another
     * state.
     */
    override fun onSelectedDate(requesterPreferenceDay: RequesterPreferenceDay) {
        viewModel.dispatchViewAction(ViewAction.DateSelected(requesterPreferenceDay, workTime))
    }

    /**
     * onClosed runs each time this instance is destroyed, which includes when the system destroys
     * it to recreate it.
     */
    override fun onDestroy() {
        super.onDestroy()
        listener?.onClosed()
    }

    /**
     * The reference container and the route button are toggled together. The arrow points up when
     * they become visible and down when they become hidden.
     */
    private fun showHideAddressReference() {
        val isVisible = binding.containerAddressReferenceLayout.isVisible
        binding.containerAddressReferenceLayout.isVisible = !isVisible
        binding.jobOfferRouteButton.isVisible = !isVisible

        binding.imgCollapseAddress.setImageDrawable(
            ContextCompat.getDrawable(
                requireContext(),
                if (isVisible) R.drawable.ic_arrow_down else R.drawable.ic_arrow_up
            )
        )
    }

    companion object {
        /**
         * The bundle key under which newInstance stores the offer id and the offerId getter reads
         * it back.
         */
        const val ARGUMENT_OFFER_ID = "argument_offer_id"

        /**
         * offerId is kept in the arguments, and the listener in a plain field.
         */
        fun newInstance(
            offerId: String,
            listener: OnCloseFragmentListener? = null
        ): OfferPreferentialFragment {
            // The id survives recreation because it is in the arguments. The listener is only a
            // field, so onAttach has to recover it.
            return OfferPreferentialFragment().apply {
                this.listener = listener
                arguments = bundleOf(ARGUMENT_OFFER_ID to offerId)
            }
        }
    }
}
