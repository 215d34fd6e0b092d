/*
 * Shows one job and drives the tasker through its stages: confirm, pre-check-in, check-in,
 * check-out, plus cancel and chats. onCreateView registers view-model observers and a timer
 * listener; the first successful job load builds the shared uiModel, styles the toolbar and adds
 * the JobOfferFragment child. Each click handler runs its gating checks (distance, GPS, time
 * windows) and then opens a confirmation sheet or a warning screen. Confirming calls
 * makeCiCoAction, which records a location event and calls the view model; the result comes back
 * through the matching observer, which updates the child fragment and the uiModel. The timer
 * listener is added in onCreateView and removed in onDestroyView.
 */
package com.ixlalin.tasker.ui.job_offer.job

import android.app.AlertDialog
import android.content.Intent
import android.graphics.drawable.ColorDrawable
import android.location.Location
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.appcompat.app.ActionBar
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.core.view.GravityCompat
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.ixlalin.tasker.R
import com.ixlalin.tasker.data.decorator.JobDecorator
import com.ixlalin.tasker.data.local.Job
import com.ixlalin.tasker.databinding.FragmentJobBinding
import com.ixlalin.tasker.domain.model.ChatGroup
import com.ixlalin.tasker.domain.model.CheckInHoldbackType
import com.ixlalin.tasker.domain.usecase.JobTimerListener
import com.ixlalin.tasker.domain.usecase.JobTimerUseCase
import com.ixlalin.tasker.system.location.LocationService
import com.ixlalin.tasker.system.location.PositionEventName
import com.ixlalin.tasker.system.push.NotificationService
import com.ixlalin.tasker.ui.BottomSheetFragment
import com.ixlalin.tasker.ui.chat.ChatActivity
import com.ixlalin.tasker.ui.job_offer.JobOfferFragment
import com.ixlalin.tasker.ui.job_offer.NoPhotosBottomSheetFragment
import com.ixlalin.tasker.ui.job_offer.job.dialog.PriorityServiceDialog
import com.ixlalin.tasker.ui.job_offer.job.dialog.timer.JobTimerDialog
import com.ixlalin.tasker.ui.job_offer.job.dialog.visitfee.VisitFeeDialog
import com.ixlalin.tasker.ui.map.JobMapUIModel
import com.ixlalin.tasker.ui.model.BottomSheetUIModel
import com.ixlalin.tasker.ui.model.CiCoStageUIModel
import com.ixlalin.tasker.ui.model.CiCoWarningTypeUIModel
import com.ixlalin.tasker.ui.model.CiCoWarningUIModel
import com.ixlalin.tasker.ui.model.JobFinishedUIModel
import com.ixlalin.tasker.ui.model.JobFragmentUIModel
import com.ixlalin.tasker.ui.sendbird.TaskerUserChatActivity
import com.ixlalin.tasker.util.base.BaseFragment
import com.ixlalin.tasker.util.event.ResourcesShouldBeReloadedEvent
import com.ixlalin.tasker.util.extension.mapFrom
import com.ixlalin.tasker.util.extension.safeShowDialogFragment
import com.ixlalin.tasker.util.helper.DateHelper
import com.ixlalin.tasker.util.helper.FormatHelper
import com.ixlalin.tasker.util.helper.tracking.TrackingHelper
import com.ixlalin.tasker.util.view.UnreadDotHelper
import java.util.Date
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.greenrobot.eventbus.EventBus
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

class JobFragment : BaseFragment() {

