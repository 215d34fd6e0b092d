/*
 * Shows the details tab for a job and its offer: it decodes the Job and Offer that newInstance
 * stored as JSON in the arguments, then fills each section only when the job calls for it.
 * setupScreen stores both objects in the job and offer fields and wires the click handlers and
 * view-state observer. The collapse handlers toggle a section and flip its arrow icon. For
 * rescheduling, the button opens a TimePickerFragment, and its OK callback sends a Reschedule
 * action to the view model. The view model's success or failure state then clears the button's
 * loading state; on success it also replaces the stored job and notifies the listener.
 */
package com.ixlalin.tasker.ui.job_offer.tabs.detailsinfo

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.DefaultItemAnimator
import com.google.android.material.snackbar.Snackbar
import com.google.gson.Gson
import com.ixlalin.tasker.R
import com.ixlalin.tasker.data.decorator.JobOfferDetailDecorator
import com.ixlalin.tasker.data.local.Job
import com.ixlalin.tasker.data.local.Offer
import com.ixlalin.tasker.databinding.FragmentTabsJobDetailsInfoBinding
import com.ixlalin.tasker.domain.model.PropertyType
import com.ixlalin.tasker.ui.job_offer.OrderItemRecyclerViewAdapter
import com.ixlalin.tasker.ui.job_offer.TimePickerFragment
import com.ixlalin.tasker.ui.job_offer.furniturephotos.FurnitureItemsPhotosActivity
import com.ixlalin.tasker.ui.job_offer.furniturephotos.PhotosExplanationFragment
import com.ixlalin.tasker.ui.job_offer.furniturephotos.model.FurnitureItemsPhotosUIModel
import com.ixlalin.tasker.ui.job_offer.job.OnUpdateJobFragmentListener
import com.ixlalin.tasker.ui.job_offer.tabs.TabType
import com.ixlalin.tasker.util.PatchedLinearLayoutManager
import com.ixlalin.tasker.util.base.BaseFragment
import com.ixlalin.tasker.util.extension.gone
import com.ixlalin.tasker.util.extension.job.canReschedule
import com.ixlalin.tasker.util.extension.job.hasMultipleTaskers
import com.ixlalin.tasker.util.extension.job.hasNotes
import com.ixlalin.tasker.util.extension.job.isCleaningService
import com.ixlalin.tasker.util.extension.job.isFurnitureAssemblyService
import com.ixlalin.tasker.util.extension.job.isHeavyCleaningService
import com.ixlalin.tasker.util.extension.job.isPreMovingCleaningService
import com.ixlalin.tasker.util.extension.job.isRemodelingCleaningService
import com.ixlalin.tasker.util.extension.job.nearToDate
import com.ixlalin.tasker.util.extension.safeShowDialogFragment
import com.ixlalin.tasker.util.extension.visible
import com.ixlalin.tasker.util.helper.FormatHelper
import com.ixlalin.tasker.util.helper.tracking.TrackingHelper
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel

class TabsJobDetailsInfoFragment : BaseFragment() {

    /**
     * View model resolved through Koin; its viewState flow carries the result of each reschedule
     * request.
     */
    val viewModel: TabsJobDetailsInfoViewModel by viewModel()
    lateinit var binding: FragmentTabsJobDetailsInfoBinding
    /**
     * Assigned only in setupScreen, and only when both arguments decode to non-null objects; the
     * helpers below read it without checks.
     */
    lateinit var job: Job
    lateinit var offer: Offer
    /**
     * Assigned by openTimePicker; onRescheduleJob reads its hour and minute, so it must run only
     * after the picker has been shown.
     */
    private lateinit var timePickerFragment: TimePickerFragment

    /**
     * Set only by newInstance and not stored in the arguments, so a fragment that Android
     * recreates from its arguments has no listener.
     */
    internal var listener: OnUpdateJobFragmentListener? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflates with the fragment's own layoutInflater and does not attach to the container;
        // the fragment manager adds the returned root.
        binding = FragmentTabsJobDetailsInfoBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Gson returns null for a null string, so a missing argument leaves offer null and skips
        // the whole setup below.
        val offerData = arguments?.getString(ARGUMENT_OFFER, null)
        val offer = Gson().fromJson(offerData, Offer::class.java)

