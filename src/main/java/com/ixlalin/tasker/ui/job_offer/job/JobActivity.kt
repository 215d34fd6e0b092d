/*
 * Shows one job, identified by an id from the launching intent, and drives the tasker's actions on
 * it: confirm, pre-check-in, check-in, check-out, cancel and reschedule. Each non-null,
 * non-cancelled emission of the view model's job LiveData, observed from onResume, restyles the
 * toolbar, adds the JobOfferFragment once, recomputes which action buttons show, and starts the
 * check-in holdback timer. The timer's listener callbacks then repaint the timer banner and
 * disable buttons. Check-in and check-out first compare the device location with the job address
 * and may route through CiCoWarningFragment or bottom sheets. They then record a location and call
 * the view model, reporting through toasts and a progress bar posted to the UI thread.
 */
package com.ixlalin.tasker.ui.job_offer.job

import android.app.AlertDialog
import android.content.Intent
import android.graphics.drawable.ColorDrawable
import android.location.Location
import android.os.Build
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.widget.Toast

import androidx.appcompat.app.ActionBar
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.core.os.bundleOf
import androidx.core.view.GravityCompat
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope

import com.ixlalin.tasker.R
import com.ixlalin.tasker.data.decorator.JobDecorator
import com.ixlalin.tasker.data.local.Job
import com.ixlalin.tasker.databinding.ActivityJobBinding
import com.ixlalin.tasker.domain.model.CheckInHoldbackType
import com.ixlalin.tasker.domain.usecase.JobTimerListener
import com.ixlalin.tasker.domain.usecase.JobTimerUseCase
import com.ixlalin.tasker.system.location.LocationService
import com.ixlalin.tasker.system.location.PositionEventName
import com.ixlalin.tasker.system.push.IntentBuilder
import com.ixlalin.tasker.system.push.NotificationService
import com.ixlalin.tasker.ui.BottomSheetFragment
import com.ixlalin.tasker.ui.chat.ChatActivity
import com.ixlalin.tasker.ui.job_offer.CiCoWarningFragment
import com.ixlalin.tasker.ui.job_offer.JobOfferFragment
import com.ixlalin.tasker.ui.job_offer.NoPhotosBottomSheetFragment
import com.ixlalin.tasker.ui.job_offer.TimePickerFragment
import com.ixlalin.tasker.ui.job_offer.job.dialog.PriorityServiceDialog
import com.ixlalin.tasker.ui.job_offer.job.dialog.timer.JobTimerDialog
import com.ixlalin.tasker.ui.job_offer.job.dialog.visitfee.VisitFeeDialog
import com.ixlalin.tasker.ui.map.JobMapUIModel
import com.ixlalin.tasker.ui.model.BottomSheetUIModel
import com.ixlalin.tasker.ui.model.CiCoWarningTypeUIModel
import com.ixlalin.tasker.ui.model.CiCoWarningUIModel
import com.ixlalin.tasker.ui.model.JobFinishedUIModel
import com.ixlalin.tasker.ui.sendbird.TaskerUserChatActivity
import com.ixlalin.tasker.util.activity.LocationPermissionsActivity
import com.ixlalin.tasker.util.event.ResourcesShouldBeReloadedEvent
import com.ixlalin.tasker.util.extension.disableButton
import com.ixlalin.tasker.util.extension.enableButton
import com.ixlalin.tasker.util.extension.gone
import com.ixlalin.tasker.util.extension.load
import com.ixlalin.tasker.util.extension.safeShowDialogFragment
import com.ixlalin.tasker.util.extension.visible
import com.ixlalin.tasker.util.helper.DateHelper
import com.ixlalin.tasker.util.helper.FormatHelper
import com.ixlalin.tasker.util.helper.tracking.TrackingHelper
import com.ixlalin.tasker.util.sendbird.SendBirdManagerInterface
import com.ixlalin.tasker.util.view.UnreadDotHelper
import com.sendbird.android.channel.GroupChannel
import com.sendbird.android.handler.MetaDataHandler

import java.util.Calendar
import java.util.Date

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import org.greenrobot.eventbus.EventBus
import org.koin.java.KoinJavaComponent

/**
 * Most state sits in lateinit fields. Binding is set first in onCreate, but viewModel only after
 * the job id check passes, so later code that touches viewModel assumes onCreate got that far.
 */
class JobActivity : LocationPermissionsActivity() {

    lateinit var binding: ActivityJobBinding

    lateinit var viewModel: JobViewModel
    /**
     * Recreated on every reschedule tap by openTimePicker before it is used.
     */
    internal lateinit var timePickerFragment: TimePickerFragment
    /**
     * Created once by createFragment. The job observer forwards emissions to it only after it
     * exists.
     */
    lateinit var jobOfferFragment: JobOfferFragment
    /**
     * Read from the "argument_job_id" extra. Null makes onCreate show the unexpected-error dialog
     * and stop.
     */
    var jobId: String? = null
    /**
     * True only when the intent carries a notification id above zero. It is handed to the view
     * model factory and makes onDestroy post ResourcesShouldBeReloadedEvent.
     */
    private var isFromNotification = false
    private val sendBirdManager: SendBirdManagerInterface by KoinJavaComponent.inject<SendBirdManagerInterface>(
        SendBirdManagerInterface::class.java
    )
    private val jobTimer: JobTimerUseCase by KoinJavaComponent.inject<JobTimerUseCase>(JobTimerUseCase::class.java)
    /**
     * Set by startCheckIn for holdback check-ins. When both this and checkInHoldbackDetail are
     * non-null, navigateToTimerScreen uses them instead of parsing the job's stored
     * checkInHoldback.
     */
    var checkInHoldbackType: CheckInHoldbackType? = null
    var checkInHoldbackDetail: String? = null
    /**
     * Lets onResume attach the job observer only on its first run for this activity instance.
     */
    private var isJobObserved = false

