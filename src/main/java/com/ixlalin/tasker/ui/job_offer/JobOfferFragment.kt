/*
 * Shows the detail screen for one job or job offer, built from arguments that carry a job id, an
 * offer id, an offer and a bonus type string. onCreateView creates the view model and a
 * JobOfferDetailDecorator that the data-bound layout reads, and onViewCreated then observes the
 * job and offer LiveData. Each offer emission updates the decorator and posts the offer's job back
 * into the job LiveData. Each non-null job rebuilds the action handler, the visibilities, the
 * listeners, the order item list and the payment rows. The bonus type is matched by name in three
 * places and decides which payment and bonus rows show and which explanation screen their links
 * open.
 */
package com.ixlalin.tasker.ui.job_offer

import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.DefaultItemAnimator
import com.ixlalin.tasker.R
import com.ixlalin.tasker.data.decorator.JobOfferDetailDecorator
import com.ixlalin.tasker.data.local.Job
import com.ixlalin.tasker.data.local.Offer
import com.ixlalin.tasker.databinding.FragmentJobOfferBinding
import com.ixlalin.tasker.domain.model.BonusJobType
import com.ixlalin.tasker.domain.model.PreferentialBonusTypeScreen
import com.ixlalin.tasker.system.location.LocationService
import com.ixlalin.tasker.ui.job_offer.furniturephotos.FurnitureItemsPhotosActivity
import com.ixlalin.tasker.ui.job_offer.furniturephotos.PhotosExplanationFragment
import com.ixlalin.tasker.ui.job_offer.furniturephotos.model.FurnitureItemsPhotosUIModel
import com.ixlalin.tasker.ui.job_offer.job.JobActionsHandler
import com.ixlalin.tasker.ui.job_offer.job.late.LateExplanationFragment
import com.ixlalin.tasker.ui.job_offer.job.late.LateSuccessFragment
import com.ixlalin.tasker.ui.job_offer.job.late.SelectETABottomSheetFragment
import com.ixlalin.tasker.ui.job_offer.map.JobMapFragment
import com.ixlalin.tasker.ui.job_offer.offer.preferential.bonusexplanation.OfferBonusPreferentialExplanationFragment
import com.ixlalin.tasker.ui.map.JobMapUIModel
import com.ixlalin.tasker.util.PatchedLinearLayoutManager
import com.ixlalin.tasker.util.Typeface
import com.ixlalin.tasker.util.base.BaseFragment
import com.ixlalin.tasker.util.copyToClipboard
import com.ixlalin.tasker.util.getClipboardText
import com.ixlalin.tasker.util.extension.hourMinFormat
import com.ixlalin.tasker.util.extension.safeShowDialogFragment
import com.ixlalin.tasker.util.extension.gone
import com.ixlalin.tasker.util.extension.visible
import com.ixlalin.tasker.util.extension.load
import com.ixlalin.tasker.util.extension.setupClickableSpan
import com.ixlalin.tasker.util.extension.showGenericErrorBottomSheet
import com.ixlalin.tasker.util.helper.FormatHelper
import java.util.Date

class JobOfferFragment : BaseFragment() {
    /**
     * Created in onCreateView from a factory built with the argument values, so it must not be
     * read before that call.
     */
    lateinit var viewModel: JobOfferViewModel
    private lateinit var binding: FragmentJobOfferBinding
    /**
     * Shared by the layout binding and every payment setup method. Its job, its offer and its
     * nested jobDecorator.job are reassigned in place when new data arrives; the decorator itself
     * is not replaced.
     */
    private lateinit var decorator: JobOfferDetailDecorator
    private var jobId: String? = null
    /**
     * Rebuilt for each non-null job in processJobChanges. The route button listener uses it, and
     * that listener is attached only after the assignment.
     */
    private lateinit var jobActionsHandler: JobActionsHandler
    /**
     * Assigned only when the pick-time button is tapped. haveTimePicker and hasPicked check
     * isInitialized before reading it.
     */
    lateinit var timePickerFragment: TimePickerFragment
    /**
     * Raw bonus type name taken from the arguments and matched against BonusJobType names without
     * regard to case. A missing argument becomes the name of BonusJobType.NONE.
     */
    private var bonusType: String = ""

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Each of these three arguments is null when absent, and the factory receives them as they
        // are.
        jobId = requireArguments().getString(ARGUMENT_JOB_ID, null)
        val offerId = requireArguments().getString(ARGUMENT_OFFER_ID, null)
        val offer = requireArguments().getString(ARGUMENT_OFFER, null)
        val viewModelFactory = JobOfferViewModelFactory(jobId, offerId, offer)
        bonusType = requireArguments().getString(ARGUMENT_BONUS_TYPE, BonusJobType.NONE.name)
        viewModel = ViewModelProvider(this, viewModelFactory).get(
            JobOfferViewModel::class.java
        )
        val binding: FragmentJobOfferBinding = DataBindingUtil.inflate(
            inflater, R.layout.fragment_job_offer, container, false
        )