        val jobData = arguments?.getString(ARGUMENT_JOB, null)
        val job = Gson().fromJson(jobData, Job::class.java)

        // Missing origin becomes an empty string, which matches no TabType and falls back to JOB.
        val originData = arguments?.getString(ARGUMENT_ORIGIN, null).orEmpty()
        // The comparison ignores case, so a stored "job" or "JOB" both resolve to TabType.JOB.
        val origin =
            TabType.values().find { it.name.uppercase() == originData.uppercase() } ?: TabType.JOB

        // If either object is missing, the screen stays as the layout defines it and the lateinit
        // fields remain unset.
        if (offer != null && job != null) {
            setupScreen(origin, offer, job)
        }
    }

    private fun setupObserver() {
        // Collects in the view lifecycle scope, so the collection stops when the view is
        // destroyed.
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.viewState.collect {
                when (it) {
                    is ViewState.RescheduledSuccess -> handleRescheduledSuccess(it.job)
                    is ViewState.RescheduledFailure -> handleRescheduledFailure()
                }
            }
        }
    }

    private fun setupListener() {
        binding.apply {
            ivCollapseTasks.setOnClickListener { showHideTasks() }
            ivCollapseTasksInstructions.setOnClickListener { showOrHideInstruction() }
            ivCollapseJobParameters.setOnClickListener { showOrHideJobParameters() }
            ivCollapseProducts.setOnClickListener { showHideProducts() }
            sendPhotosInfo.setOnClickListener { showWhySendPhotos() }
            sendPhotosButton.setOnClickListener { goToFurnitureItemsFragment() }
            // The lambda reads the job field at click time, so after a successful reschedule it
            // passes the updated job.
            jobRescheduleButton.setOnClickListener { openTimePicker(job) }
        }
    }

    private fun setupScreen(origin: TabType, offer: Offer, job: Job) {
        // With no attached context nothing is set, including the job and offer fields.
        context?.let {
            this.job = job
            this.offer = offer

            setupObserver()
            setupListener()

            val details = JobOfferDetailDecorator(
                context = it,
                job = job,
                offer = offer
            )

            binding.jobOfferOptionals.text = details.jobDecorator.serviceLong()

            // This section is only ever made visible here; jobs with a single tasker keep the
            // layout's own visibility.
            if (job.hasMultipleTaskers()) {
                binding.apply {
                    jobOfferMultipleTaskerOrBonus.visible()
                    jobOfferMultipleTasker.visible()
                }
            }

            setupOrderItems(job)
            checkSendPhotoOfJob()

            // The reschedule button's visibility is set only for the JOB origin; other tabs keep
            // the layout default.
            if (origin == TabType.JOB) {
                checkJobReschedule(job)
            }

            setupInstructions()
            setupProductsList()

            if (shouldShowJobParameters()) setupJobParameters()
        }
    }

    private fun setupJobParameters() {
        // Jobs without a property type leave the parameters section as the layout defines it.
        if (job.parameters?.propertyType == null) {
            return
        }

        val value = job.parameters?.propertyType.orEmpty()
        // Case-insensitive match against enum names; any unknown value is shown as HOUSE.
        val propertyType =
            PropertyType.values().find { it.name.uppercase() == value.uppercase() }
                ?: PropertyType.HOUSE

        binding.llJobParameters.visible()
        binding.tvPropertyTypeValue.text = binding.root.context.getString(propertyType.textRes)
        binding.tvBedroomQuantity.text = job.parameters?.bedroomQuantity.toString()
        binding.tvBathroomQuantity.text = job.parameters?.bathroomQuantity.toString()
    }

    private fun shouldShowJobParameters(): Boolean {
        // Parameters appear for any of the four cleaning variants.
        return job.isHeavyCleaningService()
                || job.isCleaningService()
                || job.isPreMovingCleaningService()
                || job.isRemodelingCleaningService()
    }

    private fun checkSendPhotoOfJob() {
        // Non-furniture jobs leave the photos layout untouched; furniture jobs show it only after
        // check-in and before check-out.
        if (job.isFurnitureAssemblyService()) {
            if (job.madeCheckIn() && !job.madeCheckOut()) {
                binding.sendPhotosLayout.visible()
            } else {
                binding.sendPhotosLayout.gone()
            }

        }
    }

    private fun setupInstructions() {
        if (job.hasNotes()) {
            binding.jobOfferInstructionsLayout.visible()
            binding.jobOfferInstructionsContainerLayout.visible()
        }
        // The notes text is set even when the layouts stay hidden.
        binding.textViewJobOfferInstructions.text = job.notes
    }

    private fun setupProductsList() {
        if (job.optionals?.bringProducts?.enabled == true) {
            binding.llcProducts.visible()
            // Pre-moving and remodeling cleanings get the variant product list, and every other
            // job gets the default list.
            binding.tvProductsList.text = getText(
                if (job.isPreMovingCleaningService() || job.isRemodelingCleaningService()) {
                    R.string.products_list_variant_text
                } else {
                    R.string.products_list_text
                }
            )
        }
    }

    private fun handleRescheduledFailure() {
        Snackbar.make(binding.root, R.string.dialog_job_rescheduled_fail, Snackbar.LENGTH_SHORT)
            .show()
        // Clearing the loading state lets the user press the button again.
        binding.jobRescheduleButton.isLoading = false
    }

    private fun handleRescheduledSuccess(job: Job) {
        context?.let { context ->
            TrackingHelper.jobReschedule(context, job)
            // Replacing the stored job means the next picker and reschedule use the new date.
            this.job = job
            binding.jobRescheduleButton.isLoading = false
            Snackbar.make(binding.root, R.string.dialog_job_rescheduled, Snackbar.LENGTH_SHORT)
                .show()

            // Tells the parent about the updated job.
            listener?.onUpdateJob(job)
        }
    }

    private fun checkJobReschedule(job: Job) {
        if (job.nearToDate() || !job.canReschedule()) binding.jobRescheduleButton.gone()
        else binding.jobRescheduleButton.visible()
        // The container mirrors the button, so both hide together when rescheduling is not
        // allowed.
        binding.jobRescheduleContainer.visibility = binding.jobRescheduleButton.visibility
    }

    private fun openTimePicker(job: Job) {
        // A new picker is built on each click; its OK callback starts the reschedule for the
        // currently stored job.
        timePickerFragment = TimePickerFragment.newInstance(job).also {
            it.show(parentFragmentManager, "TimePickerDialog")
            it.setOnOkClick { onRescheduleJob() }
        }
    }

    private fun onRescheduleJob() {
        lifecycleScope.launch {
            // A job without a date aborts silently, and the button never enters the loading state.
            val date = job.date ?: return@launch
            // Combines the job's current date with the hour and minute chosen in the picker.
            FormatHelper.changeTime(date, timePickerFragment.hour, timePickerFragment.minute)
                .let {
                    viewModel.dispatchViewAction(ViewAction.Reschedule(job, it))
                    // Loading is turned on after dispatch and turned off by either result handler.
                    binding.jobRescheduleButton.isLoading = true
                }
        }
    }

    private fun goToFurnitureItemsFragment() {
        startActivity(
            Intent(context, FurnitureItemsPhotosActivity::class.java)
                .apply {
                    // The destination reads the UI model mapped from the job under this extra key.
                    putExtra(
                        "argument_ui_model",
                        FurnitureItemsPhotosUIModel().mapFrom(job)
                    )
                }
        )
    }

    private fun showWhySendPhotos() {
        PhotosExplanationFragment
            .createInstance()
            .safeShowDialogFragment(
                parentFragmentManager,
                "PhotosExplanationFragment"
            )
    }

    private fun showHideTasks() {
        // Visibility is read before toggling, so the icon becomes the down arrow when the section
        // is now hidden and the up arrow when it is now shown.
        val isVisible = binding.jobOfferOrderItemsLayout.visibility == View.VISIBLE

        if (!isVisible) {
            binding.jobOfferOrderItemsLayout.visible()
        } else {
            binding.jobOfferOrderItemsLayout.gone()
        }

        binding.ivCollapseTasks.setImageDrawable(
            ContextCompat.getDrawable(
                requireContext(),
                if (isVisible) R.drawable.ic_arrow_down else R.drawable.ic_arrow_up
            )
        )
    }

    private fun showHideProducts() {
        // Same toggle-and-icon rule as the task list, applied to the product list.
        val isVisible = binding.llcProductsList.visibility == View.VISIBLE

        if (!isVisible) {
            binding.llcProductsList.visible()
        } else {
            binding.llcProductsList.gone()
        }

        binding.ivCollapseProducts.setImageDrawable(
            ContextCompat.getDrawable(
                requireContext(),
                if (isVisible) R.drawable.ic_arrow_down else R.drawable.ic_arrow_up
            )
        )
    }

    private fun showOrHideInstruction() {
        // Same toggle rule, applied to the notes container that setupInstructions shows when the
        // job has notes.
        val isVisible =
            binding.jobOfferInstructionsContainerLayout.visibility == View.VISIBLE

        if (!isVisible) {
            binding.jobOfferInstructionsContainerLayout.visible()
        } else {
            binding.jobOfferInstructionsContainerLayout.gone()
        }

        binding.ivCollapseTasksInstructions.setImageDrawable(
            ContextCompat.getDrawable(
                requireContext(),
                if (isVisible) R.drawable.ic_arrow_down else R.drawable.ic_arrow_up
            )
        )
    }

    private fun showOrHideJobParameters() {
        // Same toggle rule, applied to the parameters block inside the section that
        // setupJobParameters shows.
        val isVisible =
            binding.clJobParameters.visibility == View.VISIBLE

        if (!isVisible) {
            binding.clJobParameters.visible()
        } else {
            binding.clJobParameters.gone()
        }

        binding.ivCollapseJobParameters.setImageDrawable(
            ContextCompat.getDrawable(
                requireContext(),
                if (isVisible) R.drawable.ic_arrow_down else R.drawable.ic_arrow_up
            )
        )
    }

    private fun setupOrderItems(job: Job) {
        // A null orderItems list leaves the order items layout in its default state.
        job.orderItems?.let { orderItems ->
            context?.let { context ->
                binding.jobOfferOrderItemsLayout.visible()
                binding.jobOfferOrderItemsRecyclerView.adapter =
                    OrderItemRecyclerViewAdapter(context, orderItems)
                // Layout manager and animator are set each time setup runs, alongside a new
                // adapter over the job's order items.
                binding.jobOfferOrderItemsRecyclerView.layoutManager = PatchedLinearLayoutManager(context)
                binding.jobOfferOrderItemsRecyclerView.itemAnimator = DefaultItemAnimator()
            }
        }
    }

    /**
     * Argument keys shared by newInstance, which writes them, and onViewCreated, which reads them.
     */
    companion object {
        const val ARGUMENT_JOB = "ARGUMENT_JOB"
        const val ARGUMENT_OFFER = "ARGUMENT_OFFER"
        const val ARGUMENT_ORIGIN = "ARGUMENT_ORIGIN"

        fun newInstance(
            tabOrigin: TabType,
            offer: Offer,
            job: Job,
            listener: OnUpdateJobFragmentListener? = null
        ): TabsJobDetailsInfoFragment =
            TabsJobDetailsInfoFragment().apply {
                // Job and offer travel as JSON strings and the origin as its enum name, so
                // onViewCreated rebuilds them with Gson and a name match.
                arguments = bundleOf(
                    ARGUMENT_JOB to Gson().toJson(job),
                    ARGUMENT_OFFER to Gson().toJson(offer),
                    ARGUMENT_ORIGIN to tabOrigin.name
                )
                this.listener = listener
            }
    }
}