    /**
     * Receives JobTimerUseCase callbacks. Each suspend callback hops to the UI thread through
     * runOnUiThread before touching binding views. It is registered in onCreate and removed in
     * onDestroy.
     */
    val listener: JobTimerListener = object : JobTimerListener {
        // Holdback time has run out: the banner turns dark gold, shows zero minutes and opens the
        // timer dialog on its own. Check-out is disabled and cancel is greyed out.
        override suspend fun onTimeIsOver() {
            this@JobActivity.runOnUiThread {
                binding.containerTimer.visible()
                binding.timer.background = ResourcesCompat.getDrawable(
                    resources,
                    R.drawable.corner_rounded_label_gold_dark,
                    null
                )
                binding.textViewTimerMinutesRemaining.text = String.format(getString(R.string.minutes_remaining), "0")
                binding.timerTitle.text = getString(R.string.timer_is_over_title)
                binding.timerSubtitle.text = getString(R.string.timer_is_over_subtitle)
                navigateToTimerScreen()
                binding.activityJobCheckOutButton.disableButton()
                // Greying only changes the color. The cancel click handler acts only on red, so
                // this makes taps on cancel do nothing.
                disableCancelButton(binding)
            }
        }

        // Shows the remaining minutes and the wait-in-place texts, and keeps check-out and cancel
        // blocked while the countdown runs.
        override suspend fun onUpdateTimer(diffInMinutes: Int, progress: Int) {
            this@JobActivity.runOnUiThread {
                binding.textViewTimerMinutesRemaining.text =
                    String.format(getString(R.string.minutes_remaining), diffInMinutes.toString())
                binding.timerTitle.text = getString(R.string.attention)
                binding.timerSubtitle.text = getString(R.string.wait_in_place)
                binding.containerTimer.visible()
                binding.activityJobCheckOutButton.disableButton()
                disableCancelButton(binding)
            }
        }

        // Only swaps the banner background to the lighter gold drawable. The texts are left as
        // they are.
        override suspend fun onChangeColor() {
            this@JobActivity.runOnUiThread {
                binding.timer.background = ResourcesCompat.getDrawable(
                    resources,
                    R.drawable.corner_rounded_label_gold,
                    null
                )
            }
        }

        // Hides the countdown but keeps the container, and replaces its timer-dialog click with
        // one that opens VisitFeeDialog. It also hides the whole action button row.
        override suspend fun onTaskerDismissedFromJob() {
            this@JobActivity.runOnUiThread {
                binding.timer.gone()
                binding.containerTimer.visible()
                // Overrides the listener set in setOnClickListeners, which opened the timer
                // dialog.
                binding.containerTimer.setOnClickListener {
                    VisitFeeDialog.createInstance()
                        .show(supportFragmentManager, "VisitFeeDialog")
                }
                binding.timerSubtitle.text = getString(R.string.tasker_released_from_service)
                binding.timerSubtitle.visible()
                binding.timerTitle.gone()
                binding.timerKnowMore.visible()
                binding.activityJobButtonContainer.gone()
            }
        }

        // Undoes the holdback state: hides the banner, shows the buttons again and enables
        // check-out. Recoloring cancel red also makes its click handler respond again.
        override suspend fun onTaskerConfirmedForService() {
            this@JobActivity.runOnUiThread {
                binding.containerTimer.gone()
                binding.activityJobButtonContainer.visible()
                binding.activityJobCancelButton.setColor(
                    ContextCompat.getColor(
                        applicationContext, R.color.red
                    )
                )
                binding.activityJobCheckOutButton.enableButton()
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_job)

        jobId = intent.getStringExtra("argument_job_id")
        // Returning here leaves viewModel uninitialized and skips the listener registration.
        // onResume checks for this.
        if (jobId == null) {
            showErrorDialog(isUnexpected = true)
            return
        }
        sendBirdManager.initializeSendbird()

        // The -1 default means an absent extra counts as not coming from a notification.
        isFromNotification = intent.getIntExtra(IntentBuilder.NOTIFICATION_ID_PARAM, -1) > 0

        // jobId is non-null here because of the check above. The factory gives the view model the
        // id and the notification flag.
        viewModel = ViewModelProvider(this, JobViewModelFactory(jobId!!, isFromNotification))
            .get(JobViewModel::class.java)

        // Click handlers and the cancel and chat observers are set here. The job observer is
        // attached later, in onResume.
        setOnClickListeners()
        setObservers()

        jobTimer.addListener(listener)
    }

    /**
     * Called again on every online connection or received message that finds the job's group. The
     * click listeners are therefore reassigned each time with the latest channel.
     */
    internal fun setupToolbarChat(groupChannel: GroupChannel) {
        binding.buttonChat.root.visible()
        setupServiceMenu(groupChannel)
        binding.buttonChat.root.setOnClickListener { binding.container.openDrawer(GravityCompat.END) }
    }

    private fun setupServiceMenu(groupChannel: GroupChannel) {
        val drawer = binding.drawerChatMenuContainer
        drawer.chatMenuCloseButton.setOnClickListener { binding.container.closeDrawers() }
        // Only when the metadata fetch succeeds (e == null) are the unread count shown and the
        // client chat row wired. On error the row keeps whatever listener it had before.
        groupChannel.getAllMetaData(MetaDataHandler { _, e ->
            if (e == null) {
                setUnreadChatCount(groupChannel.unreadMessageCount)
                drawer.containerChatWithClient.setOnClickListener {
                    startActivity(TaskerUserChatActivity.createIntent(applicationContext, groupChannel.url))
                    binding.container.closeDrawers()
                }
            }
        })
        // The support chat row is wired whether or not the metadata fetch succeeds.
        drawer.containerChatWithPfz.setOnClickListener {
            clickChatWithPfz()
            binding.container.closeDrawers()
        }
    }

    /**
     * Opens ChatActivity for the fixed priority group id when isOneHourBeforeEndService holds.
     * Otherwise it shows PriorityServiceDialog, and the tag lookup keeps repeated taps from
     * stacking several copies.
     */
    private fun clickChatWithPfz() {
        if (isOneHourBeforeEndService()) {
            val intent = Intent(applicationContext, ChatActivity::class.java)
            intent.putExtra("PRIORITY_GROUP_ID_KEY", "49")
            startActivity(intent)
        } else {
            if (supportFragmentManager.findFragmentByTag(PriorityServiceDialog::class.simpleName) == null) {
                PriorityServiceDialog.createInstance()
                    .show(supportFragmentManager, PriorityServiceDialog::class.simpleName)
            }
        }
    }

    /**
     * Uses the job date, or now when the date is null, as the start. The end is the start plus
     * workTime, plus a further 1.0 through the same FormatHelper call. It is true only when
     * diffInMinutes(start, end) ≤ diffInMinutes(start, now) and the latter is below 61. For
     * example, values 10 and 20 give true, while 10 and 70 give false. A null job gives false.
     */
    private fun isOneHourBeforeEndService(): Boolean {
        return viewModel.job.value?.let { job ->
            val initDate = job.date ?: Date()
            val endDate = FormatHelper.datePlusWorkTime(initDate, job.workTime).let {
                FormatHelper.datePlusWorkTime(it, 1.0)
            }
            // Despite its name, this holds the minute difference between the job start and now,
            // not a date.
            val currentDate = DateHelper.diffInMinutes(initDate, Calendar.getInstance().time)
            DateHelper.diffInMinutes(initDate, endDate) <= currentDate && currentDate < 61
        } ?: false
    }

    /**
     * Used when SendBird is offline or no group matches the job. It shows the chat button but
     * greys the client row, which only toasts when tapped. The support chat row still works.
     */
    internal fun setupInvalidateToolbarChat() {
        binding.buttonChat.root.visible()
        binding.buttonChat.root.setOnClickListener { binding.container.openDrawer(GravityCompat.END) }
        val drawer = binding.drawerChatMenuContainer
        drawer.chatMenuCloseButton.setOnClickListener { binding.container.closeDrawers() }
        drawer.chatWithClientText.setTextColor(
            ContextCompat.getColor(applicationContext, R.color.gray_main)
        )
        drawer.chatWithClientImage.image.load(applicationContext, R.drawable.ic_chat_invalidate)
        drawer.containerChatWithClient.setOnClickListener {
            showToast(resId = R.string.invalidate_job_chat_click)
        }
        drawer.containerChatWithPfz.setOnClickListener {
            clickChatWithPfz()
            binding.container.closeDrawers()
        }
    }

    private fun setOnClickListeners() {
        binding.run {
            activityJobCancelButton.root.setOnClickListener {
                // Cancel acts only while the button color is red. disableCancelButton sets gray,
                // which makes the tap do nothing. The cancel message comes back through the
                // cancelMessage LiveData, and that observer opens the confirmation dialog.
                if (activityJobCancelButton.color == ContextCompat.getColor(
                        applicationContext,
                        R.color.red
                    )
                ) {
                    viewModel.getCancelMessage()
                }
            }

            activityJobRescheduleButton.setOnClickListener {
                openTimePicker()
            }

            activityJobConfirmButton.setOnClickListener {
                onConfirm()
            }

            activityJobPreCheckInButton.setOnClickListener {
                onPreCheckIn()
            }

            activityJobCheckInButton.setOnClickListener {
                showBottomSheetCheckIn()
            }

            activityJobCheckOutButton.setOnClickListener {
                startCheckout()
            }

            // onTaskerDismissedFromJob may replace this with the visit fee dialog.
            containerTimer.setOnClickListener {
                navigateToTimerScreen()
            }
        }
    }

    /**
     * Does nothing while the job is null.
     */
    private fun navigateToTimerScreen() {
        viewModel.job.value?.also { job ->
            val typeValue = checkInHoldbackType
            val detail = checkInHoldbackDetail
            if (typeValue != null && detail != null) {
                JobTimerDialog.createInstance(job, typeValue, detail)
                    .safeShowDialogFragment(supportFragmentManager, "JobTimerDialog")
            } else {
                // Matches the stored holdback text to an enum name, ignoring case. For example,
                // "absent_customer" gives ABSENT_CUSTOMER. Null, empty or unknown text gives NONE.
                val holdback = job.checkInHoldback.orEmpty()
                JobTimerDialog.createInstance(
                    job,
                    CheckInHoldbackType.values().firstOrNull {
                        it.name.uppercase() == holdback.uppercase()
                    } ?: CheckInHoldbackType.NONE,
                    job.checkInHoldbackDetail
                ).safeShowDialogFragment(supportFragmentManager, "JobTimerDialog")
            }
        }
    }

    /**
     * The warning screen's holdback action leads to startCheckIn with the chosen subject and
     * message.
     */
    private fun openCiWarning(type: CiCoWarningTypeUIModel) {
        goToCiCoWarning(
            CiCoWarningUIModel(type, actionWithHoldback = { subject, message ->
                startCheckIn(subject, message)
            })
        )
    }

    override fun onResume() {
        super.onResume()

        // The group channel list is refreshed on every resume, not just the first.
        initSendBird()

        // onCreate stops early when the job id is missing
        if (!::viewModel.isInitialized) return

        // The observer follows this activity's lifecycle, so it is added only once.
        if (isJobObserved) return
        isJobObserved = true

        viewModel.run {
            job.observe(this@JobActivity) { job ->
                if (::jobOfferFragment.isInitialized) {
                    // Forwards every emission, null included, once the fragment exists.
                    jobOfferFragment.viewModel.job.postValue(job)
                }
                // A null job shows the not-found dialog and clears the launching notification. A
                // cancelled job shows the cancelled dialog. Both skip the setup below, and
                // accepting either dialog finishes the activity.
                if (job == null) {
                    showErrorDialog(job)
                    removeIntentNotification()
                    return@observe
                } else if (job.isCancelled()) {
                    showErrorDialog(job)
                    return@observe
                }

                // The helpers below read viewModel.job.value with !!, relying on the non-null
                // emission just checked. toggleJobButtons must run before checkJobCheckInHoldback
                // so the timer can grey cancel after it was set red.
                setProgressBarVisible(false)

                styleActionBarForJob()

                createFragment()

                toggleJobButtons()
                checkJobCheckInHoldback()
            }
        }
    }

    /**
     * Runs on IO. The results arrive through the SendBird LiveData observed in setObservers.
     */
    private fun initSendBird() {
        lifecycleScope.launch(context = Dispatchers.IO) {
            sendBirdManager.getAvailableGroupChannels()
        }
    }

    /**
     * For a holdback job it asks the timer use case to check the job, which then drives the
     * listener callbacks, and greys cancel. In every other case, including a null job or id, the
     * banner is hidden.
     */
    private fun checkJobCheckInHoldback() {
        lifecycleScope.launch {
            val job = viewModel.job.value
            val jobId = viewModel.job.value?.id
            if (job == null || jobId == null || !job.isJobWithCheckInHoldback) {
                binding.containerTimer.gone()
            } else {
                jobTimer.checkJobTimer(jobId)
                disableCancelButton(binding)
            }
        }
    }

    /**
     * onOkClick is set after show and leads to the reschedule notice dialog.
     */
    private fun openTimePicker() {
        timePickerFragment = TimePickerFragment.newInstance(jobId)
        timePickerFragment.show(supportFragmentManager, "TimePickerDialog")
        timePickerFragment.onOkClick = {
            onRescheduleJob()
        }
    }

    /**
     * Runs only once per activity. It passes the job id and the bonus type, using an empty string
     * when the bonus type is null.
     */
    private fun createFragment() {
        if (::jobOfferFragment.isInitialized) return
        jobOfferFragment = JobOfferFragment()
        val bundle = Bundle()
        bundle.putString("argument_job_id", viewModel.job.value!!.id)
        bundle.putString("argument_bonus_type", viewModel.job.value?.bonusType ?: "")
        jobOfferFragment.arguments = bundle
        supportFragmentManager.beginTransaction().add(R.id.fragment_container, jobOfferFragment)
            .commit()

    }

    /**
     * The button container's visibility follows only the cancel button. For example, once checked
     * out, cancel is gone and the whole row hides, whatever the other buttons say.
     */
    private fun toggleJobButtons() {
        setJobCancelButtonVisibility()
        setJobRescheduleButtonVisibility()
        setJobConfirmationsButtons()
        binding.activityJobButtonContainer.isVisible = with(binding) {
            activityJobCancelButton.root.isGone != true
        }
    }

    /**
     * Visible only when the job is not near its date and canReschedule() is true. The wrapping
     * container mirrors the button.
     */
    private fun setJobRescheduleButtonVisibility() {
        binding.activityJobRescheduleButton.isVisible =
            !viewModel.job.value!!.nearToDate() && viewModel.job.value!!.canReschedule()
        binding.activityJobRescheduleContainer.isVisible =
            binding.activityJobRescheduleButton.isVisible != false
    }

    /**
     * Both flags must be exactly false. A null isPreferentialAccept or a null madeCheckOut() hides
     * cancel. Setting red here also re-enables the cancel click gate.
     */
    private fun setJobCancelButtonVisibility() {
        binding.run {
            if (viewModel.job.value!!.isPreferentialAccept == false &&
                viewModel.job.value!!.madeCheckOut() == false
            ) {
                activityJobCancelButton.root.visible()
                activityJobCancelButton.setColor(
                    ContextCompat.getColor(
                        applicationContext,
                        R.color.red
                    )
                )
            } else {
                activityJobCancelButton.root.gone()
            }
        }
    }

    /**
     * Once checked out, this returns early and leaves the buttons as they were. Otherwise the
     * visibilities step through the stages: confirm while unconfirmed, pre-check-in once
     * confirmed, check-in after pre-check-in, and check-out after check-in. A null confirmed hides
     * both confirm and pre-check-in. The green styling is applied but never reverted here.
     */
    private fun setJobConfirmationsButtons() {
        binding.run {
            val job = viewModel.job.value!!

            if (job.madeCheckOut() == true) {
                return@run
            }

            if (job.madePreCheckIn() != true &&
                job.madeCheckIn() != true &&
                job.nearToDate(3)
            ) {
                activityJobPreCheckInButton.setColor(activityJobPreCheckInButton.STYLE_GREEN)
            }

            if (job.madePreCheckIn() != true &&
                job.madeCheckIn() != true &&
                job.madeCheckOut() != true &&
                job.canConfirm()
            ) {
                activityJobConfirmButton.setColor(activityJobConfirmButton.STYLE_GREEN)
            }

            activityJobConfirmButton.isVisible =
                job.madePreCheckIn() != true &&
                job.madeCheckIn() != true &&
                job.madeCheckOut() != true &&
                job.confirmed == false

            activityJobPreCheckInButton.isVisible =
                job.confirmed == true &&
                job.madePreCheckIn() != true &&
                job.madeCheckIn() != true

            activityJobCheckInButton.isVisible =
                job.madePreCheckIn() == true &&
                job.madeCheckIn() != true

            activityJobCheckOutButton.isVisible =
                job.madePreCheckIn() == true &&
                job.madeCheckIn() == true

            // Re-enabled on each job emission. The timer callbacks may disable it again
            // afterwards.
            activityJobCheckOutButton.enableButton()
        }
    }

    /**
     * A null message leaves the dialog with only its title. Confirming shows the progress bar
     * before cancelJob runs in a coroutine.
     */
    private fun showConfirmCancelDialog(message: String?) {
        val dialog = AlertDialog.Builder(this)
            .setTitle(R.string.dialog_confirm_cancel)
            .setPositiveButton(
                R.string.cancel_job
            ) { dialog, _ ->
                setProgressBarVisible(true)
                lifecycleScope.launch {
                    dialog.dismiss()
                    cancelJob()
                }
            }
            .setNegativeButton(
                R.string.do_not_cancel
            ) { dialog, _ ->
                dialog.dismiss()
            }

        if (message != null) {
            dialog.setMessage(message)
        }

        dialog.create().show()
    }

    /**
     * The reschedule call runs from the dismiss listener, so any dismissal triggers it, not just
     * the affirmative button. The dialog is built on the UI thread through runOnUiThread.
     */
    fun onRescheduleJob() {
        lifecycleScope.launch {
            withContext(Dispatchers.IO) {
                runOnUiThread {
                    AlertDialog.Builder(this@JobActivity)
                        .setTitle(R.string.job_reschedule_dialog_title)
                        .setMessage(R.string.job_reschedule_dialog_message)
                        .setPositiveButton(R.string.affirmative) { dialog, _ ->
                            dialog.dismiss()
                        }
                        .setOnDismissListener {
                            // The reschedule blocks until the server answers, so it runs on IO.
                            lifecycleScope.launch(Dispatchers.IO) { rescheduleJobAfterPicker() }
                        }
                        .create().show()
                }
            }
        }
    }

    /**
     * Runs on IO. On success it toasts, sends the tracking event and finishes. An exception from
     * the view model call or from the follow-up steps hides the progress bar and shows the failure
     * toast.
     */
    suspend fun cancelJob() {
        withContext(Dispatchers.IO) {
            try {
                viewModel.cancelJob()
                try {
                    showToast(resId = R.string.dialog_cancel_success)
                    TrackingHelper.jobCancel(this@JobActivity, viewModel.job.value!!)
                    finish()
                } catch (e: Exception) {
                    setProgressBarVisible(false)
                    showToast(false, R.string.dialog_cancel_failed)
                }
            } catch (e: Exception) {
                setProgressBarVisible(false)
                showToast(false, R.string.dialog_cancel_failed)
            }
        }
    }

    /**
     * Runs on every job emission and takes the colors and title from JobDecorator. The status bar
     * color is set only on API 21 and above.
     */
    private fun styleActionBarForJob() {
        setSupportActionBar(binding.jaToolbar)

        val jobDecorator = JobDecorator(baseContext, viewModel.job.value!!)

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            window.statusBarColor = ContextCompat.getColor(this, jobDecorator.statusBarColor())
        }

        supportActionBar?.let {
            it.setDisplayOptions(ActionBar.DISPLAY_SHOW_TITLE or ActionBar.DISPLAY_SHOW_HOME)
            it.title = jobDecorator.serviceLong()
            it.setBackgroundDrawable(
                ColorDrawable(
                    ContextCompat.getColor(
                        this,
                        jobDecorator.backgroundColor()
                    )
                )
            )
            it.setDisplayHomeAsUpEnabled(true)
        }
    }

