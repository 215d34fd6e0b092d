/*
 * Shows one preferential job offer, loaded by the id kept in the arguments. The tasker can pick a
 * date, accept or reject the offer, open a route or open a chat. onViewCreated starts the
 * collectors and then dispatches Init to OfferBonusViewModel, whose ViewState values drive the
 * private handle methods. handleSetupScreen stores the job's address, work time and requester
 * preference days in fields, which the route button and the date selector read later. A chat
 * lookup or a chat creation sets hasChat, which decides what the chat button does. Each time the
 * view is destroyed, the optional close listener is notified.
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
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import com.google.android.material.tabs.TabLayoutMediator
import com.ixlalin.tasker.R
import com.ixlalin.tasker.data.decorator.JobDecorator
import com.ixlalin.tasker.data.decorator.JobOfferDetailDecorator
import com.ixlalin.tasker.data.local.Address
import com.ixlalin.tasker.data.local.Job
import com.ixlalin.tasker.data.local.Offer
import com.ixlalin.tasker.data.local.RequesterPreferenceDay
import com.ixlalin.tasker.data.local.daos.OfferDao
import com.ixlalin.tasker.databinding.FragmentOfferBonusBinding
import com.ixlalin.tasker.domain.model.IxlalinException
import com.ixlalin.tasker.system.location.LocationService
import com.ixlalin.tasker.ui.BottomSheetFragment
import com.ixlalin.tasker.ui.earlywithdraw.dialogs.OnCloseFragmentListener
import com.ixlalin.tasker.ui.job_offer.FavoriteExclusivityTimerViewModel
import com.ixlalin.tasker.ui.job_offer.offer.preferential.chat.SuggestNewDateBottomSheetFragment
import com.ixlalin.tasker.ui.job_offer.offer.preferential.exclusivity.FavoriteExclusivityExplanationBottomSheet
import com.ixlalin.tasker.ui.job_offer.offer.preferential.selectordate.OnSelectedDateListener
import com.ixlalin.tasker.ui.job_offer.offer.preferential.selectordate.PreferentialSelectorDateFragment
import com.ixlalin.tasker.ui.job_offer.tabs.JobInfoPagerAdapter
import com.ixlalin.tasker.ui.job_offer.tabs.TabType
import com.ixlalin.tasker.ui.job_offer.tabs.paymentinfo.TabsJobPaymentInfoFragment
import com.ixlalin.tasker.ui.model.BottomSheetUIModel
import com.ixlalin.tasker.ui.model.FavoriteExclusivityTimerUIModel
import com.ixlalin.tasker.ui.sendbird.TaskerUserChatActivity
import com.ixlalin.tasker.util.base.BaseFragment
import com.ixlalin.tasker.util.copyToClipboard
import com.ixlalin.tasker.util.extension.disableButton
import com.ixlalin.tasker.util.extension.enableButton
import com.ixlalin.tasker.util.extension.finishFragment
import com.ixlalin.tasker.util.extension.gone
import com.ixlalin.tasker.util.extension.load
import com.ixlalin.tasker.util.extension.safeShowDialogFragment
import com.ixlalin.tasker.util.extension.visible
import com.ixlalin.tasker.util.getClipboardText
import com.ixlalin.tasker.util.helper.GoogleMapsHelper
import com.ixlalin.tasker.util.helper.RemoteConfigHelper
import com.ixlalin.tasker.util.helper.tracking.TrackingHelper
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Implements OnSelectedDateListener because openDialogSelectDate passes this fragment to the date
 * selector, and the chosen day comes back through onSelectedDate.
 */
class OfferBonusFragment : BaseFragment(), OnSelectedDateListener {
    /**
     * Both view models come from Koin; the timer one is only used once the exclusivity timer state
     * arrives.
     */
    private val viewModel : OfferBonusViewModel by viewModel()
    private val timerViewModel : FavoriteExclusivityTimerViewModel by viewModel()