        // The view model may not have emitted yet at this point, so empty Job and Offer instances
        // are used until the observers in onViewCreated copy real data into the decorator.
        decorator = JobOfferDetailDecorator(
            requireContext(),
            viewModel.job.value ?: Job(),
            viewModel.offer.value ?: Offer()
        )
        binding.jobOfferDecorator = decorator
        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewmodel = viewModel
        binding.fragment = this
        // The field must be set before the next call, because setupPaymentDescriptionByBonusType
        // reads this.binding and not the local value.
        this.binding = binding
        setupPaymentDescriptionByBonusType()
        return binding.root
    }

    /**
     * Upper-cases bonusType and picks the BonusJobType with the same upper-cased name, so
     * "recurrency" selects RECURRENCY and an empty or unknown string selects NONE. NONE hides the
     * bonus, service and total rows and fills only the standalone payout. The other three types
     * set only the description text, on which setupPaymentValues later calls setupClickableSpan.
     */
    private fun setupPaymentDescriptionByBonusType() {
        val bonus = bonusType.uppercase()
        val bonusEnum =
            BonusJobType.values().firstOrNull { it.name.uppercase() == bonus } ?: BonusJobType.NONE
        when (bonusEnum) {
            BonusJobType.NONE -> {
                binding.textViewOfferPreferentialPaymentValueBonus.gone()
                binding.textViewOfferPreferentialPaymentValueBonusText.gone()
                binding.textViewOfferPreferentialPaymentValueService.gone()
                binding.textViewOfferPreferentialPaymentValueServiceText.gone()
                binding.textViewOfferPreferentialPaymentBonusDescription.gone()
                binding.paymentDivider.gone()
                binding.textViewOfferPreferentialPaymentTotal.gone()
                binding.textViewOfferPreferentialPaymentTotalText.gone()
                // Only the NONE case gives the standalone payout line a value. setupPaymentCash
                // hides this line again for cash jobs.
                binding.textViewOfferPreferentialNonePayoutTotal.text =
                    decorator.jobDecorator.payoutWithDecimals()
            }
            BonusJobType.ELIGIBLE -> {
                binding.textViewOfferPreferentialPaymentBonusDescription.text =
                    getString(R.string.your_not_preferential_bonus)
            }
            BonusJobType.ONE_TIME -> {
                binding.textViewOfferPreferentialPaymentBonusDescription.text =
                    getString(R.string.bonus_for_service_done)
            }
            BonusJobType.RECURRENCY -> {
                binding.textViewOfferPreferentialPaymentBonusDescription.text =
                    getString(R.string.understand_preferential_bonus)
            }
            else -> {}
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // processJobChanges ignores null, so a job LiveData that holds null leaves the screen
        // unchanged.
        viewModel.job.observe(viewLifecycleOwner, { job -> processJobChanges(job) })
        viewModel.offer.observe(viewLifecycleOwner, { offer ->
            if (offer == null) return@observe
            // A null offer is skipped. Otherwise the decorator, its job and its nested
            // jobDecorator all take the offer's job, or an empty Job when the offer has none.
            decorator.offer = offer
            decorator.job = offer.job ?: Job()
            decorator.jobDecorator.job = offer.job ?: Job()
            // postValue delivers on a later main-thread pass, so the job observer and its cash
            // payment setup run after the next line resets the bonus rows. When the offer has no
            // job, null is posted and processJobChanges drops it.
            viewModel.job.postValue(offer.job)
            setupPaymentDescriptionByBonusType()
        })
        // Starts the furniture photos activity with a parcelable UI model mapped from the event's
        // job. No activity starts when getContentIfNotHandled returns null.
        viewModel.goToFurnitureItemsFragment.observe(viewLifecycleOwner, { event ->
            event.getContentIfNotHandled()?.let { job ->
                val intent = Intent(
                    context, FurnitureItemsPhotosActivity::class.java
                )
                intent.putExtra(
                    "argument_ui_model", FurnitureItemsPhotosUIModel().mapFrom(job) as Parcelable
                )
                startActivity(intent)
            }
        })
    }

    /**
     * Decides the toggle from the list's current visibility. A visible list becomes GONE and gets
     * the down arrow; a hidden list becomes VISIBLE and gets the up arrow.
     */
    fun showHideTasks() {
        val isExpanded = binding.jobOfferOrderItemsLayout.visibility == View.VISIBLE
        binding.jobOfferOrderItemsLayout.visibility =
            if (isExpanded) View.GONE else View.VISIBLE

        binding.ivCollapseTasks.setImageDrawable(
            ContextCompat.getDrawable(
                requireContext(),
                if (isExpanded) R.drawable.ic_arrow_down else R.drawable.ic_arrow_up
            )
        )
    }

    /**
     * Only the reference layout's visibility decides the toggle, and the address button container
     * is set to match it.
     */
    fun showHideAddressReference() {
        val isExpanded = binding.containerAddressReferenceLayout.visibility == View.VISIBLE
        binding.containerAddressReferenceLayout.visibility =
            if (isExpanded) View.GONE else View.VISIBLE
        binding.containerButtonAddress.visibility =
            if (isExpanded) View.GONE else View.VISIBLE
        binding.imgCollapseAddress.setImageDrawable(
            ContextCompat.getDrawable(
                requireContext(),
                if (isExpanded) R.drawable.ic_arrow_down else R.drawable.ic_arrow_up
            )
        )
    }

    /**
     * Replaces the parent's fragment_container with the photos explanation and adds the
     * transaction to the back stack, so back returns to this screen.
     */
    fun showWhySendPhotos() {
        val fragmentManager = parentFragmentManager
        fragmentManager.beginTransaction().apply {
            addToBackStack(null)
            replace(R.id.fragment_container, PhotosExplanationFragment())
            commit()
        }
    }

    /**
     * Both late dialogs are shown on the parent fragment manager under fixed tags.
     */
    fun showLateInformation() {
        val lateExplanation = LateExplanationFragment()
        lateExplanation.show(parentFragmentManager, "LateInformationFragment")
    }

    fun showLateSuccess() {
        val lateSuccess = LateSuccessFragment()
        lateSuccess.show(parentFragmentManager, "LateSuccessFragment")
    }

    /**
     * Runs for each non-null job. The decorator is updated before the binding is reassigned, so
     * bound expressions read the new job. jobActionsHandler is rebuilt before setListeners, so the
     * route button acts on this job. Listeners are set again on every call, and each
     * setOnClickListener replaces the one set before.
     */
    private fun processJobChanges(job: Job?) {
        if (job == null) return
        decorator.jobDecorator.job = job
        decorator.job = job
        binding.jobOfferDecorator = decorator
        jobActionsHandler = JobActionsHandler(requireActivity(), job)
        binding.jobOfferProgressBar.visibility = View.GONE
        setVisibilities(decorator)
        setListeners()
        setOrderItemsRecyclerView()
        binding.jobOfferTime.text = decorator.jobTime()
    }

    /**
     * Reads the job from the view model, not from a parameter. A null or empty orderItems list
     * hides the items section and returns before any adapter is set. Each call creates a new
     * adapter.
     */
    private fun setOrderItemsRecyclerView() {
        val orderItems = viewModel.job.value?.orderItems?.run {
            if (size == 0) null
            else this
        } ?: run {
            binding.jobOfferOrderItemsLayout.visibility = View.GONE
            return
        }

        binding.jobOfferOrderItemsRecyclerView.apply {
            adapter = OrderItemRecyclerViewAdapter(requireContext(), orderItems)
            layoutManager = PatchedLinearLayoutManager(requireContext())
            itemAnimator = DefaultItemAnimator()
        }
    }

    private fun setListeners() {
        // Read more swaps the trimmed notes for the full notes and hides itself. setVisibilities
        // makes it visible only for notes longer than 80 characters.
        binding.jobOfferInstructionsReadMore.setOnClickListener {
            binding.jobOfferInstructionsReadMore.visibility = View.GONE
            binding.jobOfferInstructions.text = viewModel.job.value!!.notes
        }
        // The route and map buttons both require GPS. When GPS is off they only ask the user to
        // turn it on, and the tap must be repeated.
        binding.jobOfferRouteButton.setOnClickListener {
            val context = requireContext()
            if (!LocationService.isGpsEnabled(context)) {
                LocationService.requestGpsEnabledDialog(context)
                return@setOnClickListener
            }

            jobActionsHandler.onClickRoute()
        }

        binding.jobOfferMapButton.setOnClickListener {
            val context = requireContext()
            if (!LocationService.isGpsEnabled(context)) {
                LocationService.requestGpsEnabledDialog(context)
                return@setOnClickListener
            }

            goToMap()
        }

        binding.jobOfferPickTimeButtonLayout.setOnClickListener {
            onPickTimeClick(jobId)
        }

        // The late button and the ETA button open the same sheet. setVisibilities shows only one
        // of them, depending on whether the job has an ETA.
        binding.jobOfferGonnaBeLateButton.setOnClickListener { openSelectETABottomSheet() }
        binding.jobOfferEtaButton.setOnClickListener { openSelectETABottomSheet() }

        binding.containerCopyAddress.setOnClickListener {
            val context = requireContext()
            // jobAddress() is called through a nullable decorator, and toString on a null result
            // produces the text "null" for both the copy and the comparison.
            copyToClipboard(context, binding.jobOfferDecorator?.jobAddress().toString())
            // Confirm only when the clipboard really holds the address
            if (getClipboardText(context) == binding.jobOfferDecorator?.jobAddress().toString()) {
                Toast.makeText(
                    context, getString(R.string.address_copied_success),
                    Toast.LENGTH_LONG
                ).show()
            }
        }
    }

    /**
     * Uses the job's date as the arrival date, or the current time when the job or its date is
     * null, and passes any existing ETA. The chosen value goes to viewModel.lateJob. Only
     * exceptions thrown synchronously by that call reach the catch, which shows the generic error
     * sheet instead of the success dialog. This sheet goes on the child fragment manager, unlike
     * the other dialogs here.
     */
    private fun openSelectETABottomSheet() {
        val job = viewModel.job.value
        val arrivalDate = job?.date ?: Date()
        val eta = job?.eta
        SelectETABottomSheetFragment.createInstance(arrivalDate, eta) {
            try {
                viewModel.lateJob(it)
                showLateSuccess()
            } catch (exception: Exception) {
                showGenericErrorBottomSheet()
            }
        }.show(childFragmentManager, "SelectETABottomSheetFragment")
    }

    /**
     * Applies visibility rules from the decorator and from the view model's current job, which
     * processJobChanges has just set. Most checks here only switch views on, but the late, ETA,
     * route or map, and photos rows are set both ways. The method ends by filling the payment
     * rows.
     */
    private fun setVisibilities(decorator: JobOfferDetailDecorator) {
        // A preferential match offer hides the date row. offerDecorator() is dereferenced only
        // after hasOffer() is true.
        if (decorator.hasOffer() && decorator.offerDecorator()!!.isPreferentialMatch()) {
            binding.jobOfferDateLayout.visibility = View.GONE
        }

        // A job that needs a time picked shows the pick-time button, and that button is the only
        // path that loads the period icon.
        if (viewModel.job.value!!.hasToPickTime()) {
            binding.jobOfferPickTimeButtonLayout.visibility = View.VISIBLE
            setIconPeriodVisibility()
        }

        if (decorator.showUser()) {
            binding.jobOfferUserLayout.visibility = View.VISIBLE
        }

        // Nearest transport fills the shared reference layout with the decorator's reference text
        // and icon. The reference point block below reuses the same layout for the address's
        // reported reference.
        if (viewModel.job.value!!.hasReference()) {
            binding.nearestTransport.root.visible()
            binding.nearestTransport.textViewReferenceAddressText.text =
                decorator.referenceInfo()

            binding.nearestTransport.textViewReferenceAddressTitle.text =
                getString(R.string.nearest_transport)

            context?.let {
                binding.nearestTransport.imageReferenceAddress.load(
                    it,
                    decorator.jobDecorator.referenceIcon()
                )
            }
        }

        // This block is shown only when the address has a non-empty reported reference. A null or
        // empty reference leaves the block as the layout defines it.
        viewModel.job.value?.let { job ->
            job.address?.reportedReference?.let { reference ->
                if (reference.isNotEmpty()) {
                    binding.referencePoint.root.visible()
                    binding.referencePoint.textViewReferenceAddressText.text =
                        job.address?.reportedReference ?: ""

                    binding.referencePoint.textViewReferenceAddressTitle.text =
                        getString(R.string.reference_point)

                    context?.let {
                        binding.referencePoint.imageReferenceAddress.load(
                            it,
                            R.drawable.ic_reference_point
                        )
                    }
                }
            }
        }

        if (viewModel.job.value!!.hasNotes()) {
            binding.jobOfferInstructionsLayout.visibility = View.VISIBLE
        }

        // Notes of more than 80 characters get a read-more control, which loads the full notes into
        // the text when tapped.
        if (viewModel.job.value!!.hasNotes() && viewModel.job.value!!.notes!!.length > 80) {
            binding.jobOfferInstructionsReadMore.visibility = View.VISIBLE
        }

        if (decorator.hasBonus()) {
            binding.jobOfferMultipleTaskerOrBonus.visibility = View.VISIBLE
        }

        if (decorator.hasMultipleTaskers()) {
            binding.jobOfferMultipleTaskerOrBonus.visibility = View.VISIBLE
            binding.jobOfferMultipleTasker.visibility = View.VISIBLE
        }

        // The late controls appear only after pre-check-in, before check-in and check-out, and
        // only when no period is shown. Any other state hides them.
        viewModel.job.value?.let { job ->
            if (
                job.madePreCheckIn() &&
                !job.madeCheckIn() &&
                !job.madeCheckOut() &&
                !job.shouldShowPeriod()
            ) {
                binding.jobOfferGonnaBeLateLlc.visible()
                binding.jobOfferLateNewLabel.visible()
            } else {
                binding.jobOfferGonnaBeLateLlc.gone()
                binding.jobOfferLateNewLabel.gone()
            }

            // With an ETA, the ETA button replaces the late button and shows the ETA formatted as
            // hours and minutes.
            if (job.eta != null) {
                binding.jobOfferGonnaBeLateButton.gone()
                binding.jobOfferEtaButton.visible()
                binding.jobOfferEtaButtonText.text =
                    getString(R.string.gonna_arrive_until, job.eta?.hourMinFormat(requireContext()))
            } else {
                binding.jobOfferEtaButton.gone()
                binding.jobOfferGonnaBeLateButton.visible()
            }

            // Offers keep the route button and lose the map button. Jobs that are not offers keep
            // the map button and lose the route button.
            if (job.isOffer()) binding.jobOfferMapButton.gone()
            else binding.jobOfferRouteButton.gone()
        }

        viewModel.job.value!!.let {
            // Only furniture_assembly jobs change the optionals font and the photos row. The
            // photos row is visible between check-in and check-out and hidden otherwise.
            if (it.service == "furniture_assembly") {
                binding.jobOfferOptionals.setFont(Typeface.OPENSANS_SEMI_BOLD)
                val job = viewModel.job.value ?: Job()
                binding.sendPhotosLayout.visibility =
                    if (job.madeCheckIn() && !job.madeCheckOut()) View.VISIBLE
                    else View.GONE
            }
        }

        setupPaymentValues()
    }

    /**
     * Maps the period label that FormatHelper.jobPeriod returns for the job date to an icon. Any
     * other label, or a job that should not show a period, loads no icon and leaves the image as
     * it was.
     */
    private fun setIconPeriodVisibility() {
        var imgPeriodId: Int? = null

        viewModel.job.value?.let {
            if (it.shouldShowPeriod()) {
                when (FormatHelper.jobPeriod(it.date)) {
                    "Manhã" -> imgPeriodId = R.drawable.ic_periodd_sunny
                    "Tarde" -> imgPeriodId = R.drawable.ic_period_afternoon
                    "Noite" -> imgPeriodId = R.drawable.ic_period_night
                }
            }
        }

        imgPeriodId?.let { id ->
            context?.let { binding.jobOfferTimePeriodImage.load(it, id) }
        }
    }

    /**
     * The service row always gets the base payout first. ELIGIBLE shows that base payout as the
     * total, with a grey bonus label. ONE_TIME and RECURRENCY show totalPayout as the total and
     * bonusAmount as the bonus. Each of these three sets its description as a clickable span that
     * opens the matching explanation screen; NONE sets nothing in this block.
     */
    private fun setupPaymentValues() {
        binding.textViewOfferPreferentialPaymentValueService.text =
            decorator.jobDecorator.payoutWithDecimals()
        val bonus = bonusType.uppercase()
        val bonusEnum =
            BonusJobType.values().firstOrNull { it.name.uppercase() == bonus } ?: BonusJobType.NONE
        when (bonusEnum) {
            BonusJobType.ELIGIBLE -> {
                binding.textViewOfferPreferentialPaymentTotal.text =
                    decorator.jobDecorator.payoutWithDecimals()
                binding.textViewOfferPreferentialPaymentValueBonus.background =
                    resources.getDrawable(R.drawable.corner_label_gray)

                binding.textViewOfferPreferentialPaymentBonusDescription.setupClickableSpan(
                    R.string.know_preferential_bonus_with_arrow_icon,
                    onClick = {
                        navigateToPreferentialExplanation(PreferentialBonusTypeScreen.KNOW_PREFERENTIAL_BONUS)
                    }
                )
            }
            BonusJobType.ONE_TIME -> {
                binding.textViewOfferPreferentialPaymentTotal.text =
                    decorator.jobDecorator.totalPayout()
                binding.textViewOfferPreferentialPaymentValueBonus.text =
                    decorator.jobDecorator.bonusAmount()
                binding.textViewOfferPreferentialPaymentBonusDescription.setupClickableSpan(
                    R.string.know_more_with_arrow_icon,
                    onClick = {
                        navigateToPreferentialExplanation(PreferentialBonusTypeScreen.KEEP_BEING_PREFERENTIAL)
                    }
                )
            }
            BonusJobType.RECURRENCY -> {
                binding.textViewOfferPreferentialPaymentTotal.text =
                    decorator.jobDecorator.totalPayout()
                binding.textViewOfferPreferentialPaymentValueBonus.text =
                    decorator.jobDecorator.bonusAmount()

                binding.textViewOfferPreferentialPaymentBonusDescription.setupClickableSpan(
                    R.string.know_more_with_arrow_icon,
                    onClick = {
                        navigateToPreferentialExplanation(PreferentialBonusTypeScreen.KEEP_BEING_PREFERENTIAL)
                    }
                )
            }
            else -> {}
        }
        // A bonus of exactly 0.0 makes the bonus label grey, whatever the bonus type.
        if (decorator.job.bonus == 0.0) {
            binding.textViewOfferPreferentialPaymentValueBonus.background =
                resources.getDrawable(R.drawable.corner_label_gray)
        }
        // Cash jobs then rewrite the service row, so this step must stay after the bonus handling
        // above.
        if (decorator.job.isCashPayment()) {
            setupPaymentCash(binding)
        }
    }

    /**
     * Relabels the service row as cash from the customer and fills it with the decorator's
     * customer payment. It also shows the cash row with paymentFromPfzString and textCashFromPfz.
     * For bonus type NONE, the standalone payout line is hidden, and the divider and total row
     * hidden by setupPaymentDescriptionByBonusType are shown again with the base payout.
     */
    private fun setupPaymentCash(binding: FragmentJobOfferBinding) {
        binding.textViewOfferPreferentialPaymentValueServiceText.text =
            getString(R.string.cash_from_customer)
        binding.textViewOfferPreferentialPaymentValueServiceText.visible()
        binding.textViewOfferPreferentialPaymentValueService.text =
            decorator.paymentFromCustomer()
        binding.textViewOfferPreferentialPaymentValueService.visible()
        binding.textViewOfferPreferentialPaymentCash.text =
            decorator.paymentFromPfzString()
        binding.textViewOfferPreferentialPaymentCash.visible()
        binding.textViewOfferPreferentialPaymentCashText.text =
            decorator.textCashFromPfz()
        binding.textViewOfferPreferentialPaymentCashText.visible()

        val bonus = bonusType.uppercase()
        if ((BonusJobType.values().firstOrNull { it.name.uppercase() == bonus }
                ?: BonusJobType.NONE) == BonusJobType.NONE
        ) {
            binding.textViewOfferPreferentialNonePayoutTotal.gone()
            binding.paymentDivider.visible()
            binding.textViewOfferPreferentialPaymentTotal.visible()
            binding.textViewOfferPreferentialPaymentTotal.text =
                decorator.jobDecorator.payoutWithDecimals()
            binding.textViewOfferPreferentialPaymentTotalText.visible()
        }
    }

    /**
     * Opens the explanation dialog for the given screen type with the base and total payouts,
     * tagged with the dialog's simple class name.
     */
    private fun navigateToPreferentialExplanation(
        typeScreen: PreferentialBonusTypeScreen
    ) {
        OfferBonusPreferentialExplanationFragment
            .newInstance(
                typeScreen,
                decorator.jobDecorator.payoutWithDecimals(),
                decorator.jobDecorator.totalPayout(),
            ).safeShowDialogFragment(
                parentFragmentManager,
                OfferBonusPreferentialExplanationFragment::class.simpleName.toString()
            )
    }

    /**
     * Requires a non-null offer in the view model. The OK callback is attached to the new picker
     * and writes the chosen time into the pick-time text.
     */
    private fun onPickTimeClick(jobId: String?) {
        val offer = viewModel.offer.value!!
        timePickerFragment = TimePickerFragment.newInstance(jobId, offer)
        timePickerFragment.show(parentFragmentManager, "TimePickerDialog")
        timePickerFragment.onOkClick = { onOfferScreenPickTime() }
    }

    /**
     * Returns true once a picker has been created, even if no time was chosen.
     */
    fun haveTimePicker(): Boolean {
        return this::timePickerFragment.isInitialized
    }

    /**
     * Joins hour and minute with plain %s, so this format adds no zero padding; the text reads
     * exactly as the picker's values print.
     */
    internal fun onOfferScreenPickTime() {
        binding.jobOfferPickTimeText.text =
            String.format("%s:%s", this.timePickerFragment.hour, this.timePickerFragment.minute)
    }

    /**
     * Returns true only when a picker exists and reports that a time was picked.
     */
    fun hasPicked(): Boolean {
        return this::timePickerFragment.isInitialized && this.timePickerFragment.hasPicked
    }

    /**
     * Builds the map model from the current job, or an empty Job, inside apply, where this refers
     * to the new JobMapFragment. The qualified this@JobOfferFragment supplies this fragment's
     * context, because the new fragment is not attached yet and its requireContext would throw.
     */
    private fun goToMap() {
        val fragmentManager = parentFragmentManager
        fragmentManager.beginTransaction()
            .addToBackStack(null)
            .replace(R.id.fragment_container, JobMapFragment().apply {
                arguments = bundleOf(
                    "jobMapUIModel" to JobMapUIModel().mapFrom(
                        viewModel.job.value ?: Job(), this@JobOfferFragment.requireContext()
                    )
                )
            }).commit()
    }

    /**
     * Keys of the arguments bundle that onCreateView reads.
     */
    companion object {
        const val ARGUMENT_JOB_ID = "argument_job_id"
        const val ARGUMENT_OFFER = "argument_offer"
        const val ARGUMENT_OFFER_ID = "argument_offer_id"
        const val ARGUMENT_OFFER_PREFERENTIAL = "argument_offer_preferential"
        const val ARGUMENT_BONUS_TYPE = "argument_bonus_type"
    }
}