    /**
     * Checks in order: canConfirm, then GPS enabled, then asks for confirmation. The toast is
     * offset 3 pixels above the button row so it does not cover it.
     */
    private fun onConfirm() {
        if (!viewModel.job.value!!.canConfirm()) {
            this.runOnUiThread {
                Toast.makeText(this, R.string.too_far_confirm_text, Toast.LENGTH_LONG).apply {
                    setGravity(
                        Gravity.BOTTOM,
                        0,
                        binding.activityJobButtonContainer.height + 3
                    )
                    show()
                }
            }
            return
        }
        if (!LocationService.isGpsEnabled(this)) {
            LocationService.requestGpsEnabledDialog(this)
            return
        }
        showBottomSheetConfirm()
    }

    /**
     * Gates on nearToDate(3) and then GPS. After that, a diffInMinutes(job date, now) value below
     * 20 opens the PRE_CHECK_IN_LATE warning, whose action pre-checks in directly. For example, 10
     * leads to the warning and 120 leads to the bottom sheet. A null date counts as now, giving 0.
     */
    private fun onPreCheckIn() {
        viewModel.job.value!!.run {
            if (!nearToDate(3)) {
                this@JobActivity.runOnUiThread {
                    Toast.makeText(this@JobActivity, R.string.too_far_pre_check_in_text, Toast.LENGTH_LONG).apply {
                        setGravity(
                            Gravity.BOTTOM,
                            0,
                            binding.activityJobButtonContainer.height + 3
                        )
                        show()
                    }
                }
                return
            }

            if (!LocationService.isGpsEnabled(this@JobActivity)) {
                LocationService.requestGpsEnabledDialog(this@JobActivity)
                return
            }
        }

        with(viewModel.job.value!!) {
            if (DateHelper.diffInMinutes(date ?: Date(), Date()) < 20) {
                goToCiCoWarning(
                    CiCoWarningUIModel(
                        CiCoWarningTypeUIModel.PRE_CHECK_IN_LATE,
                        action = { tryToPreCheckIn() }
                    )
                )
            } else {
                showBottomSheetPreCheckIn()
            }
        }
    }