    /**
     * Stays 0.0 until handleSetupScreen copies the job's work time; it is sent both to the date
     * selector and with DateSelected.
     */
    var workTime: Double = 0.0

    /**
     * Read from the arguments on every access, so unlike listener it survives the fragment being
     * recreated.
     */
    val offerId: String get() = arguments?.getString(ARGUMENT_OFFER_ID).orEmpty()
    /**
     * Stays null until the offer is set up; while null, openDialogSelectDate shows nothing.
     */
    var requesterPreferenceDayList: List<RequesterPreferenceDay>? = null

    /**
     * Set by newInstance, or by onAttach from the host; onDestroyView calls its onClosed.
     */
    var listener: OnCloseFragmentListener? = null

    /**
     * Assigned in onCreateView; the click handlers and state handlers all use it and assume the
     * view exists.
     */
    lateinit var binding: FragmentOfferBonusBinding

    /**
     * Null until setup, and passed as-is to GoogleMapsHelper.openRoute.
     */
    var address: Address? = null

    /**
     * False until a chat group is found or created. While false, the chat button opens the
     * suggest-new-date sheet instead of the chat.
     */
    private var hasChat: Boolean = false

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // A fragment the system recreates has lost the listener that newInstance got: its host.
        if (listener == null) listener = context as? OnCloseFragmentListener
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // The false argument leaves attaching the view to the container to the fragment manager.
        binding = FragmentOfferBonusBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The collectors are started before Init is dispatched, so they are already listening when
        // the view model answers the first request.
        setupObserver()
        setupListener()
        viewModel.dispatchViewAction(ViewAction.Init(offerId))
    }

    private fun setupListener() {
        binding.apply {
            jobOfferRouteButton.setOnClickListener {
                // Without GPS, the click only shows the enable-GPS prompt; the user has to tap
                // again to get the route.
                if (!LocationService.isGpsEnabled(requireContext())) {
                    LocationService.requestGpsEnabledDialog(requireContext())
                } else {
                    GoogleMapsHelper.openRoute(requireContext(), address)
                }
            }
            // The select button, the change button and the selected-date area all open the same
            // selector.
            jobOfferSelectDateButton.setOnClickListener {
                openDialogSelectDate()
            }
            jobOfferChangeDateButton.setOnClickListener {
                openDialogSelectDate()
            }
            jobOfferDateDataContainer.setOnClickListener {
                openDialogSelectDate()
            }
            offerAcceptButton.setOnClickListener {
                showDialogAcceptOffer()
            }
            offerRejectButton.setOnClickListener {
                showDialogRejectOffer()
            }
            // Hides only the selected-date tooltip, for this view; nothing records that it was
            // closed.
            containerSelectedDateTooltip.tooltipCloseButton.setOnClickListener {
                val root = binding.containerSelectedDateTooltip.root
                root.gone()
            }
            binding.btChat.setOnClickListener {
                // Launched in the fragment's lifecycleScope rather than the view's, although both
                // branches only show UI.
                lifecycleScope.launch {
                    if (!hasChat) {
                        showSuggestNewDateBottomSheet()
                    } else {
                        startChat()
                    }
                }
            }
        }
    }

    private fun showSuggestNewDateBottomSheet() {
        // The sheet's callback only asks the view model to create the chat; the result arrives
        // through the createChatResult collector in setupObserver.
        SuggestNewDateBottomSheetFragment.createInstance {
            viewModel.createChat(offerId)
        }.show(childFragmentManager, "SuggestNewDateBottomSheetFragment")
    }

    private fun setupObserver() {
        // Tied to the view lifecycle, so collection stops when the view is destroyed and starts
        // again for a new view.
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.viewState.collect { state ->
                when (state) {
                    is ViewState.SetupScreen -> handleSetupScreen(state.offer)
                    is ViewState.ShowProgress -> handleShowProgress()
                    is ViewState.HideProgress -> handleHideProgress()
                    is ViewState.SetupPreferentialMatch -> handleSetupPreferentialMatch()
                    is ViewState.SetupPreferential -> handleSetupPreferential(state.offerDate, state.offerWorkTime, state.weekday, state.isSingleFrequency)
                    is ViewState.ShowNotFound -> handleShowNotFound()
                    is ViewState.SetupDateSelected -> handleSetupDateSelected(state.weekday, state.hours)
                    is ViewState.RejectOfferSuccess -> handleRejectOfferSuccess(state.offer)
                    is ViewState.RejectOfferError -> handleRejectOfferError()
                    is ViewState.AcceptOfferError -> handleAcceptOfferError()
                    is ViewState.AcceptOfferSuccess -> handleAcceptOfferSuccess(state.offer)
                    is ViewState.ShowExclusivityTimerForFavoriteOffer -> handleShowExclusivityTimerForFavoriteOffer()
                }
            }
        }

        // Collects the chat-group lookup that handleSetupScreen starts. A missing chat relabels
        // the button to suggest a new date; any other error hides the button entirely.
        collectData(viewModel.getChatGroup(), Lifecycle.State.CREATED,
            onLoading = { showProgressBar ->
                if (showProgressBar) {
                    handleShowProgress()
                } else {
                    handleHideProgress()
                }
            },
            onSuccess = {
                hasChat = true
                binding.btChat.text = getString(R.string.access_chat)
            },
            onError = {
                if (it is IxlalinException.ChatNotFoundException) {
                    binding.btChat.text = getString(R.string.suggest_new_date)
                } else {
                    binding.btChat.gone()
                }
            })

        // A successful creation also opens the chat at once, so the user lands in it right after
        // suggesting a date.
        collectData(viewModel.createChatResult,
            onLoading = { showProgressBar ->
                if (showProgressBar) {
                    handleShowProgress()
                } else {
                    handleHideProgress()
                }
            },
            onSuccess = {
                hasChat = true
                binding.btChat.text = getString(R.string.access_chat)
                startChat()
            },
            onError = {
                if (it is IxlalinException.JobUnavailableException) {
                    // Job-state errors get their own explanation sheets; every other failure shows
                    // only a generic toast.
                    showUnavailableJobBottomSheet()
                } else if (it is IxlalinException.JobAlreadyAssignedException) {
                    showJobAlreadyAssignedBottomSheet()
                } else {
                    showToast(R.string.error_has_occurred_try_again)
                }
            })
    }

    /**
     * isCancelable is false, so the sheet can only be left through its single button.
     */
    private fun showUnavailableJobBottomSheet() {
        val title = getString(R.string.this_job_is_not_available_anymore)
        val description = getString(R.string.can_not_open_chat_with_this_job)
        val confirmButtonText = getString(R.string.got_it)

        BottomSheetFragment.createInstance(
            BottomSheetUIModel(
                title = title,
                subtitle = description,
                secondButtonText = confirmButtonText
            )
        ).apply { isCancelable = false }.show(childFragmentManager, BottomSheetFragment::class.java.simpleName)
    }

    /**
     * Same shape as the unavailable-job sheet, but for a job another tasker has already taken.
     */
    private fun showJobAlreadyAssignedBottomSheet() {
        val title = getString(R.string.other_tasker_accepted_this_service)
        val description = getString(R.string.can_not_open_chat_with_this_job_already_assigned)
        val confirmButtonText = getString(R.string.got_it)

        BottomSheetFragment.createInstance(
            BottomSheetUIModel(
                title = title,
                subtitle = description,
                secondButtonText = confirmButtonText
            )
        ).apply { isCancelable = false }.show(childFragmentManager, BottomSheetFragment::class.java.simpleName)
    }

    private fun startChat() {
        // The chat is opened by the prefixed id, the same one used for the chat-group lookup.
        startActivity(TaskerUserChatActivity.createIntent(requireContext(), getChatOfferId(offerId)))
    }

    /**
     * For example, id "123" becomes "offer_123"; lookup and opening both go through this so their
     * ids match.
     */
    private fun getChatOfferId(id: String): String {
        return "offer_${id}"
    }

    /**
     * Starts the timer collector, shows the timer and then asks for the job's timer. The tooltip
     * shows only when the stored offer exists and hasViewed is false; a missing offer shows no
     * tooltip.
     */
    private fun handleShowExclusivityTimerForFavoriteOffer() {
        setupTimerStateObserver()
        binding.llTimer.visible()

        val offer = OfferDao.find(offerId)

        if (offer?.hasViewed == false) {
            binding.containerExclusivityDateTooltip.containerTooltip.visible()
        }

        binding.containerExclusivityDateTooltip.tooltipCloseButton.setOnClickListener {
            binding.containerExclusivityDateTooltip.containerTooltip.gone()
        }

        // Tapping the timer opens the sheet that explains favorite exclusivity for this offer.
        binding.llTimer.setOnClickListener {
            navigateToExclusivityExplanationScreen()
        }

        timerViewModel.checkJobTimer(offerId)
    }

    private fun setupTimerStateObserver() {
        viewLifecycleOwner.lifecycleScope.launch {
            // Each emitted second count is mapped into the binding's uiModel, which the layout
            // renders.
            timerViewModel.timerSeconds.collect { timerSeconds ->
                binding.uiModel = FavoriteExclusivityTimerUIModel.mapFrom(timerSeconds)
            }
        }
    }

    /**
     * Accept and reject success end the same way: toast, tracking event, then finishFragment.
     */
    private fun handleAcceptOfferSuccess(offer: Offer) {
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
     * Progress and content are mutually exclusive: the job data and the buttons are hidden while
     * the bar shows, and handleHideProgress reverses this.
     */
    private fun handleShowProgress() {
        binding.apply {
            jobDataContainer.gone()
            buttonContainer.gone()
            progressBar.visible()
        }
    }

    private fun handleRejectOfferSuccess(offer: Offer) {
        showToast(R.string.offer_rejected)
        TrackingHelper.offerReject(context, offer)
        finishFragment()
    }

    private fun showToast(@StringRes resId: Int) {
        // runOnUiThread lets a caller on another thread show the toast; requireActivity throws if
        // the fragment is detached.
        requireActivity().runOnUiThread {
            Toast.makeText(requireContext(), resId, Toast.LENGTH_LONG).show()
        }
    }

    /**
     * Pairs with handleSetupPreferentialMatch: the accept button, disabled there, is enabled only
     * here, after a day has been chosen.
     */
    private fun handleSetupDateSelected(weekday: String, hours: String) {
        binding.apply {
            containerSelectedDateTooltip.containerTooltip.gone()
            jobOfferDateContainer.gone()
            jobOfferSelectDateButton.gone()
            jobOfferDateDataContainer.visible()
            offerAcceptButton.enableButton()
            jobOfferSelectedDateText.text = weekday
            jobOfferSelectedHourText.text = hours
        }
    }

    private fun handleShowNotFound() {
        showToast(R.string.offer_not_found)
    }

    /**
     * Used when the date is already fixed, so no selection button is shown. A single-frequency job
     * reads as "in" the date; a recurring one reads as its next date.
     */
    private fun handleSetupPreferential(date: String, offerWorkTime: String, weekday: String, isSingleFrequency: Boolean) {
        binding.apply {
            jobOfferSelectDateButton.gone()
            jobOfferDateText.text = weekday
            if (isSingleFrequency) {
                jobOfferExtendedDate.text = String.format(getString(R.string.in_date), date)
            }
            else {
                jobOfferExtendedDate.text = String.format(getString(R.string.next_date), date)
            }
            jobOfferHour.text = offerWorkTime
        }
    }

    /**
     * The requester offered several days, so the date block is hidden and accepting stays blocked
     * until a date is selected.
     */
    private fun handleSetupPreferentialMatch() {
        binding.apply {
            jobOfferDateContainer.gone()
            offerAcceptButton.disableButton()
            containerSelectedDateTooltip.containerTooltip.visible()
        }
    }

    private fun handleHideProgress() {
        binding.apply {
            jobDataContainer.visible()
            progressBar.gone()
            buttonContainer.visible()
        }
    }

    private fun handleSetupScreen(offer: Offer) {
        // With no job on the offer, nothing is filled in and the chat lookup is never started.
        offer.job?.let { job ->

            address = job.address
            workTime = job.workTime
            // toList keeps a separate list of the offer's preference days for the date selector.
            requesterPreferenceDayList = offer.requesterPreferenceDays?.toList()

            val jobDetailDecorator = JobOfferDetailDecorator(requireContext(), job, offer)
            val jobDecorator = JobDecorator(requireContext(), job)

            binding.apply {

                textViewJobOfferUserName.text = jobDetailDecorator.user()
                textViewJobOfferAddress.text = jobDetailDecorator.jobAddress()
                textViewJobOfferExtendedAddress.text = jobDetailDecorator.jobNeighborhoodAndCity()

                // An absent short frequency is formatted as an empty string rather than as "null".
                val frequencyText = String.format(getString(R.string.frequency_placeholder), jobDecorator.frequencyShort().orEmpty())
                textViewJobOfferFrequency.text = frequencyText

                containerCopyAddress.setOnClickListener {
                    requireContext().copyToClipboard(jobDetailDecorator.jobAddress().toString())
                    // The success toast appears only if the clipboard reads back the same address,
                    // so a failed copy stays silent.
                    if (requireContext().getClipboardText() == jobDetailDecorator.jobAddress().toString())
                        Toast.makeText(context, getString(R.string.address_copied_success), Toast.LENGTH_LONG).show()
                }
            }

            // The two reference blocks are independent: the nearest-transport block depends on
            // hasReference, and the reported reference point on a non-empty text.
            offer.job?.let { safeJob ->
                context?.let { safeContext ->
                    val offerDetailDecorator = JobOfferDetailDecorator(safeContext, safeJob, offer)
                    if (safeJob.hasReference()) {
                        offerDetailDecorator.structure(safeContext)
                    }
                    if (safeJob.address?.reportedReference.isNullOrEmpty().not()) {
                        reference(job, safeContext)
                    }
                }
            }


            createTabs(offer, job)

            // The remote config flag decides whether the chat button is used at all; when it is
            // off, the button is hidden and no lookup is made.
            if (RemoteConfigHelper.createChatForOfferEnabled) {
                viewModel.getChatGroup(getChatOfferId(offer.id))
            } else {
                binding.btChat.gone()
            }
        }
    }

    /**
     * Fills the nearest-transport include from this decorator's reference text and icon, and makes
     * the include visible.
     */
    private fun JobOfferDetailDecorator.structure(context: Context) = binding.nearestTransport.apply {
        this.root.visible()
        textViewReferenceAddressText.text = this@structure.referenceInfo()
        textViewReferenceAddressTitle.text = getString(R.string.nearest_transport)
        imageReferenceAddress.load(context, jobDecorator.referenceIcon())
    }

    /**
     * Fills the reference-point include with the address's reported reference, using a fixed icon.
     */
    private fun reference(job: Job, context: Context) = binding.referencePoint.apply {
        this.root.visible()
        textViewReferenceAddressText.text = job.address?.reportedReference ?: ""
        textViewReferenceAddressTitle.text = getString(R.string.reference_point)
        imageReferenceAddress.load(context, R.drawable.ic_reference_point)
    }

    /**
     * Titles are looked up by tab position, so the adapter's pages must come in the order payment,
     * then job details.
     */
    private fun createTabs(offer: Offer, job: Job) {
        val titles = arrayOf(getString(R.string.payment), getString(R.string.job_details))
        val adapter = JobInfoPagerAdapter(childFragmentManager, lifecycle, TabType.OFFER,offer, job)
        val viewPager = binding.preferentialViewPager

        viewPager.adapter = adapter
        TabLayoutMediator(binding.tabLayout, viewPager) { tab, position ->
            tab.text = titles[position]
        }.attach()
    }

    private fun openDialogSelectDate() {

        // The payment tab fragment exists only after the pager has created it. The selector needs
        // it as well as the preference days; if either is missing, the click does nothing.
        val jobPaymentInfoFragment: Fragment? = childFragmentManager.fragments.firstOrNull { fragment ->
            return@firstOrNull fragment is TabsJobPaymentInfoFragment
        }

        val preferenceDays = requesterPreferenceDayList

        if (preferenceDays != null && jobPaymentInfoFragment != null) {
            // The selector is shown on the parent's fragment manager and reports back through this
            // fragment's onSelectedDate.
            PreferentialSelectorDateFragment.newInstance(workTime, preferenceDays, this, jobPaymentInfoFragment as TabsJobPaymentInfoFragment)
                .safeShowDialogFragment(parentFragmentManager, PreferentialSelectorDateFragment::class.java.simpleName)
        }
    }

    /**
     * Not cancelable, so the user must choose a button; only the positive one sends RejectOffer,
     * and the result comes back as a ViewState.
     */
    private fun showDialogRejectOffer() = AlertDialog.Builder(context)
        .setMessage(R.string.offer_reject_message)
        .setCancelable(false)
        .setPositiveButton(R.string.reject) { _, _ ->
            viewModel.dispatchViewAction(ViewAction.RejectOffer)
        }
        .setNegativeButton(R.string.back) { _, _ -> }
        .create().show()

    /**
     * Same confirmation pattern as reject, sending AcceptOffer; the accept button is disabled in
     * the match case until a date is chosen.
     */
    private fun showDialogAcceptOffer() = AlertDialog.Builder(context)
        .setCancelable(false)
        .setMessage(R.string.dialog_offer_preferential_confirm_text)
        .setPositiveButton(R.string.accept) { _, _ ->
            viewModel.dispatchViewAction(ViewAction.AcceptOffer)
        }
        .setNegativeButton(R.string.do_not_accept) { _, _ -> }
        .create().show()

    override fun onSelectedDate(requesterPreferenceDay: RequesterPreferenceDay) {
        // The stored workTime goes with the chosen day so the view model can work out the hours
        // that SetupDateSelected later shows.
        viewModel.dispatchViewAction(ViewAction.DateSelected(requesterPreferenceDay, workTime))
    }

    override fun onDestroyView() {
        super.onDestroyView()

        // Called each time the view is destroyed, not only when the fragment is finally removed.
        listener?.onClosed()
    }

    private fun navigateToExclusivityExplanationScreen() {
        // Opened from the timer, with the offer id so the sheet can refer to the same offer.
        FavoriteExclusivityExplanationBottomSheet
            .newInstance(offerId)
            .safeShowDialogFragment(
                childFragmentManager,
                FavoriteExclusivityExplanationBottomSheet::class.java.toString()
            )
    }

    companion object {

        /**
         * Key under which newInstance stores the id and offerId reads it back.
         */
        const val ARGUMENT_OFFER_ID = "argument_offer_id"

        /**
         * offerId is kept in the arguments, and the listener in a plain field.
         */
        fun newInstance(offerId: String, listener: OnCloseFragmentListener? = null) =
                OfferBonusFragment().apply {
                    // The listener is held only in this field and is not written to the arguments;
                    // onAttach covers the recreated case.
                    this.listener = listener
                    arguments = bundleOf(ARGUMENT_OFFER_ID to offerId)
                }
    }
}