    /**
     * Assigned in onCreateView; every binding access assumes the view has been created.
     */
    lateinit var binding: FragmentJobBinding
    internal val viewModel: JobViewModel by viewModel()
    private val args: JobFragmentArgs by navArgs()
    private val jobTimer: JobTimerUseCase by inject()
    /**
     * Added once, on the first successful job load; the confirm, check-in and check-out observers
     * call it without a check, so they rely on a job having loaded first.
     */
    private lateinit var jobOfferFragment: JobOfferFragment
    lateinit var jobId: String
    /**
     * Set on each successful, non-cancelled job load and bound to binding.uiModel as the same
     * instance, so setUIModel edits and direct field writes both change it.
     */
    private lateinit var uiModel: JobFragmentUIModel
    /**
     * True when the navigation args carry a notification id above zero; it drives the removal of
     * that notification and the reload event posted in onDestroy.
     */
    private var isFromNotification: Boolean = false

    private fun getJob() {
        // Any re-fetch emits again into jobResult, so the job observer runs again and rebuilds
        // uiModel from the new job.
        viewModel.fetchJob(jobId, isFromNotification)
    }

    override fun onCreateView(
            inflater: LayoutInflater, container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View {
        binding = FragmentJobBinding.inflate(layoutInflater, container, false).apply {
            // Passes this fragment into the data-binding layout as its fragment variable.
            fragment = this@JobFragment
        }
        jobId = args.jobId
        isFromNotification = args.notificationId > 0
        // Paired with removeListener in onDestroyView, so timer callbacks only touch an existing
        // binding.
        jobTimer.addListener(listener)

        setObservers()
        setupDrawer()
        return binding.root
    }

    private fun setObservers() {
        setJobObserver()
        setJobCancelObserver()
        setJobConfirmObserver()
        setJobPreCheckInObserver()
        setJobCheckInObserver()
        setJobCheckOutObserver()
        setChatGroupObserver()
    }

    private fun setChatGroupObserver() {
        // The chat group key is "job_" followed by the job id; a failure hides the client chat
        // through invalidateChatWithClient.
        collectData(viewModel.chatGroup,
                onStart = { viewModel.getChatGroup("job_$jobId") },
                onSuccess = { setupChatWithClient(it) },
                onError = { invalidateChatWithClient() }
        )
    }

    private fun openBottomSheet() {
        BottomSheetFragment.createInstance(
                uiModel = BottomSheetUIModel(
                        title = getString(R.string.this_chat_is_inaccessible),
                        subtitle = getString(R.string.unable_load_information_for_this_service_correctly),
                        secondButtonText = getString(R.string.got_it)
                )
        )
                .show(childFragmentManager, "BottomSheetFragment")
    }

    private fun setJobObserver() {
        // The fetch is triggered from onStart; the null and cancelled branches end in dialogs that
        // finish the activity when dismissed.
        collectData(viewModel.jobResult,
                onStart = { getJob() },
                onLoading = { setProgressBarVisible(it) },
                onSuccess = {
                    when {
                        it == null -> {
                            showErrorDialog()
                            // Only a missing job clears the launching notification; a cancelled
                            // job keeps it.
                            removeIntentNotification()
                        }
                        it.isCancelled -> showErrorDialog(it)
                        else -> {
                            uiModel = JobFragmentUIModel.mapFrom(it)
                            binding.uiModel = uiModel
                            styleActionBarForJob()
                            // Has no effect on later loads, since the child fragment is created
                            // only once.
                            createJobOfferFragment(it)
                            if (uiModel.hasCheckInHoldBack) {
                                // The hold-back handling runs in a coroutine tied to the fragment
                                // lifecycle so it may suspend.
                                lifecycleScope.launch { handleCheckInHoldBack() }
                            }
                        }
                    }
                })
    }

    private fun setJobCancelObserver() {
        collectData(viewModel.jobCancelResult,
                onLoading = { setProgressBarVisible(it) },
                onSuccess = {
                    showToast(messageId = R.string.dialog_cancel_success)
                    TrackingHelper.jobCancel(requireContext(), viewModel.job)
                    requireActivity().finish()
                },
                onError = { showToast(false, R.string.dialog_cancel_failed) })
    }

    private fun setJobConfirmObserver() {
        collectData(viewModel.jobConfirmResult,
                onLoading = { setProgressBarVisible(it) },
                onSuccess = {
                    setUIModel(JobFragmentUIModel::confirmJobUIModelBlock)
                    jobOfferFragment.processJobChanges(viewModel.job)
                    showToast(messageId = R.string.confirm_success_text)
                },
                onError = { showToast(false, R.string.confirm_failed_text) })
    }

    private fun setJobPreCheckInObserver() {
        collectData(viewModel.jobPreCheckInResult,
                onLoading = { setProgressBarVisible(it) },
                onSuccess = {
                    setUIModel(JobFragmentUIModel::preCheckInUIModelBlock)
                    jobOfferFragment.processJobChanges(viewModel.job)
                    showToast(messageId = R.string.pre_check_in_confirm_success_text)
                }, onError = { showToast(false, R.string.pre_check_in_confirm_failed_text) })
    }

    private fun setJobCheckInObserver() {
        collectData(viewModel.jobCheckInResult,
                onLoading = { setProgressBarVisible(it) },
                onSuccess = {
                    jobOfferFragment.processJobChanges(viewModel.job)
                    if (uiModel.checkInHoldBackType == null) {
                        showToast(messageId = R.string.check_in_confirm_success_text)
                    } else {
                        navigateToTimerScreen()
                    }
                    getJob()
                }, onError = { showToast(false, R.string.check_in_confirm_failed_text) })
    }

    private fun setJobCheckOutObserver() {
        collectData(viewModel.jobCheckOutResult,
                onLoading = { setProgressBarVisible(it) },
                onSuccess = {
                    jobOfferFragment.processJobChanges(viewModel.job)
                    setUIModel(JobFragmentUIModel::checkOutUIModelBlock)
                    showToast(messageId = R.string.check_out_confirm_success_text)
                    goToJobFinished()
                }, onError = { showToast(false, R.string.check_out_confirm_failed_text) })
    }

    private fun setupDrawer() {
        // Opens the drawer on the END side, where the chat menu lives.
        binding.btDrawer.root.setOnClickListener {
            binding.container.openDrawer(GravityCompat.END)
        }

        binding.drawerChatMenuContainer.apply {
            chatMenuCloseButton.setOnClickListener {
                closeDrawer()
            }

            containerChatWithPfz.setOnClickListener {
                closeDrawer()
                onClickChatPfz()
            }

            containerChatWithClient.setOnClickListener {
                // Placeholder listener that setupChatWithClient replaces once a chat group loads;
                // until then a tap only shows a toast.
                showToast(messageId = R.string.invalidate_job_chat_click)
            }
        }
    }

    internal fun makeCiCoAction(
            stage: CiCoStageUIModel
    ) = when (stage) {
        CiCoStageUIModel.CONFIRM -> {
            saveCiCoLocation(PositionEventName.CONFIRMED)
            viewModel.confirmJob()
        }
        CiCoStageUIModel.PRE_CHECK_IN -> {
            saveCiCoLocation(PositionEventName.PRE_CHECK_IN)
            viewModel.preCheckInJob()
        }
        CiCoStageUIModel.CHECK_IN -> {
            saveCiCoLocation(PositionEventName.CHECK_IN)
            // The hold-back values come from uiModel, which startCheckIn fills just before calling
            // here; the type is sent as its lowercase enum name, or null when there is none.
            val checkInHoldBackDetail = uiModel
                    .checkInHoldBackDetail
            val checkInHoldBackType = uiModel
                    .checkInHoldBackType
                    ?.name
                    ?.lowercase()

            viewModel.checkInJob(
                    hold = checkInHoldBackType,
                    detail = checkInHoldBackDetail
            )
        }
        CiCoStageUIModel.CHECK_OUT -> {
            saveCiCoLocation(PositionEventName.CHECK_OUT)
            viewModel.checkOutJob()
        }
        else -> {
            // Do nothing
        }
    }

    private fun saveCiCoLocation(
            event: PositionEventName
    ) = lifecycleScope.launch {
        // The save runs on the IO dispatcher inside lifecycleScope, so it is cancelled if the
        // fragment is destroyed first.
        withContext(Dispatchers.IO) {
            saveCiCoLocationInBackground(event)
        }
    }

    private fun styleActionBarForJob() {
        (requireActivity() as? AppCompatActivity)?.apply {
            setSupportActionBar(binding.jaToolbar)
            val decorator = JobDecorator(requireContext(), viewModel.job)
            // Status bar and action bar colours both come from the job decorator, so they follow
            // the loaded job.
            window.statusBarColor = ContextCompat.getColor(requireContext(), decorator.statusBarColor())
            supportActionBar?.apply {
                setDisplayOptions(ActionBar.DISPLAY_SHOW_HOME or ActionBar.DISPLAY_SHOW_TITLE)
                title = decorator.serviceLong()
                setBackgroundDrawable(ColorDrawable(
                        ContextCompat.getColor(requireActivity(), decorator.backgroundColor())
                ))
                setDisplayHomeAsUpEnabled(true)
            }
        }
    }

    fun onClickCancel() {
        // The message may be null, in which case the dialog shows only its title.
        val cancelMsg = uiModel.getCancelMessage(requireContext())
        showConfirmCancelDialog(cancelMsg)
    }

    private fun onClickChatPfz() {
        // Closes the drawer again even though the click listener already did, so direct callers
        // also get a closed drawer.
        closeDrawer()

        if (uiModel.isOneHourBeforeEndService) {
            val intent = Intent(requireContext(), ChatActivity::class.java)
            intent.putExtra("PRIORITY_GROUP_ID_KEY", "49")
            startActivity(intent)
        } else if (childFragmentManager.findFragmentByTag(PriorityServiceDialog::class.simpleName) == null) {
            PriorityServiceDialog.createInstance().show(childFragmentManager, PriorityServiceDialog::class.simpleName)
        }
    }

    fun onClickTimer() {
        // A null uiModel counts as not dismissed and falls through to the timer screen.
        if (binding.uiModel?.taskerDismissedByHoldBack == true) {
            VisitFeeDialog.createInstance()
                    .show(childFragmentManager, "VisitFeeDialog")
        } else {
            navigateToTimerScreen()
        }
    }

    fun navigateToTimerScreen() {
        // The hold-back values passed here are the ones last set by startCheckIn, or those mapped
        // from the job on load.
        requireActivity().safeShowDialogFragment(
                childFragmentManager,
                JobTimerDialog.createInstance(
                        job = viewModel.job,
                        checkInHoldBackType = uiModel.checkInHoldBackType,
                        checkInHoldBackDetail = uiModel.checkInHoldBackDetail
                ),
                "JobTimerDialog"
        )
    }

    private fun createJobOfferFragment(job: Job) {
        // Guards against adding a second JobOfferFragment when the job observer fires again after
        // a re-fetch.
        if (::jobOfferFragment.isInitialized) {
            return
        }

        jobOfferFragment = JobOfferFragment.createInstance(job)

        childFragmentManager
                .beginTransaction()
                .add(R.id.fragment_container, jobOfferFragment)
                .commit()
    }

    private fun showConfirmCancelDialog(message: String?) {
        val builder = AlertDialog.Builder(requireContext())
                .setTitle(R.string.dialog_confirm_cancel)
                .setPositiveButton(R.string.cancel_job) { dialogInterface, _ ->
                    setProgressBarVisible(true)
                    // The cancel request runs in a coroutine and the dialog closes after it; the
                    // outcome arrives through jobCancelResult, which owns the progress bar from
                    // then on.
                    lifecycleScope.launch {
                        viewModel.cancelJob()
                        dialogInterface.dismiss()
                    }
                }
                .setNegativeButton(R.string.do_not_cancel) { dialogInterface, _ ->
                    dialogInterface.dismiss()
                }

        if (message != null) {
            builder.setMessage(message)
        }

        builder.create().show()
    }

    fun onClickConfirm() {
        // Checks run in order: distance permission first, then GPS, so a tasker who is too far
        // never sees the GPS prompt.
        if (!uiModel.canConfirm) {
            showCantConfirmToast()
        } else if (!LocationService.isGpsEnabled(requireContext())) {
            LocationService.requestGpsEnabledDialog(requireContext())
        } else {
            showBottomSheetConfirm()
        }
    }

    private fun showCantConfirmToast() {
        Toast.makeText(
                        requireContext(),
                        R.string.too_far_confirm_text,
                        Toast.LENGTH_LONG)
                .apply {
                    // The y offset places the toast just above the action button container, its
                    // height plus 3.
                    setGravity(Gravity.BOTTOM, 0, binding.activityJobButtonContainer.height + 3)
                }.show()
    }

    fun onClickPreCheckIn() {
        // Branches in order: not near enough, GPS off, less than 20 minutes left, otherwise the
        // confirmation sheet.
        val job = viewModel.job
        when {
            !uiModel.isDateNearToPreCheckIn -> {
                Toast.makeText(
                        requireContext(),
                        R.string.too_far_pre_check_in_text,
                        Toast.LENGTH_LONG)
                    .apply {
                        setGravity(Gravity.BOTTOM, 0, binding.activityJobButtonContainer.height + 3)
                    }.show()
            }
            !LocationService.isGpsEnabled(requireContext()) -> LocationService.requestGpsEnabledDialog(requireContext())
            // With no job date both arguments are now, giving about zero, so the late warning is
            // shown. A result of 15 also goes to the late warning; 45 goes to the bottom sheet.
            DateHelper.diffInMinutes(
                    future = job.date ?: Date(),
                    now = Date()) < 20L -> {
                goToCiCoWarning(
                        CiCoWarningUIModel(
                                type = CiCoWarningTypeUIModel.PRE_CHECK_IN_LATE,
                                onClick = { makeCiCoAction(CiCoStageUIModel.PRE_CHECK_IN) },
                        )
                )
            }
            else -> {
                showBottomSheetPreCheckIn()
            }
        }
    }

    private fun setProgressBarVisible(visible: Boolean) {
        binding.activityJobProgress.visibility = if (visible) View.VISIBLE else View.GONE
    }

    private fun showToast(success: Boolean = true, messageId: Int? = null, message: String? = null) {
        // Posted to the UI thread so it can be called from any callback; failures use a long toast
        // and successes a short one.
        requireActivity().runOnUiThread {
            val lengthDuration = if (success) Toast.LENGTH_SHORT else Toast.LENGTH_LONG
            // A resource id wins over a plain message when both are given.
            if (messageId != null) {
                Toast.makeText(requireContext(), messageId, lengthDuration).show()
            } else {
                Toast.makeText(requireContext(), message, lengthDuration).show()
            }
        }
    }

    private fun showErrorDialog(job: Job? = null, isUnexpected: Boolean = false) {
        // Precedence: the unexpected flag first, then a missing job, otherwise the job is treated
        // as cancelled.
        val message = when {
            isUnexpected -> R.string.dialog_error_call_to_ixlalin_no_code
            job == null -> R.string.job_not_found
            else -> R.string.job_cancelled
        }

        AlertDialog.Builder(requireContext())
            .setMessage(message)
            .setPositiveButton(R.string.got_it) { _, _ ->
                requireActivity().finish()
            }.create().show()
    }

    private fun showBottomSheetConfirm() {
            BottomSheetFragment.createInstance(
                    uiModel = BottomSheetUIModel(
                            title = getString(R.string.confirm_dialog_text),
                            subtitle = getString(R.string.cannot_be_undone_confirm),
                            firstButtonText = getString(R.string.back),
                            secondButtonText = getString(R.string.confirm),
                            firstButtonAction = {},
                            secondButtonAction = ({ makeCiCoAction(CiCoStageUIModel.CONFIRM) })
                    )
            ).show(childFragmentManager, "BottomSheetFragment")
    }

    private fun showBottomSheetPreCheckIn() {
        BottomSheetFragment.createInstance(
                uiModel = BottomSheetUIModel(
                        title = getString(R.string.pre_check_in_confirm_text),
                        subtitle = getString(R.string.cannot_be_undone_confirm),
                        firstButtonText = getString(R.string.back),
                        secondButtonText = getString(R.string.confirm),
                        secondButtonAction = { makeCiCoAction(CiCoStageUIModel.PRE_CHECK_IN) }
                )
        ).show(childFragmentManager, "BottomSheetFragment")
    }

    fun onClickCheckIn() {
        // Arguments are swapped relative to onClickPreCheckIn. Results above 20 count as late,
        // below -15 as early, and -15 to 20 inclusive as all right; both flags are computed before
        // the location check suspends.
        val minutesCheckInDiff = DateHelper.diffInMinutes(
                future = Date(),
                now = viewModel.job.date ?: Date())
        val isCheckInLate = minutesCheckInDiff > 20L
        val isCheckInEarly = minutesCheckInDiff < -15L

        lifecycleScope.launch {
            // A far or unknown location ends the flow here; checkIsFar has already opened any
            // warning.
            if (checkIsFar(CiCoWarningTypeUIModel.CHECK_IN_FAR)) return@launch

            val ciCoWarningType = when {
                isCheckInEarly -> CiCoWarningTypeUIModel.CHECK_IN_EARLY
                isCheckInLate -> CiCoWarningTypeUIModel.CHECK_IN_LATE
                else -> CiCoWarningTypeUIModel.CHECK_IN_ALL_RIGHT
            }

            goToCiCoWarning(
                    CiCoWarningUIModel(
                            type = ciCoWarningType,
                            onCheckIn = ::startCheckIn
                    )
            )
        }
    }

    private suspend fun checkIsFar(type: CiCoWarningTypeUIModel): Boolean {
        // The progress bar covers only the location lookup.
        setProgressBarVisible(true)
        val currentLocation = LocationService.getCurrentLocation(requireContext())
        setProgressBarVisible(false)
        val targetLocation = Location("").apply {
            // A missing address falls back to 0.0 coordinates.
            latitude = viewModel.job.address?.lat ?: 0.0
            longitude = viewModel.job.address?.lng ?: 0.0
        }

        // No location counts as far, so callers stop, but no warning screen is opened.
        if (currentLocation == null) return true

        // Farther than 250 meters from the job address
        val isFar = currentLocation.distanceTo(targetLocation) > 250f

        // Example: 300 metres exceeds 250, so the far warning opens; 200 metres returns false and
        // the caller continues.
        if (isFar) {
            goToCiCoWarning(
                    CiCoWarningUIModel(
                            type = type,
                            onCheckIn = { holdBackType, holdBackDetail ->
                                if (type == CiCoWarningTypeUIModel.CHECK_IN_FAR) {
                                    startCheckIn(holdBackType, holdBackDetail)
                                } else {
                                    makeCiCoAction(CiCoStageUIModel.CHECK_OUT)
                                }
                            }
                    )
            )
        }

        return isFar
    }

    internal fun startCheckIn(
            checkInHoldBackType: String? = null,
            checkInHoldBackDetail: String? = null
    ) {
        // Must be set before makeCiCoAction, which reads both values back from uiModel, and before
        // the check-in result, whose observer reads the type.
        uiModel.checkInHoldBackType = CheckInHoldbackType::class.mapFrom(checkInHoldBackType)
        uiModel.checkInHoldBackDetail = checkInHoldBackDetail
        makeCiCoAction(CiCoStageUIModel.CHECK_IN)
    }

    fun onClickCheckOut() {
        lifecycleScope.launch {
            // Distance is checked first for every service, including furniture assembly.
            if (checkIsFar(CiCoWarningTypeUIModel.CHECK_OUT_FAR)) return@launch

            val job = viewModel.job
            when {
                // Furniture assembly has its own photo check instead of the early-checkout window.
                job.service == "furniture_assembly" -> furnitureAssemblyCheckout()
                FormatHelper.datePlusWorkTime(
                        job.date ?: Date(),
                        job.workTime
                ).let { DateHelper.diffInMinutes(it, Date()) > 15L } -> {
                    goToCiCoWarning(
                            CiCoWarningUIModel(
                                    type = CiCoWarningTypeUIModel.CHECK_OUT_EARLY,
                                    onClick = { makeCiCoAction(CiCoStageUIModel.CHECK_OUT) }
                            )
                    )
                }
                else -> showBottomSheetConfirmCheckout()
            }
        }
    }

    internal fun furnitureAssemblyCheckout(withConfirmation: Boolean = true) {
            setProgressBarVisible(true)
            lifecycleScope.launch {
                // A missing photo shows the no-photos sheet instead of the confirmation;
                // withConfirmation false skips the sheet and checks out directly.
                if (viewModel.anyOrderItemWithNoPhoto()) {
                    setProgressBarVisible(false)
                    showBottomSheetNoPhotos()
                    return@launch
                } else {
                    setProgressBarVisible(false)
                    if (withConfirmation)  showBottomSheetConfirmCheckout()
                    else makeCiCoAction(CiCoStageUIModel.CHECK_OUT)
                }
            }
    }

    private fun showBottomSheetNoPhotos() {
        NoPhotosBottomSheetFragment.createInstance {
            // The no-photos sheet's callback still checks out, so the tasker can finish without
            // photos.
            makeCiCoAction(CiCoStageUIModel.CHECK_OUT)
        }.show(childFragmentManager, "CheckoutBottomSheetFragment")
    }

    private fun showBottomSheetConfirmCheckout() {
        // Callers reach this from coroutines that may resume after the fragment is gone, so it
        // returns quietly instead of showing on a dead manager.
        if (childFragmentManager.isDestroyed || requireActivity().isFinishing) return
        BottomSheetFragment.createInstance(
                uiModel = BottomSheetUIModel(
                        title = getString(R.string.confirm_checkout),
                        subtitle = getString(R.string.cannot_be_undone_confirm),
                        firstButtonText = getString(R.string.back),
                        secondButtonText = getString(R.string.confirm),
                        firstButtonAction = {},
                        secondButtonAction = { makeCiCoAction(CiCoStageUIModel.CHECK_OUT) }
                )
        ).show(childFragmentManager, "BottomSheetFragment")
    }

    private fun removeIntentNotification() {
        if (args.notificationId > 0) {
            // Only ids above zero name a real notification, matching isFromNotification.
            NotificationService.requestRemoval(args.notificationId)
        }
    }

    private fun goToCiCoWarning(uiModel: CiCoWarningUIModel) {
        // The same guard as for the checkout sheet keeps navigation from running after the host is
        // finishing.
        if (childFragmentManager.isDestroyed || requireActivity().isFinishing) return
        findNavController().navigate(JobFragmentDirections
                .actionJobFragmentToCiCoWarningFragment(
                        JobMapUIModel().mapFrom(viewModel.job, requireContext()),
                        uiModel
                ))
    }

    private fun goToJobFinished() {
        if (childFragmentManager.isDestroyed || requireActivity().isFinishing) return
        findNavController().navigate(JobFragmentDirections.actionJobFragmentToJobFinishedFragment(
                JobFinishedUIModel.mapFrom(requireContext(), viewModel.job)))
    }

    override fun onDestroy() {
        super.onDestroy()
        if (isFromNotification) {
            // Tells other screens to reload their data, since this screen was opened from a
            // notification.
            EventBus.getDefault().post(ResourcesShouldBeReloadedEvent())
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Matches addListener in onCreateView, so timer callbacks stop before the binding they
        // write to goes away.
        jobTimer.removeListener(listener)
    }

    private fun setUnreadChatCount(unreadCount: Int) {
        // Keeps the drawer button dot and the chat menu entry dot in step.
        UnreadDotHelper.setUnreadCount(binding.btDrawer.root, unreadCount)
        UnreadDotHelper.setUnreadCount(binding.drawerChatMenuContainer.flImageChatWithClient, unreadCount)
    }

    private fun setupChatWithClient(chatGroup: ChatGroup) {
        setUIModel(JobFragmentUIModel::setupChatWithClientUIModelBlock)
        setUnreadChatCount(chatGroup.unreadCount)
        // Replaces the placeholder listener from setupDrawer; the closure keeps this chat group,
        // so a later load installs a new listener.
        binding.drawerChatMenuContainer.containerChatWithClient.setOnClickListener {
            if (chatGroup.isAvailable) {
                // The unread dot on both the drawer button and the menu entry is cleared before
                // the chat opens.
                setUnreadChatCount(0)
                goToChatWithClient(chatGroup)
                closeDrawer()
            } else {
                // An unavailable chat shows the inaccessible-chat sheet instead of opening.
                openBottomSheet()
            }
        }
    }

    private fun goToChatWithClient(chatGroup: ChatGroup) {
        startActivity(TaskerUserChatActivity.createIntent(
                        context = requireContext(),
                        groupUrl = chatGroup.url.orEmpty()
        ))
    }

    private fun closeDrawer() {
        binding.container.closeDrawers()
    }

    private fun invalidateChatWithClient() {
        setUIModel(JobFragmentUIModel::invalidateChatWithClientUIModelBlock)
    }

    /**
     * Callbacks write straight to the binding, which is why the listener is registered only while
     * the view exists.
     */
    val listener = object: JobTimerListener {
        override suspend fun onTimeIsOver() {
            // When time runs out the timer turns dark gold, reads zero minutes, swaps its texts
            // and opens the timer screen before updating uiModel.
            binding.timer.background = ContextCompat.getDrawable(requireContext(), R.drawable.corner_rounded_label_gold_dark)
            setMinutes(0)
            binding.tvTitle.text = getString(R.string.timer_is_over_title)
            binding.tvSubtitle.text = getString(R.string.timer_is_over_subtitle)
            navigateToTimerScreen()
            setUIModel(JobFragmentUIModel::timeIsOverUIModelBlock)
        }

        override suspend fun onUpdateTimer(diffInMinutes: Int, progress: Int) {
            // Only the minutes are shown; progress is not used here.
            setMinutes(diffInMinutes)
        }

        override suspend fun onChangeColor() {
            binding.timer.background = ContextCompat.getDrawable(requireContext(), R.drawable.corner_rounded_label_gold)
        }

        override suspend fun onTaskerDismissedFromJob() {
            setUIModel(JobFragmentUIModel::taskerDismissedUIModelBlock)
        }

        override suspend fun onTaskerConfirmedForService() {
            setUIModel(JobFragmentUIModel::taskerConfirmedUIModelBlock)
        }
    }

    private fun setMinutes(minutes: Int) {
        // The resource string is a format pattern that takes the minute count.
        binding.tvTimerMinutes.text = getString(R.string.minutes_remaining).format(minutes)
    }

    private fun setUIModel(block: (JobFragmentUIModel) -> Unit) {
        // When binding.uiModel is null the block is skipped and null is written back; otherwise
        // the block edits the model in place, and setting it on the binding again refreshes the
        // bound views.
        binding.uiModel?.also(block).also { binding.uiModel = it }
    }
}