    /**
     * Posts to the UI thread, so IO coroutines can call it.
     */
    fun setProgressBarVisible(visible: Boolean) {
        this.runOnUiThread {
            binding.activityJobProgress.visibility = if (visible) View.VISIBLE else View.GONE
        }
    }

    /**
     * Success toasts are short and failures long. When resId is given, message is ignored.
     */
    internal fun showToast(
        isSuccess: Boolean = true,
        resId: Int? = null,
        message: String? = null
    ) {
        this@JobActivity.runOnUiThread {
            val duration = if (isSuccess) Toast.LENGTH_SHORT else Toast.LENGTH_LONG
            if (resId != null) {
                Toast.makeText(this, resId, duration).show()
            } else {
                Toast.makeText(this, message, duration).show()
            }
        }
    }

    /**
     * Picks the message in priority order: unexpected, then job missing, then cancelled. Accepting
     * finishes the activity.
     */
    private fun showErrorDialog(job: Job? = null, isUnexpected: Boolean = false) {
        AlertDialog.Builder(this)
            .setMessage(
                if (isUnexpected) R.string.dialog_error_call_to_ixlalin_no_code
                else if (job == null) R.string.job_not_found
                else R.string.job_cancelled
            )
            .setPositiveButton(
                R.string.accept
            ){ _, _ ->
                finish()
            }
            .create()
            .show()
    }

    private fun showBottomSheetConfirm() {
        BottomSheetFragment.createInstance(
            BottomSheetUIModel(
                getString(R.string.confirm_dialog_text),
                getString(R.string.cannot_be_undone_confirm),
                getString(R.string.back),
                getString(R.string.confirm),
                firstButtonAction = {},
                secondButtonAction = { tryToConfirm() })
        ).show(supportFragmentManager, "BottomSheetFragment")
    }

    /**
     * Runs on IO: shows progress, records the CONFIRMED location, then confirms in the view model.
     * Either failure hides progress, shows the same failure toast and stops. Success toasts and
     * finishes the activity.
     */
    private fun tryToConfirm() {
        lifecycleScope.launch {
            withContext(Dispatchers.IO) {
                try {
                    setProgressBarVisible(true)

                    try {
                        saveLocation(PositionEventName.CONFIRMED, jobId ?: "")
                    } catch (e: Exception) {
                        setProgressBarVisible(false)
                        showToast(false, R.string.approve_candidate_text)
                        return@withContext
                    }

                    try {
                        viewModel.confirmJob()
                    } catch (e: Exception) {
                        showToast(false, R.string.approve_candidate_text)
                        setProgressBarVisible(false)
                        return@withContext
                    }

                    showToast(resId = R.string.job_offer_candidate_approved)
                    finish()
                } catch (e: Exception) {
                    setProgressBarVisible(false)
                    showToast(false, R.string.approve_candidate_text)
                }
            }
        }
    }

    /**
     * No firstButtonAction is passed here, so the model's default applies.
     */
    private fun showBottomSheetPreCheckIn() {
        BottomSheetFragment.createInstance(
            BottomSheetUIModel(
                getString(R.string.pre_check_in_confirm_text),
                getString(R.string.cannot_be_undone_confirm),
                getString(R.string.back),
                getString(R.string.confirm),
                secondButtonAction = { tryToPreCheckIn() })
        ).show(supportFragmentManager, "BottomSheetFragment")
    }

    /**
     * Same sequence as tryToConfirm but with the PRE_CHECK_IN location and preCheckInJob. It uses
     * the same toast texts.
     */
    private fun tryToPreCheckIn() {
        lifecycleScope.launch {
            withContext(Dispatchers.IO) {
                try {
                    setProgressBarVisible(true)

                    try {
                        saveLocation(PositionEventName.PRE_CHECK_IN, jobId ?: "")
                    } catch (e: Exception) {
                        setProgressBarVisible(false)
                        showToast(false, R.string.approve_candidate_text)
                        return@withContext
                    }

                    try {
                        viewModel.preCheckInJob()
                    } catch (e: Exception) {
                        showToast(false, R.string.approve_candidate_text)
                        setProgressBarVisible(false)
                        return@withContext
                    }

                    showToast(resId = R.string.job_offer_candidate_approved)
                    finish()
                } catch (e: Exception) {
                    setProgressBarVisible(false)
                    showToast(false, R.string.approve_candidate_text)
                }
            }
        }
    }

    /**
     * Both flags use diffInMinutes(now, job date). Early takes precedence over late. For example,
     * a value of -20 gives CHECK_IN_EARLY, 25 gives CHECK_IN_LATE, and 0 gives CHECK_IN_ALL_RIGHT.
     * A far location has already shown its own warning, so nothing more opens.
     */
    private fun showBottomSheetCheckIn() {
        val isLate = DateHelper.diffInMinutes(Date(), viewModel.job.value?.date ?: Date()) > 20
        val isEarlier = DateHelper.diffInMinutes(Date(), viewModel.job.value?.date ?: Date()) < -15
        lifecycleScope.launch {
            val isFar = checkIsFar(CiCoWarningTypeUIModel.CHECK_IN_FAR)
            if (isFar) return@launch

            val warningType = when {
                isEarlier -> CiCoWarningTypeUIModel.CHECK_IN_EARLY
                isLate -> CiCoWarningTypeUIModel.CHECK_IN_LATE
                else -> CiCoWarningTypeUIModel.CHECK_IN_ALL_RIGHT
            }
            openCiWarning(warningType)
        }
    }

    // Returns true unless the current location is known and within 250 m of the job address
    private suspend fun checkIsFar(type: CiCoWarningTypeUIModel): Boolean {
        // A progress bar covers the location lookup. Missing address coordinates fall back to 0.0.
        // A null current location returns true without showing anything, so the caller just stops.
        // In the far case, the warning's action starts check-in for CHECK_IN_FAR and otherwise
        // opens the checkout confirmation.
        setProgressBarVisible(true)

        val taskerLocation = LocationService.getCurrentLocation(this@JobActivity)

        setProgressBarVisible(false)

        val bookingLocation = Location("").also {
            it.latitude = viewModel.job.value?.address?.lat ?: 0.0
            it.longitude = viewModel.job.value?.address?.lng ?: 0.0
        }

        var isFar = true
        if (taskerLocation != null) {
            if (taskerLocation.distanceTo(bookingLocation) > 250f) {
                goToCiCoWarning(
                    CiCoWarningUIModel(
                        type,
                        actionWithHoldback = { subject, message ->
                            if (type == CiCoWarningTypeUIModel.CHECK_IN_FAR) {
                                startCheckIn(subject, message)
                            } else {
                                showBottomSheetConfirmCheckout()
                            }
                        }
                    )
                )
            } else {
                isFar = false
            }
        }
        return isFar
    }

    /**
     * Runs in lifecycleScope without switching dispatcher. It records the CHECK_IN location and
     * then passes the holdback strings to the view model. No success toast is shown here.
     */
    private fun tryToCheckIn(
        checkInHoldbackType: String? = null,
        checkInHoldbackDetail: String? = null
    ) = lifecycleScope.launch {
        try {
            setProgressBarVisible(true)

            try {
                saveLocation(PositionEventName.CHECK_IN, jobId.orEmpty())
            } catch (e: Exception) {
                setProgressBarVisible(false)
                showToast(false, R.string.check_in_confirm_failed_text)
                return@launch
            }

            viewModel.checkInJob(checkInHoldbackType, checkInHoldbackDetail)
        } catch (e: Exception) {
            setProgressBarVisible(false)
            showToast(false, R.string.check_in_confirm_failed_text)
        }
    }

    /**
     * Matches the text to an enum ignoring case. For example, "wrong_address" gives WRONG_ADDRESS,
     * which is sent back lowercased. Holdback types are stored for the timer dialog and open it
     * right after launching the check-in. NONE checks in and shows the success toast as soon as
     * the coroutine is launched, not after it finishes. Any other enum value does nothing.
     */
    fun startCheckIn(checkInHoldbackType: String? = null, checkInHoldbackDetail: String? = null) {
        val holdback = checkInHoldbackType.orEmpty()
        val type = CheckInHoldbackType.values().firstOrNull {
            it.name.uppercase() == holdback.uppercase()
        } ?: CheckInHoldbackType.NONE
        when(type) {
            CheckInHoldbackType.ABSENT_CUSTOMER -> {
                this.checkInHoldbackType = CheckInHoldbackType.ABSENT_CUSTOMER
                this.checkInHoldbackDetail = checkInHoldbackDetail.orEmpty()
                tryToCheckIn(CheckInHoldbackType.ABSENT_CUSTOMER.name.lowercase(), checkInHoldbackDetail)
                navigateToTimerScreen()
            }
            CheckInHoldbackType.WRONG_ADDRESS -> {
                this.checkInHoldbackType = CheckInHoldbackType.WRONG_ADDRESS
                this.checkInHoldbackDetail = checkInHoldbackDetail.orEmpty()
                tryToCheckIn(CheckInHoldbackType.WRONG_ADDRESS.name.lowercase(), checkInHoldbackDetail)
                navigateToTimerScreen()
            }
            CheckInHoldbackType.CUSTOM -> {
                this.checkInHoldbackType = CheckInHoldbackType.CUSTOM
                this.checkInHoldbackDetail = checkInHoldbackDetail.orEmpty()
                tryToCheckIn(CheckInHoldbackType.CUSTOM.name.lowercase(), checkInHoldbackDetail)
                navigateToTimerScreen()
            }
            CheckInHoldbackType.NONE -> {
                tryToCheckIn()
                showToast(resId = R.string.check_in_confirm_success_text)
            }
            else -> {}
        }
    }

    /**
     * After the distance check, furniture_assembly jobs take the photo path. Other jobs compute
     * the end as date plus workTime. A diffInMinutes(end, now) value above 15, for example 30,
     * opens the CHECK_OUT_EARLY warning. A value such as 10 goes straight to confirmation.
     */
    private fun startCheckout() {
        lifecycleScope.launch {
            val isFar = checkIsFar(CiCoWarningTypeUIModel.CHECK_OUT_FAR)
            if (isFar) return@launch

            viewModel.job.value?.run {
                if (service == "furniture_assembly") {
                    furnitureAssemblyCheckout()
                } else {
                    val endDate = FormatHelper.datePlusWorkTime(date ?: Date(), workTime)
                    if (DateHelper.diffInMinutes(endDate, Date()) > 15) {
                        goToCiCoWarning(
                            CiCoWarningUIModel(
                                CiCoWarningTypeUIModel.CHECK_OUT_EARLY,
                                action = { showBottomSheetConfirmCheckout() }
                            )
                        )
                    } else {
                        showBottomSheetConfirmCheckout()
                    }
                }
            }
        }
    }

    /**
     * If any order item lacks a photo, the no-photos sheet opens. Otherwise it either asks for
     * confirmation or checks out directly, depending on withConfirmation.
     */
    fun furnitureAssemblyCheckout(withConfirmation: Boolean = true) {
        setProgressBarVisible(true)
        lifecycleScope.launch {
            if (viewModel.anyOrderItemWithNoPhoto()) {
                setProgressBarVisible(false)
                showBottomSheetNoPhotos()
            } else {
                setProgressBarVisible(false)
                if (withConfirmation) {
                    showBottomSheetConfirmCheckout()
                } else {
                    makeCheckout()
                }
            }
        }
    }

    /**
     * The sheet's callback still proceeds to makeCheckout.
     */
    private fun showBottomSheetNoPhotos() {
        NoPhotosBottomSheetFragment.createInstance(
            callback = {
                setProgressBarVisible(true)
                lifecycleScope.launch {
                    makeCheckout()
                }
            }
        ).show(supportFragmentManager, "CheckoutBottomSheetFragment")
    }

    private fun showBottomSheetConfirmCheckout() {

        // This is reached after asynchronous work, so the sheet is skipped when the activity is
        // finishing or its fragment manager is already destroyed.
        if (supportFragmentManager.isDestroyed || isFinishing) {
            return
        }

        BottomSheetFragment.createInstance(
            BottomSheetUIModel(
                getString(R.string.confirm_checkout),
                getString(R.string.cannot_be_undone_confirm),
                getString(R.string.back),
                getString(R.string.confirm),
                firstButtonAction = {},
                secondButtonAction = {
                    lifecycleScope.launch { makeCheckout() }
                })
        ).show(supportFragmentManager, "BottomSheetFragment")
    }

    /**
     * Records the CHECK_OUT location, then calls checkOutJob on IO. A failure of either toasts,
     * hides progress and stops. Success shows the finished screen.
     */
    suspend fun makeCheckout() {
        setProgressBarVisible(true)
        withContext(Dispatchers.IO) {
            try {
                try {
                    saveLocation(PositionEventName.CHECK_OUT, jobId ?: "")
                } catch (e: Exception) {
                    showToast(false, R.string.check_out_confirm_failed_text)
                    setProgressBarVisible(false)
                    return@withContext
                }

                try {
                    viewModel.checkOutJob()
                } catch (e: Exception) {
                    showToast(false, R.string.check_out_confirm_failed_text)
                    setProgressBarVisible(false)
                    return@withContext
                }

                showToast(resId = R.string.check_out_confirm_success_text)
                // The fragment transaction must run on the main thread, so it switches back just
                // for this.
                withContext(Dispatchers.Main) { goToJobFinished() }
                setProgressBarVisible(false)
            } catch (e: Exception) {
                showToast(false, R.string.check_out_confirm_failed_text)
                setProgressBarVisible(false)
            }
        }
    }

    /**
     * Only ids above zero are removed, matching how isFromNotification is derived.
     */
    private fun removeIntentNotification() {
        val notificationId = intent.getIntExtra(IntentBuilder.NOTIFICATION_ID_PARAM, -1)
        if (notificationId > 0) {
            NotificationService.requestRemoval(notificationId)
        }
    }

    /**
     * Replaces the container content and adds the change to the back stack, so back returns to the
     * job offer fragment. A null job is mapped from an empty Job().
     */
    private fun goToCiCoWarning(uiModel: CiCoWarningUIModel) {

        if (supportFragmentManager.isDestroyed || isFinishing) {
            return
        }

        val fragmentTransaction = supportFragmentManager.beginTransaction()
        val ciCoWarningFragment = CiCoWarningFragment()
        ciCoWarningFragment.arguments = bundleOf(
            CiCoWarningFragment.JOB_MAP_UI_MODEL to JobMapUIModel().mapFrom(viewModel.job.value ?: Job(), this),
            CiCoWarningFragment.UI_MODEL to uiModel
        )
        fragmentTransaction.addToBackStack(null)
        fragmentTransaction.replace(R.id.fragment_container, ciCoWarningFragment)
        fragmentTransaction.commit()
    }

    /**
     * Uses the same guard and back-stack replacement as goToCiCoWarning, but for the finished
     * screen.
     */
    private fun goToJobFinished() {

        if (supportFragmentManager.isDestroyed || isFinishing) {
            return
        }

        val fragmentTransaction = supportFragmentManager.beginTransaction()
        val fragment = JobFinishedFragment()
        fragment.arguments = bundleOf(
            JobFinishedFragment.UI_MODEL_BUNDLE to JobFinishedUIModel.mapFrom(this, viewModel.job.value ?: Job())
        )
        fragmentTransaction.addToBackStack(null)
        fragmentTransaction.replace(R.id.fragment_container, fragment)
        fragmentTransaction.commit()
    }

    /**
     * The toolbar up arrow acts as back, so it pops warning screens before leaving.
     */
    override fun onSupportNavigateUp(): Boolean {
        onBackPressed()
        return true
    }

    /**
     * The empty body writes nothing to outState, including the superclass's view and fragment
     * state.
     */
    override fun onSaveInstanceState(outState: Bundle) {}

    /**
     * Posts the reload event only when opened from a notification. It unregisters the timer
     * listener added in onCreate.
     */
    override fun onDestroy() {
        super.onDestroy()

        if (isFromNotification) {
            EventBus.getDefault().post(ResourcesShouldBeReloadedEvent())
        }

        jobTimer.removeListener(listener)
    }

    /**
     * Updates the dot on both the toolbar chat button and the drawer's client chat icon.
     */
    fun setUnreadChatCount(unreadCount: Int) {
        UnreadDotHelper.setUnreadCount(binding.buttonChat.root, unreadCount)
        UnreadDotHelper.setUnreadCount(binding.drawerChatMenuContainer.chatWithClientImage.root, unreadCount)
    }

    /**
     * Reads the current value of the available-groups LiveData. A null value runs neither block.
     * The first group whose url equals "job_" plus the id is passed to block, and blockEmpty runs
     * when none matches.
     */
    private fun checkChatActualJob(
        jobId: String,
        block: (GroupChannel) -> Unit,
        blockEmpty: () -> Unit = {}
    ) {
        sendBirdManager.observerAvailablesGroup().value?.let { groups ->
            val jobGroups = groups.asSequence()
                .filter { it.url == "job_$jobId" }

            if (jobGroups.any()) {
                block(jobGroups.first())
            } else {
                blockEmpty()
            }
        }
    }

    /**
     * Online with a matching group sets up live chat. Online without a match, or offline, shows
     * the greyed chat. A received message only refreshes a matching group and never greys the
     * chat.
     */
    private fun setObservers() {
        viewModel.run {
            cancelMessage.observe(this@JobActivity) {
                showConfirmCancelDialog(it)
            }
        }

        sendBirdManager.observerConnection().observe(
            this@JobActivity,
            Observer { isOnline ->
                jobId?.let {
                    if (isOnline) {
                        checkChatActualJob(it,
                            block = { jobGroup ->
                                setupToolbarChat(jobGroup)
                            },
                            blockEmpty = {
                                setupInvalidateToolbarChat()
                            }
                        )
                    } else {
                        setupInvalidateToolbarChat()
                    }
                }
            }
        )

        sendBirdManager.observerMessageReceived().observe(
            this@JobActivity,
            Observer { _ ->
                jobId?.let {
                    checkChatActualJob(it,
                        block = { jobGroup ->
                            setupToolbarChat(jobGroup)
                        }
                    )
                }
            }
        )
    }

    /**
     * Only recolors the button gray. The red-color check in the cancel click handler is what
     * actually blocks cancelling.
     */
    private fun disableCancelButton(binding: ActivityJobBinding) {
        binding.activityJobCancelButton.setColor(
            ContextCompat.getColor(applicationContext, R.color.gray_main)
        )
    }
}
